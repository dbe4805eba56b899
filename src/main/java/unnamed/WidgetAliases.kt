package unnamed

/** The usage chart's breakdown reads a computer's payload as ChartData. */
typealias ChartData = MonthData

/** The usage chart's breakdown reads the widget colours as ChartPalette. */
typealias ChartPalette = ChartStyle
