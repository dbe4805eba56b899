package unnamed

/** The usage chart's breakdown reads a computer's payload as ChartData. */
typealias ChartData = MonthData

/** The usage chart's breakdown reads the widget colours as ChartPalette. */
typealias ChartPalette = ChartStyle

/** The setup screen's computers are the snapshot's. */
typealias ComputerOption = AppUsageEntry

/** The setup screen's colours are the widgets'. */
typealias ThemeColors = ChartStyle

/** The setup screen lists the snapshot's quota sources. */
typealias SourceInfo = ListItem
