/*
 * Draws report cards on an Android Canvas through one shared CanvasPainter. It can draw a column
 * layout of items (value text, bar, label and reset line), a compact side-by-side variant, group
 * headers, legends, ring gauges, a footer card with a stacked area chart, and an empty-state
 * message. Each method reads its colors from the shared ChartStyle and measures text with the
 * painter before placing it, so positions follow measured heights and widths rather than fixed
 * rows. Both list layouts hand each item's bar to drawBar. Every canvas save, clip, scale or layer
 * is undone in the same method, so callers get the canvas back unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCardPainter {
    /**
     * Shared drawing helper whose canvas and paint all methods use; drawBar and drawGauge also
     * reset its paint or save its canvas directly, so nothing drawn elsewhere may rely on the
     * paint's state afterwards.
     */
    public final CanvasPainter painter;
    public final ChartStyle style;
    public final ReportStrings strings;
    /**
     * Card size in pixels; drawMessage and drawCompactList lay out against these, while the other
     * draw methods take explicit bounds.
     */
    public final float width;
    public final float height;
    /**
     * Compared with CardStyle.Strip in drawMessage to choose the one-line layout over the stacked
     * title-and-subtitle layout.
     */
    public final CardStyle cardStyle;
    /**
     * Number of leading items filterItems keeps no matter their type; passed to Kotlin drop/take,
     * which throw IllegalArgumentException for a negative count.
     */
    public final int limit;

    public ReportCardPainter(CanvasPainter painter, ChartStyle style, ReportStrings strings, float width, float height,
            CardStyle cardStyle, int limit) {
        this.painter = painter;
        this.style = style;
        this.strings = strings;
        this.width = width;
        this.height = height;
        this.cardStyle = cardStyle;
        this.limit = limit;
    }

    /**
     * Empty-state message. In strip mode it draws a 16 px icon at x 12, vertically centered as
     * (height - 16) / 2, with the title 36 px in and ellipsized to width - 48. Otherwise it puts
     * the icon at the top-left corner (16, 16), anchors up to three subtitle lines to the bottom
     * margin and places the title just above them.
     */
    public static void drawMessage(ReportCardPainter reportCardPainter, String title, String subtitle) {
        float width = reportCardPainter.width;
        CanvasPainter painter = reportCardPainter.painter;
        float height = reportCardPainter.height;
        ChartStyle style = reportCardPainter.style;
        int color = style.primaryColor;
        CardStyle cardStyle = reportCardPainter.cardStyle;
        CardStyle strip = CardStyle.Strip;
        FontWeight semibold = FontWeight.Semibold;
        if (cardStyle == strip) {
            TextStyle titleStyle = new TextStyle(13.0F, color, semibold, false);
            painter.drawIcon("cindy", "C", 12.0F, (height - 16.0F) / 2.0F, 16.0F, style.textColor);
            CanvasPainter.drawEllipsizedText(painter, title, 36.0F, (height - painter.measureTextHeight(titleStyle)) / 2.0F,
                    titleStyle, width - 48.0F, null, 96);
            return;
        }
        painter.drawIcon("cindy", "C", 16.0F, 16.0F, 16.0F, style.textColor);
        TextStyle subtitleStyle = create(12.0F, style.textColor, FontWeight.Regular);
        TextStyle titleStyle = new TextStyle(15.0F, color, semibold, false);
        TextPaint textPaint = painter.createTextPaint(subtitleStyle);
        int length = subtitle.length();
        // The layout width is the card width minus a 16 px margin on each side, floored at 1 so a
        // very narrow card never hands StaticLayout a zero or negative width.
        int layoutWidth = (int) (width - 32.0F);
        // This first layout is built only to learn the wrapped subtitle height. For example, two
        // 15 px lines on a 120 px card give subtitleTop = 120 - 16 - 30 = 74.
        StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(subtitle, 0, length, textPaint, layoutWidth < 1 ? 1 : layoutWidth).setMaxLines(3);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        // The subtitle is anchored to the bottom edge, the title sits right above it.
        float subtitleTop = height - 16.0F - builder.setEllipsize(truncateAt).build().getHeight();
        // The title's top is subtitleTop minus a 3 px gap minus the title height, so a longer
        // subtitle pushes the title upward.
        painter.drawAlignedText(title, 16.0F, subtitleTop - 3.0F - painter.measureTextHeight(titleStyle), titleStyle, 0.0F,
                TextAlignment.Start);
        Canvas canvas = painter.canvas;
        TextPaint textPaint2 = painter.createTextPaint(subtitleStyle);
        // Second layout with the same text, paint, width, line limit and ellipsis, so its height
        // matches the one used for subtitleTop; this one is actually drawn.
        Layout layout = StaticLayout.Builder.obtain(subtitle, 0, subtitle.length(), textPaint2, layoutWidth < 1 ? 1 : layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setMaxLines(3).setEllipsize(truncateAt).build();
        // StaticLayout draws at the canvas origin, so the canvas is translated to (16,
        // subtitleTop) and restored afterwards, keeping the translation from leaking into later
        // drawing.
        canvas.save();
        canvas.translate(16.0F, subtitleTop);
        layout.draw(canvas);
        canvas.restore();
        layout.getHeight();
    }

    /**
     * Same as create with Semibold weight, except that the fourth TextStyle flag is true here and
     * false in create; the value and number texts in this class use this variant.
     */
    public static TextStyle createSemibold(float size, int color) {
        return new TextStyle(size, color, FontWeight.Semibold, true);
    }

    public static TextStyle create(float size, int color, FontWeight weight) {
        return new TextStyle(size, color, weight, false);
    }

    public static TextStyle labelStyle(ReportCardPainter reportCardPainter, float size, int color) {
        return create(size, color, FontWeight.Regular);
    }

    /**
     * Draws a 12 px dashed marker followed by text, the pair right-aligned to `right`. Example:
     * text width 30 and right 200 give lineStart 154, a dash from 154 to 166, and text from 170 to
     * 200.
     */
    public final void drawAverage(String text, float right, float y) {
        ChartStyle style = this.style;
        TextStyle textStyle = create(10.0F, style.textColor, FontWeight.Regular);
        CanvasPainter painter = this.painter;
        float lineStart = right - painter.createTextPaint(textStyle).measureText(text) - 4.0F - 12.0F;
        // The dash sits at half the text height below y, so it lines up with the middle of the
        // label text.
        painter.drawDashedLine(lineStart, lineStart + 12.0F, painter.measureTextHeight(textStyle) / 2.0F + y,
                style.secondaryColor, new float[]{2.0F, 2.0F});
        painter.drawAlignedText(text, lineStart + 16.0F, y, textStyle, 0.0F, TextAlignment.Start);
    }

    /**
     * Lays out one equal-width column per item between left and right: value text on top, then the
     * bar, then an icon with a label, then a reset line. Bar height and block position are worked
     * out once before the loop, so every column shares the same bar height and vertical offsets.
     * verticalLabel stacks the icon above the label text; otherwise the icon and the text share
     * one row.
     */
    public final void drawItemList(List list, float left, float right, float top, float bottom, float gap, float barWidth,
            float maxBarHeight, float valueSize, float suffixSize, float labelSize, float resetSize,
            boolean verticalLabel, boolean shortReset) {
        ChartStyle style = this.style;
        int textColor = style.textColor;
        int secondaryColor = style.secondaryColor;
        boolean empty = list.isEmpty();
        FontWeight regular = FontWeight.Regular;
        CanvasPainter painter = this.painter;
        // Extra room for a second value line, needed as soon as one item shows a paired value.
        float pairedExtra = 0.0F;
        if (!empty) {
            for (Object o : list) {
                ListItem item = (ListItem) o;
                if (item.paired && item.primaryText != null && item.secondaryText != null) {
                    pairedExtra = painter.measureTextHeight(create(suffixSize, textColor, regular)) + 1.0F;
                    break;
                }
            }
        }
        TextStyle labelStyle = create(labelSize, secondaryColor, regular);
        // A vertical label block is icon (labelSize + 1.5) + 4 px gap + text height. A horizontal
        // block is one row, at least 10 px tall to fit the 10 px icon.
        float labelBlock = verticalLabel ? painter.measureTextHeight(labelStyle) + (labelSize + 1.5F + 4.0F)
                : Math.max(10.0F, painter.measureTextHeight(labelStyle));
        float valueBlock = valueSize + 2.0F;
        // Sum of the fixed vertical parts around the bar: value block, gap above the bar (6 or 4),
        // gap below the bar (8 or 6), label block and gap before the reset line (3 or 1). The same
        // gaps are used again for barTop, labelTop and resetTop, so a change here must be made
        // there too.
        float reserved = valueBlock + (verticalLabel ? 6.0F : 4.0F) + (verticalLabel ? 8.0F : 6.0F) + labelBlock
                + (verticalLabel ? 3.0F : 1.0F);
        // Space left for the bar after the reset text height, the reserved parts and pairedExtra
        // are taken out of the given height.
        float available = bottom - top
                - (painter.measureTextHeight(new TextStyle(resetSize, secondaryColor, FontWeight.Medium, false)) + reserved
                        + pairedExtra);
        // The bar height is clamped between max(8, min(maxBarHeight, 32) - pairedExtra) and
        // min(400, 8 * barWidth). Example: available 150 and barWidth 12 give an upper bound of
        // 96, so the bar is 96 px. Kotlin coerceIn throws when the lower bound exceeds the upper,
        // so barWidth must not be so small that 8 * barWidth falls under the lower bound (barWidth
        // 3 gives 24 against a lower bound of up to 32).
        float barHeight = RangesKt.coerceIn(available, Math.max(8.0F, Math.min(maxBarHeight, 32.0F) - pairedExtra),
                Math.min(400.0F, barWidth * 8.0F));
        // Equal columns with gaps only between them. Example: a width of 300 with 4 items and a 12
        // px gap gives (300 - 36) / 4 = 66. For an empty list the loop below draws nothing.
        float columnWidth = (right - left - (list.size() - 1) * gap) / list.size();
        // Centers the whole block in the leftover space. When the clamp made the bar taller than
        // the space available, max(0) pins the block to the top instead of moving it above `top`.
        float blockTop = Math.max(0.0F, (available - barHeight) / 2.0F) + top;
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            // The index becomes negative only after more than Integer.MAX_VALUE items;
            // throwIndexOverflow then throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem item = (ListItem) o;
            float columnLeft = (columnWidth + gap) * index + left;
            String secondaryText = item.secondaryText;
            boolean paired = item.paired;
            // Bottom of the value area for this column. Only a paired item that has secondary text
            // is pushed down by pairedExtra, so single-line values sit lower, right above the bar.
            float valueBottom = blockTop + valueSize + 2.0F + (paired && secondaryText != null ? pairedExtra : 0.0F);
            boolean dimmed = item.dimmed;
            String primaryText = item.primaryText;
            TextAlignment center = TextAlignment.Center;
            // Without primary text, the column shows the item's fallback text, or a fixed
            // placeholder when that is null, in a 10.5 px semibold style fitted to the column.
            if (primaryText == null) {
                TextStyle fallbackStyle = new TextStyle(10.5F, secondaryColor, FontWeight.Semibold, false);
                String fallback = item.fallbackText;
                if (fallback == null) {
                    fallback = "\u2014";
                }
                painter.drawFittedText(fallback, columnLeft, valueBottom - painter.measureTextHeight(fallbackStyle),
                        fallbackStyle, columnWidth, center, 0.8F);
            } else {
                float valueTextSize;
                // Items of type "balance" draw their value 2 px smaller than the others.
                if (Intrinsics.areEqual(item.type, "balance")) {
                    valueTextSize = valueSize - 2.0F;
                } else {
                    valueTextSize = valueSize;
                }
                int valueColor = style.primaryColor;
                // Dimmed items draw their value at half alpha; the suffix color below is dimmed
                // the same way.
                if (dimmed) {
                    valueColor = ChartUtils.applyAlpha(0.5F, valueColor);
                }
                // Paired layout: the secondary text is bottom-aligned to valueBottom and the
                // primary value sits 1 px above it, each fitted to the column width separately.
                if (paired && secondaryText != null) {
                    TextStyle suffixStyle = create(suffixSize, dimmed ? ChartUtils.applyAlpha(0.5F, textColor) : textColor,
                            regular);
                    float suffixTop = valueBottom - painter.measureTextHeight(suffixStyle);
                    painter.drawFittedText(primaryText, columnLeft,
                            suffixTop - 1.0F - painter.measureTextHeight(createSemibold(valueTextSize, valueColor)),
                            createSemibold(valueTextSize, valueColor), columnWidth, center, 0.7F);
                    painter.drawFittedText(secondaryText, columnLeft, suffixTop, suffixStyle, columnWidth, center, 0.7F);
                } else {
                    // Inline layout: the width is primary + 1 px + secondary. When it exceeds the
                    // column, both sizes are scaled by columnWidth / totalWidth, but never below
                    // 0.7. Example: column 60 and total 80 give scale 0.75; a total of 100 would
                    // give 0.6 and is held at 0.7, so the text can still overflow.
                    float totalWidth = painter.createTextPaint(createSemibold(valueTextSize, valueColor)).measureText(primaryText)
                            + (secondaryText != null
                                    ? painter.createTextPaint(createSemibold(suffixSize, valueColor)).measureText(secondaryText)
                                            + 1.0F
                                    : 0.0F);
                    float scale;
                    if (totalWidth > columnWidth) {
                        scale = Math.max(0.7F, columnWidth / totalWidth);
                    } else {
                        scale = 1.0F;
                    }
                    TextStyle primaryStyle = createSemibold(valueTextSize * scale, valueColor);
                    TextStyle secondaryStyle = createSemibold(scale * suffixSize,
                            dimmed ? ChartUtils.applyAlpha(0.5F, textColor) : textColor);
                    // The texts are measured again with the scaled styles so the centering uses
                    // the widths that are actually drawn, not the unscaled ones.
                    float textLeft = (columnWidth - (painter.createTextPaint(primaryStyle).measureText(primaryText)
                            + (secondaryText != null ? painter.createTextPaint(secondaryStyle).measureText(secondaryText) + 1.0F
                                    : 0.0F)))
                            / 2.0F + columnLeft;
                    float textTop = valueBottom - painter.measureTextHeight(primaryStyle);
                    // Font ascent is negative, so subtracting it turns the top edge into a
                    // baseline. The secondary text shares this baseline and starts 1 px after the
                    // primary width.
                    float baseline = -painter.createTextPaint(primaryStyle).getFontMetrics().ascent + textTop;
                    painter.drawTextAt(primaryText, textLeft, baseline, primaryStyle);
                    if (secondaryText != null) {
                        painter.drawTextAt(secondaryText,
                                painter.createTextPaint(primaryStyle).measureText(primaryText) + textLeft + 1.0F, baseline,
                                secondaryStyle);
                    }
                }
            }
            // Same offsets as in `reserved`: value block, pairedExtra, then the gap above the bar.
            float barTop = valueBlock + pairedExtra + (verticalLabel ? 6.0F : 4.0F) + blockTop;
            // The bar's x comes from MathUtils.centeredOffset over the column width and the bar
            // width; drawBar then draws its fill, hatching and border there.
            drawBar(item, MathUtils.centeredOffset(columnWidth, barWidth, 2.0F, columnLeft), barTop, barWidth, barHeight);
            float labelTop = barHeight + (verticalLabel ? 8.0F : 6.0F) + barTop;
            TextStyle itemLabelStyle = create(labelSize, secondaryColor, regular);
            float labelBottom;
            if (verticalLabel) {
                // The vertical label's icon is 1.5 px larger than the label text, and the text
                // starts 4 px under it, inset 2 px on both sides and center-aligned.
                float iconSize = labelSize + 1.5F;
                painter.drawIcon(item.iconName, item.iconVariant,
                        MathUtils.centeredOffset(columnWidth, iconSize, 2.0F, columnLeft), labelTop, iconSize,
                        style.primaryColor);
                float textTop = iconSize + 4.0F + labelTop;
                CanvasPainter.drawEllipsizedText(painter, item.label, columnLeft + 2.0F, textTop, itemLabelStyle,
                        columnWidth - 4.0F, center, 64);
                labelBottom = painter.measureTextHeight(itemLabelStyle) + textTop;
            } else {
                // Horizontal label: a 10 px icon plus a 3 px gap (13 px) before the text, whose
                // width is capped so icon and text fit the column; the row is then centered.
                // Example: column 66 and text 30 give rowLeft = columnLeft + (66 - 43) / 2 =
                // columnLeft + 11.5.
                float textWidth = Math.min(painter.measureTextWidth(item.label, itemLabelStyle), columnWidth - 13.0F);
                float rowLeft = (columnWidth - (textWidth + 13.0F)) / 2.0F + columnLeft;
                float rowHeight = Math.max(10.0F, painter.measureTextHeight(itemLabelStyle));
                painter.drawIcon(item.iconName, item.iconVariant, rowLeft,
                        MathUtils.centeredOffset(rowHeight, 10.0F, 2.0F, labelTop), 10.0F, style.primaryColor);
                CanvasPainter.drawEllipsizedText(painter, item.label, rowLeft + 13.0F,
                        (rowHeight - painter.measureTextHeight(itemLabelStyle)) / 2.0F + labelTop, itemLabelStyle,
                        textWidth, null, 96);
                labelBottom = labelTop + rowHeight;
            }
            // The reset line starts 3 px (vertical) or 1 px (horizontal) under the label. Its text
            // and color key come from ReportStrings, and it is drawn centered across the column.
            float resetTop = labelBottom + (verticalLabel ? 3.0F : 1.0F);
            ReportStrings strings = this.strings;
            drawCenteredText(strings.formatResetDuration(item, shortReset), strings.getFreshness(item), resetSize,
                    columnLeft, resetTop, columnWidth);
            index = nextIndex;
        }
    }

    /**
     * Draws an icon, the group title and a subtitle on one row, and returns the row height so the
     * caller can place the next content under it. The title font size equals iconSize, and the
     * subtitle is 2.5 px smaller in medium weight.
     */
    public final float drawHeader(ListItem item, ItemGroup group, float left, float top, float width, float iconSize) {
        ChartStyle chartStyle = this.style;
        int color = chartStyle.primaryColor;
        TextStyle titleStyle = new TextStyle(iconSize, color, FontWeight.Semibold, false);
        int textColor = chartStyle.textColor;
        TextStyle subtitleStyle = new TextStyle(iconSize - 2.5F, textColor, FontWeight.Medium, false);
        CanvasPainter painter = this.painter;
        float rowHeight = Math.max(iconSize, painter.measureTextHeight(titleStyle));
        painter.drawIcon(item.iconName, item.iconVariant, left, MathUtils.centeredOffset(rowHeight, iconSize, 2.0F, top),
                iconSize, chartStyle.primaryColor);
        float titleLeft = left + iconSize + 5.0F;
        // The title is capped at its own width or the space left after the icon, whichever is
        // smaller; the subtitle then starts 5 px after wherever the title ended.
        float titleWidth = Math.min(painter.measureTextWidth(group.title, titleStyle), width - (titleLeft - left));
        CanvasPainter.drawEllipsizedText(painter, group.title, titleLeft,
                (rowHeight - painter.measureTextHeight(titleStyle)) / 2.0F + top, titleStyle, titleWidth, null, 96);
        float subtitleLeft = titleWidth + 5.0F + titleLeft;
        float right = left + width;
        // The subtitle is drawn only when it would start more than 8 px before the right edge, so
        // a title that fills the row hides it instead of leaving a sliver of ellipsis.
        if (subtitleLeft < right - 8.0F) {
            CanvasPainter.drawEllipsizedText(painter, group.subtitle, subtitleLeft,
                    (rowHeight - painter.measureTextHeight(subtitleStyle)) / 2.0F + top, subtitleStyle,
                    right - subtitleLeft, null, 96);
        }
        return rowHeight;
    }

    /**
     * Draws the group's legend as colored 3.5 px-radius dots with labels and returns the height
     * used. Stacked mode puts one entry per row; otherwise all entries share one centered row.
     */
    public final float drawSegments(ItemGroup group, float left, float top, float width, boolean stacked) {
        ChartStyle style = this.style;
        TextStyle textStyle = create(11.0F, style.secondaryColor, FontWeight.Regular);
        CanvasPainter painter = this.painter;
        float rowHeight = Math.max(7.0F, painter.measureTextHeight(textStyle));
        ArrayList legend = group.legend;
        if (stacked) {
            int index = 0;
            for (Object o : legend) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LegendEntry entry = (LegendEntry) o;
                float rowTop = (5.0F + rowHeight) * index + top;
                painter.fillCircle(left + 3.5F, rowHeight / 2.0F + rowTop, 3.5F, style.resolveColor(entry.colorKey));
                CanvasPainter.drawEllipsizedText(painter, entry.label, left + 12.0F, rowTop, textStyle, width - 12.0F,
                        null, 96);
                index = nextIndex;
            }
            // Stacked height is rows plus 5 px gaps between them. Example: 3 entries with 13 px
            // rows give 3 * 13 + 2 * 5 = 49, and an empty legend gives 0.
            float size = legend.size() * rowHeight;
            return Math.max(0, legend.size() - 1) * 5.0F + size;
        }
        ArrayList widths = new ArrayList<>(IterableSizes.sizeOrDefault(legend, 10));
        for (LegendEntry entry : (ArrayList<LegendEntry>) legend) {
            // Each entry's width is its label plus 12 px for the dot and the gap before the text.
            widths.add(Float.valueOf(painter.measureTextWidth(entry.label, textStyle) + 12.0F));
        }
        float total = 0.0F;
        for (Number number : (ArrayList<Number>) widths) {
            total += number.floatValue();
        }
        // Single centered row of entries.
        float x = (width - Math.min(Math.max(0, legend.size() - 1) * 12.0F + total, width)) / 2.0F + left;
        int index = 0;
        for (Object o : legend) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LegendEntry entry = (LegendEntry) o;
            painter.fillCircle(x + 3.5F, rowHeight / 2.0F + top, 3.5F, style.resolveColor(entry.colorKey));
            // Each label gets its own measured width, cut to the space left before the right edge,
            // but never less than 10 px, so late entries in a crowded row may run past the bounds.
            CanvasPainter.drawEllipsizedText(painter, entry.label, x + 12.0F, top, textStyle,
                    Math.max(10.0F, Math.min(((Number) widths.get(index)).floatValue() - 12.0F, left + width - x - 12.0F)),
                    null, 96);
            x += ((Number) widths.get(index)).floatValue() + 12.0F;
            index = nextIndex;
        }
        return rowHeight;
    }

    /**
     * Draws concentric rings, one per ring segment from the outside in, each with a full track
     * circle and a colored arc for its fraction, followed by the center value, its suffix and an
     * optional caption. `unit` is size / 188, and fixed sizes are multiplied by it so the gauge
     * scales with its diameter.
     */
    public final void drawGauge(ItemGroup group, float x, float y, float size, boolean withCaption) {
        ChartStyle style = this.style;
        int textColor = style.textColor;
        CanvasPainter painter = this.painter;
        Paint paint = painter.paint;
        Canvas canvas = painter.canvas;
        ArrayList ringList = group.ringList;
        String centerValue = group.centerValue;
        // The stroke is 6% of the size when there are several rings and 6.8% when there is one,
        // snapped to whole pixels by PixelUtils.
        float strokeWidth = PixelUtils.snapToPixel((ringList.size() > 1 ? 0.06F : 0.068F) * size);
        float ringGap = Math.max(2.0F, size / 63.0F);
        float unit = size / 188.0F;
        int index = 0;
        for (Object o : ringList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RingSegment segment = (RingSegment) o;
            float halfStroke = strokeWidth / 2.0F;
            // Ring i is inset by i * (stroke + gap) plus 3 units from the outer edge, and half the
            // stroke is taken off as well so the stroke's outer edge stays inside that bound.
            float radius = size / 2.0F - ((strokeWidth + ringGap) * index + 3.0F * unit) - halfStroke;
            int trackColor = style.trackColor;
            // The paint is reset before each use, because it is shared and its state from earlier
            // drawing must not carry over.
            paint.reset();
            paint.setAntiAlias(true);
            Paint.Style stroke = Paint.Style.STROKE;
            paint.setStyle(stroke);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(trackColor);
            canvas.drawCircle(x, y, radius, paint);
            // The fraction is clamped to [0, 1]. Values of 0.0005 or less, or a ring whose radius
            // has shrunk to zero or below, draw the track only.
            double fraction = RangesKt.coerceIn(segment.fraction, 0.0, 1.0);
            int color = style.resolveColor(segment.colorKey);
            if (!(fraction <= 0.0005) && !(radius <= 0.0F)) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(stroke);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(color);
                RectF oval = new RectF(x - radius, y - radius, x + radius, y + radius);
                // A near-full ring is drawn as a 360° arc with butt caps, so no rounded cap bulges
                // where the ends meet.
                if (fraction >= 0.9995) {
                    paint.setStrokeCap(Paint.Cap.BUTT);
                    canvas.drawArc(oval, -90.0F, 360.0F, false, paint);
                } else {
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    // Shorten the arc so the round caps stay within the fraction.
                    float capDegrees = (float) Math.toDegrees(halfStroke / radius);
                    canvas.drawArc(oval, capDegrees + -90.0F,
                            Math.max(0.01F, (float) (360.0 * fraction) - 2.0F * capDegrees), false, paint);
                }
            }
            index = nextIndex;
        }
        // Inner diameter inside the innermost ring, minus a 6 px margin; the value text is scaled
        // to this width and the caption is fitted to it.
        float innerWidth = size - ((strokeWidth + ringGap) * ringList.size() + 3.0F * unit) * 2.0F - 6.0F;
        // Compact groups draw the center value at 48 units instead of 68; the suffix is always 24
        // units.
        float valueSize = (group.compact ? 48.0F : 68.0F) * unit;
        String alertKey = group.alertKey;
        int valueColor;
        // An alert key, when present, overrides the value color through the style's color lookup.
        if (alertKey != null) {
            valueColor = style.resolveColor(alertKey);
        } else {
            valueColor = style.primaryColor;
        }
        FontWeight medium = FontWeight.Medium;
        TextStyle valueStyle = new TextStyle(valueSize, valueColor, medium, true);
        String suffix = group.centerSuffix;
        float suffixSize = 24.0F * unit;
        TextStyle suffixStyle = new TextStyle(suffixSize, textColor, medium, true);
        float totalWidth = painter.measureTextWidth(centerValue, valueStyle)
                + (suffix != null ? painter.createTextPaint(suffixStyle).measureText(suffix) + 2.0F : 0.0F);
        float scale;
        // The value and suffix shrink together to fit innerWidth, but never below 60% of their
        // size.
        if (totalWidth > innerWidth) {
            scale = Math.max(0.6F, innerWidth / totalWidth);
        } else {
            scale = 1.0F;
        }
        TextStyle scaledValueStyle = new TextStyle(valueSize * scale, valueColor, medium, true);
        TextStyle scaledSuffixStyle = new TextStyle(suffixSize * scale, textColor, medium, true);
        TextStyle captionStyle = create(Math.max(9.5F, 11.0F * unit), textColor, FontWeight.Regular);
        float valueHeight = painter.measureTextHeight(scaledValueStyle);
        // Centers the value, plus the caption and its 2-unit gap when a caption is shown, on y.
        float textTop = y - ((withCaption ? 2.0F * unit + painter.measureTextHeight(captionStyle) : 0.0F) + valueHeight) / 2.0F;
        float textLeft = x - (painter.createTextPaint(scaledValueStyle).measureText(centerValue)
                + (suffix != null ? painter.createTextPaint(scaledSuffixStyle).measureText(suffix) + 2.0F : 0.0F)) / 2.0F;
        float baseline = -painter.createTextPaint(scaledValueStyle).getFontMetrics().ascent + textTop;
        painter.drawTextAt(centerValue, textLeft, baseline, scaledValueStyle);
        if (suffix != null) {
            painter.drawTextAt(suffix, painter.createTextPaint(scaledValueStyle).measureText(centerValue) + textLeft + 2.0F,
                    baseline, scaledSuffixStyle);
        }
        if (withCaption) {
            // The caption sits 2 units below the value, spans innerWidth centered on x, and is
            // fitted to that width.
            painter.drawFittedText(group.caption, x - innerWidth / 2.0F, 2.0F * unit + (textTop + valueHeight), captionStyle,
                    innerWidth, TextAlignment.Center, 0.8F);
        }
    }

    /**
     * Draws the footer card at x 14, chartWidth wide: a scope caption and the formatted total on
     * the left, and a stacked area chart of the month's entries on the right. Null data, a null
     * summary or a null entry list all become an empty list, which gives a total of 0 and no
     * chart.
     */
    public final void drawFooter(MonthData data, float top, float chartWidth, float chartHeight) {
        Trio summary;
        List entries;
        if (data == null || (summary = data.summary) == null || (entries = (ArrayList) summary.third) == null) {
            entries = EmptyList.INSTANCE;
        }
        Iterator iterator = entries.iterator();
        double total = 0.0;
        while (iterator.hasNext()) {
            // Each entry's value is a collection of doubles summed with sumOfDouble, and those
            // sums are added up into the total shown.
            total += CollectionsKt.sumOfDouble(((ChartEntry) iterator.next()).value);
        }
        float right = 14.0F + chartWidth;
        RectF card = new RectF(14.0F, top, right, top + chartHeight);
        ChartStyle style = this.style;
        int cardColor = style.cardColor;
        CanvasPainter painter = this.painter;
        painter.fillRoundRect(card, 14.0F, cardColor);
        painter.strokeRoundRect(card, 14.0F, 0.5F, style.borderColor);
        Trio scopeSummary;
        String scope;
        if (data != null && (scopeSummary = data.summary) != null) {
            scope = (String) scopeSummary.first;
        } else {
            scope = null;
        }
        // A scope equal to "local" picks the local caption key; any other value, null included,
        // picks the all-scope key.
        String scopeKey = Intrinsics.areEqual(scope, "local") ? "monthScopeLocal" : "monthScopeAll";
        EmptyMap args = EmptyMap.EMPTY;
        ReportStrings strings = this.strings;
        String caption = strings.getLocalizedString(scopeKey, args);
        TextStyle captionStyle = create(10.5F, style.textColor, FontWeight.Regular);
        String totalText = strings.formatCurrency(total);
        TextStyle totalStyle = createSemibold(22.0F, style.primaryColor);
        // The text column is as wide as the wider of the caption and the total; both are
        // ellipsized to that width + 1, and the chart starts 12 px to its right.
        float textWidth = Math.max(painter.createTextPaint(captionStyle).measureText(caption),
                painter.createTextPaint(totalStyle).measureText(totalText));
        float captionHeight = painter.measureTextHeight(captionStyle);
        float textTop = (chartHeight - (painter.measureTextHeight(totalStyle) + captionHeight)) / 2.0F + top;
        float maxWidth = textWidth + 1.0F;
        CanvasPainter.drawEllipsizedText(painter, caption, 26.0F, textTop, captionStyle, maxWidth, null, 96);
        CanvasPainter.drawEllipsizedText(painter, totalText, 26.0F, textTop + painter.measureTextHeight(captionStyle),
                totalStyle, maxWidth, null, 96);
        // The plot is 28 px tall, vertically placed in the card, and ends 12 px before the card's
        // right edge. It is skipped when 20 px or less are left.
        RectF plot = new RectF(26.0F + textWidth + 12.0F, MathUtils.centeredOffset(chartHeight, 28.0F, 2.0F, top),
                right - 12.0F, (chartHeight + 28.0F) / 2.0F + top);
        if (plot.width() > 20.0F) {
            MultiRoleHolder breakdown = new MultiRoleHolder(data, true);
            ChartStyle painterStyle = painter.styleSource;
            List seriesIds = (List) breakdown.primary;
            int size = entries.size();
            // A chart needs at least two entries; with fewer, nothing is drawn after the text.
            if (size >= 2) {
                // Cumulative layers: each series is stacked on the sum of the previous ones.
                ArrayList layers = new ArrayList<>();
                layers.add(new double[size]);
                Iterator seriesIterator = seriesIds.iterator();
                while (seriesIterator.hasNext()) {
                    int seriesId = ((Number) seriesIterator.next()).intValue();
                    double[] previous = (double[]) CollectionsKt.last(layers);
                    double[] current = new double[size];
                    for (int i = 0; i < size; i++) {
                        double base = previous[i];
                        current[i] = breakdown.getValueAt((ChartEntry) entries.get(i), seriesId) + base;
                    }
                    layers.add(current);
                }
                double[] topLayer = (double[]) CollectionsKt.last(layers);
                // The top layer has one value per entry, and size is at least 2 here, so this
                // branch is taken. The scale is the largest stacked total plus 8% headroom,
                // floored at 0.0001 so all-zero data still gives a non-zero scale.
                if (topLayer.length != 0) {
                    double max = topLayer[0];
                    for (int i = 1; i < topLayer.length; i++) {
                        max = Math.max(max, topLayer[i]);
                    }
                    double scaleMax = Math.max(max, 0.0001) * 1.08;
                    int index = 0;
                    for (Object o : seriesIds) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int seriesId = ((Number) o).intValue();
                        // A series band runs along its upper layer (index + 1) from left to right,
                        // then back along its lower layer (index) from right to left, and is
                        // closed into a filled region. In the example above, series A fills
                        // between [0,0] and [2,3].
                        Path path = new Path();
                        IntStepRange range = RangeUtils.until(0, size);
                        ArrayList upper = new ArrayList<>(IterableSizes.sizeOrDefault(range, 10));
                        Iterator rangeIterator = range.iterator();
                        while (true) {
                            IntStepIterator stepIterator = (IntStepIterator) rangeIterator;
                            if (!stepIterator.hasNext) {
                                break;
                            }
                            int pointIndex = stepIterator.nextInt();
                            upper.add(ChartUtils.mapPoint(plot, size, scaleMax, (double[]) layers.get(nextIndex), pointIndex));
                        }
                        ChartUtils.addSplinePath(upper, path, true);
                        IntStepRange reversed = new IntStepRange(size - 1, 0, -1);
                        ArrayList lower = new ArrayList<>(IterableSizes.sizeOrDefault(reversed, 10));
                        Iterator reversedIterator = reversed.iterator();
                        while (true) {
                            IntStepIterator stepIterator = (IntStepIterator) reversedIterator;
                            if (!stepIterator.hasNext) {
                                break;
                            }
                            int pointIndex = stepIterator.nextInt();
                            lower.add(ChartUtils.mapPoint(plot, size, scaleMax, (double[]) layers.get(index), pointIndex));
                        }
                        ChartUtils.addSplinePath(lower, path, false);
                        path.close();
                        // Each band fills with a vertical gradient from 95% to 55% alpha of the
                        // series color across the plot's height.
                        int seriesColor = breakdown.colorOf(seriesId, painterStyle);
                        float plotTop = plot.top;
                        float plotBottom = plot.bottom;
                        int startColor = ChartUtils.applyAlpha(0.95F, seriesColor);
                        int endColor = ChartUtils.applyAlpha(0.55F, seriesColor);
                        Paint paint = painter.paint;
                        paint.reset();
                        paint.setAntiAlias(true);
                        paint.setShader(new LinearGradient(0.0F, plotTop, 0.0F, plotBottom, startColor, endColor,
                                Shader.TileMode.CLAMP));
                        painter.canvas.drawPath(path, paint);
                        index = nextIndex;
                    }
                    // A final 1 px line traces the top layer, the stacked total, in the primary
                    // color at 55% alpha.
                    Path outline = new Path();
                    IntStepRange range = RangeUtils.until(0, size);
                    ArrayList points = new ArrayList<>(IterableSizes.sizeOrDefault(range, 10));
                    Iterator rangeIterator = range.iterator();
                    while (true) {
                        IntStepIterator stepIterator = (IntStepIterator) rangeIterator;
                        if (!stepIterator.hasNext) {
                            break;
                        }
                        int pointIndex = stepIterator.nextInt();
                        points.add(ChartUtils.mapPoint(plot, size, scaleMax, (double[]) CollectionsKt.last(layers), pointIndex));
                    }
                    ChartUtils.addSplinePath(points, outline, true);
                    painter.strokePath(outline, ChartUtils.applyAlpha(0.55F, painterStyle.primaryColor), 1.0F);
                    return;
                }
                EmptyErrors.throwEmpty();
                return;
            }
        }
    }

    /**
     * Height the footer needs: the caption and total heights, with the same styles drawFooter
     * uses, or the 28 px plot if taller, plus 18 px. Any change to drawFooter's text styles or
     * plot height has to be made here too.
     */
    public final float footerHeight() {
        ChartStyle style = this.style;
        TextStyle captionStyle = create(10.5F, style.textColor, FontWeight.Regular);
        CanvasPainter painter = this.painter;
        float captionHeight = painter.measureTextHeight(captionStyle);
        return Math.max(28.0F, painter.measureTextHeight(createSemibold(22.0F, style.primaryColor)) + captionHeight) + 18.0F;
    }

    /**
     * Side-by-side compact layout: each column holds a 12 px bar with a text block to its right
     * (value, label, reset line). The items are first passed through filterItems, then cut to the
     * number of columns that fit.
     */
    public final void drawCompactList(List list) {
        ChartStyle style = this.style;
        int primaryColor = style.primaryColor;
        int textColor = style.textColor;
        int secondaryColor = style.secondaryColor;
        CanvasPainter painter = this.painter;
        Canvas canvas = painter.canvas;
        ArrayList filtered = filterItems(list);
        float available = this.width - 20.0F;
        // One column per 66 px, clamped to 1..6. Example: width 300 leaves 280 px, which gives 4
        // columns.
        int columns = RangesKt.coerceIn((int) (available / 66.0F), 1, 6);
        int size = filtered.size();
        // Takes as many items as there are columns, or all of them if fewer, and splits the width
        // evenly among them.
        List visible = CollectionsKt.take(filtered, columns > size ? size : columns);
        float columnWidth = available / visible.size();
        TextStyle valueStyle = createSemibold(17.0F, primaryColor);
        FontWeight regular = FontWeight.Regular;
        TextStyle labelStyle = create(9.5F, secondaryColor, regular);
        FontWeight medium = FontWeight.Medium;
        TextStyle resetStyle = new TextStyle(9.5F, secondaryColor, medium, false);
        float valueHeight = painter.measureTextHeight(valueStyle);
        float labelBottom = painter.measureTextHeight(labelStyle) + valueHeight;
        float contentHeight = painter.measureTextHeight(resetStyle) + labelBottom;
        float cardHeight = this.height;
        // The bar is as tall as the text content, at least 30 px but no more than the card height
        // minus 12, and is vertically centered.
        float barHeight = Math.min(cardHeight - 12.0F, Math.max(30.0F, contentHeight));
        float barTop = (cardHeight - barHeight) / 2.0F;
        Iterator iterator = visible.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem item = (ListItem) o;
            // The 10 px left offset is half of the 20 px taken off the width, so the columns are
            // centered in the card.
            float columnLeft = index * columnWidth + 10.0F;
            float barLeft = columnLeft + 2.0F;
            drawBar(item, barLeft, barTop, 12.0F, barHeight);
            String secondaryText = item.secondaryText;
            String primaryText = item.primaryText;
            boolean paired = item.paired;
            float textLeft = barLeft + 12.0F + 7.0F;
            float textWidth = columnWidth - (textLeft - columnLeft) - 2.0F;
            float pairedExtra;
            if (paired && primaryText != null && secondaryText != null) {
                // Paired items with both texts get a second 10 px line under the value, which
                // makes the text block taller.
                pairedExtra = painter.measureTextHeight(create(10.0F, textColor, regular)) + 1.0F;
            } else {
                pairedExtra = 0.0F;
            }
            float totalHeight = contentHeight + pairedExtra;
            // Shrink the text block around its left middle point when it does not fit the card.
            float scale = Math.min(1.0F, (cardHeight - 8.0F) / totalHeight);
            canvas.save();
            canvas.scale(scale, scale, textLeft, cardHeight / 2.0F);
            float scaledWidth = textWidth / scale;
            // textTop is computed unscaled; since the scale pivots at the card's vertical center,
            // a centered block stays centered.
            float textTop = (cardHeight - totalHeight) / 2.0F;
            if (primaryText != null) {
                int valueColor = item.dimmed ? ChartUtils.applyAlpha(0.5F, primaryColor) : primaryColor;
                // Balance items use a 15 px value instead of 17 px. The label offset below still
                // uses the 17 px value height, so the label sits in the same place either way.
                TextStyle primaryStyle = createSemibold(Intrinsics.areEqual(item.type, "balance") ? 15.0F : 17.0F, valueColor);
                TextStyle secondaryStyle = createSemibold(10.0F, textColor);
                float baseline = -painter.createTextPaint(primaryStyle).getFontMetrics().ascent + textTop;
                if (paired && secondaryText != null) {
                    CanvasPainter.drawEllipsizedText(painter, primaryText, textLeft, textTop, primaryStyle, scaledWidth,
                            null, 32);
                    CanvasPainter.drawEllipsizedText(painter, secondaryText, textLeft,
                            painter.measureTextHeight(valueStyle) + textTop + 1.0F, create(10.0F, textColor, regular),
                            scaledWidth, null, 32);
                } else {
                    // Unpaired values draw the secondary text right after the primary on the same
                    // baseline, 1 px apart.
                    painter.drawTextAt(primaryText, textLeft, baseline, primaryStyle);
                    if (secondaryText != null) {
                        painter.drawTextAt(secondaryText,
                                painter.createTextPaint(primaryStyle).measureText(primaryText) + textLeft + 1.0F, baseline,
                                secondaryStyle);
                    }
                }
            } else {
                String fallback = item.fallbackText;
                if (fallback == null) {
                    fallback = "\u2014";
                }
                CanvasPainter.drawEllipsizedText(painter, fallback, textLeft, textTop,
                        new TextStyle(10.5F, secondaryColor, FontWeight.Semibold, false), scaledWidth, null, 96);
            }
            float labelTop = painter.measureTextHeight(valueStyle) + pairedExtra + textTop;
            CanvasPainter.drawEllipsizedText(painter, item.label, textLeft, labelTop, labelStyle, scaledWidth, null, 96);
            float resetTop = labelTop + painter.measureTextHeight(labelStyle);
            ReportStrings strings = this.strings;
            String reset = strings.formatResetDuration(item, true);
            // The reset text color comes from the freshness key when the style knows it, otherwise
            // from the secondary color.
            Integer freshnessColor = style.findColor(strings.getFreshness(item));
            int resetColor = freshnessColor != null ? freshnessColor.intValue() : secondaryColor;
            CanvasPainter.drawEllipsizedText(painter, reset, textLeft, resetTop,
                    new TextStyle(9.5F, resetColor, medium, false), scaledWidth, null, 96);
            // Restores the per-item scale before the next column, so each column is scaled on its
            // own.
            canvas.restore();
            index = nextIndex;
        }
    }

    /**
     * Draws a medium-weight line centered within maxWidth and ellipsized, colored by the key when
     * the style resolves it and by the secondary color otherwise.
     */
    public final void drawCenteredText(String text, String colorKey, float size, float x, float y, float maxWidth) {
        ChartStyle style = this.style;
        Integer color = style.findColor(colorKey);
        int resolvedColor = color != null ? color.intValue() : style.secondaryColor;
        TextStyle textStyle = new TextStyle(size, resolvedColor, FontWeight.Medium, false);
        TextAlignment center = TextAlignment.Center;
        CanvasPainter.drawEllipsizedText(painter, text, x, y, textStyle, maxWidth, center, 64);
    }

    public final float drawNotice(String text, float x, float y, float maxWidth) {
        int labelColor = this.style.labelColor;
        TextStyle textStyle = new TextStyle(11.0F, labelColor, FontWeight.Medium, false);
        CanvasPainter painter = this.painter;
        CanvasPainter.drawEllipsizedText(painter, text, x, y, textStyle, maxWidth, null, 96);
        return painter.measureTextHeight(textStyle);
    }

    /**
     * Keeps the first `limit` items and then, from the rest, only the subscription items; if the
     * rest has no subscriptions, the whole rest is kept. Example: limit 2 and [a, b,
     * c(subscription), d] give [a, b, c], while [a, b, c, d] without subscriptions stays whole.
     * The order is unchanged.
     */
    public final ArrayList filterItems(List list) {
        int limit = this.limit;
        Iterable rest = CollectionsKt.drop(list, limit);
        ArrayList subscriptions = new ArrayList<>();
        for (Object o : rest) {
            if (Intrinsics.areEqual(((ListItem) o).type, "subscription")) {
                subscriptions.add(o);
            }
        }
        // Past the limit only subscriptions are kept, unless there are none.
        return ListOps.plus(CollectionsKt.take(list, limit), !subscriptions.isEmpty() ? subscriptions : rest);
    }

    /**
     * Draws a count followed by a localized unit word and returns the count's height. Positive
     * values use the primary color; zero and negative values use the text color.
     */
    public final float drawTotal(double value, float left, float top, float maxWidth, float baseSize) {
        ChartStyle style = this.style;
        int textColor = style.textColor;
        int color;
        if (value > 0.0) {
            color = style.primaryColor;
        } else {
            color = textColor;
        }
        String countText = ReportStrings.formatCount(value);
        EmptyMap args = EmptyMap.EMPTY;
        String unitText = strings.getLocalizedString("tokenUnit", args);
        // The unit word is 34% of the base size, snapped to whole pixels.
        float unitSize = PixelUtils.snapToPixel(0.34F * baseSize);
        TextStyle countStyle = createSemibold(baseSize, color);
        CanvasPainter painter = this.painter;
        float countWidth = painter.measureTextWidth(countText, countStyle) + 3.0F;
        FontWeight medium = FontWeight.Medium;
        float totalWidth = painter.createTextPaint(new TextStyle(unitSize, textColor, medium, false)).measureText(unitText)
                + countWidth;
        float scale;
        // Count and unit shrink together to maxWidth, but never below 60% of their size; the 3 px
        // gap between them is not scaled.
        if (totalWidth > maxWidth) {
            scale = Math.max(0.6F, maxWidth / totalWidth);
        } else {
            scale = 1.0F;
        }
        TextStyle scaledCountStyle = createSemibold(baseSize * scale, color);
        TextStyle scaledUnitStyle = new TextStyle(unitSize * scale, textColor, medium, false);
        float baseline = -painter.createTextPaint(scaledCountStyle).getFontMetrics().ascent + top;
        painter.drawTextAt(countText, left, baseline, scaledCountStyle);
        painter.drawTextAt(unitText, painter.createTextPaint(scaledCountStyle).measureText(countText) + left + 3.0F, baseline,
                scaledUnitStyle);
        return painter.measureTextHeight(scaledCountStyle);
    }

    /**
     * Draws one rounded bar, with a corner radius of at most 13 px or half the width. It is
     * layered as: a glow at the bottom center (when the item has a color and a positive fraction),
     * the gradient body, an inner shadow, diagonal hatching for paired items, a bottom-up fill
     * inset by 3 px, and a border. Dimmed items repeat the same steps inside an offscreen layer.
     */
    public final void drawBar(ListItem item, float x, float y, float width, float height) {
        CanvasPainter painter = this.painter;
        Canvas canvas = painter.canvas;
        boolean emphasized = item.emphasized;
        boolean paired = item.paired;
        float halfWidth = width / 2.0F;
        float radius = Math.min(13.0F, halfWidth);
        float right = x + width;
        float bottom = y + height;
        RectF rect = new RectF(x, y, right, bottom);
        float fraction = (float) RangesKt.coerceIn(item.fraction, 0.0, 1.0);
        ChartStyle style = this.style;
        int secondaryColor = style.secondaryColor;
        int fallbackFill = style.fallbackFill;
        int shadowColor = style.shadowColor;
        int gradientEnd = style.gradientEnd;
        int gradientStart = style.gradientStart;
        int strokeColor = style.strokeColor;
        Integer color = style.findColor(item.colorKey);
        // The layer bounds extend 30 px left, right and below and 20 px above the bar, so the glow
        // under the bar is inside the dimmed layer.
        RectF layerBounds = new RectF(x - 30.0F, y - 20.0F, right + 30.0F, bottom + 30.0F);
        Canvas layerCanvas = painter.canvas;
        float alpha;
        if (item.dimmed) {
            alpha = 0.45F;
        } else {
            alpha = 1.0F;
        }
        // At full alpha everything is drawn straight onto the canvas, with no offscreen layer.
        if (alpha >= 1.0F) {
            if (color != null && fraction > 0.0F) {
                painter.drawGlow(x + halfWidth, bottom, 17.0F, 7.0F, ChartUtils.applyAlpha(0.225F, color), 4.0F);
            }
            painter.fillGradientRoundRect(rect, radius, gradientStart, gradientEnd);
            painter.drawInnerShadow(rect, radius, shadowColor);
            RectF inner = new RectF(x + 3.0F, y + 3.0F, right - 3.0F, bottom - 3.0F);
            if (paired) {
                float innerRadius = Math.max(0.0F, radius - 3.0F);
                canvas.save();
                Path clip = new Path();
                clip.addRoundRect(inner, innerRadius, innerRadius, Path.Direction.CW);
                canvas.clipPath(clip);
                // Diagonal hatching.
                Path hatch = new Path();
                // Each stroke rises one inner-height across and one up, i.e. at 45°, with strokes
                // 7 px apart. Starting at -height covers the lower-left corner, and the rounded
                // clip trims the ends.
                for (float offset = -inner.height(); offset < inner.width(); offset += 7.0F) {
                    hatch.moveTo(inner.left + offset, inner.bottom);
                    float lineStart = inner.left + offset;
                    hatch.lineTo(inner.height() + lineStart, inner.top);
                }
                painter.strokePath(hatch, strokeColor, 2.0F);
                canvas.restore();
            }
            float fillHeight;
            if (fraction > 0.0F) {
                // Any positive fraction fills at least 3 px so small values stay visible. Example:
                // inner height 40 and fraction 0.05 give 2 px, which becomes 3.
                fillHeight = Math.max(3.0F, inner.height() * fraction);
            } else {
                fillHeight = 0.0F;
            }
            if (fillHeight > 0.0F) {
                float innerRadius = Math.max(0.0F, radius - 3.0F);
                canvas.save();
                Path clip = new Path();
                Path.Direction direction = Path.Direction.CW;
                clip.addRoundRect(inner, innerRadius, innerRadius, direction);
                canvas.clipPath(clip);
                // The fill gets top corners of up to 4 px (half its height when shorter) and
                // square bottom corners, which the rounded clip then shapes to the bar. The radii
                // array runs top-left, top-right, bottom-right, bottom-left, x/y per corner.
                float topRadius = Math.min(4.0F, fillHeight / 2.0F);
                Path fill = new Path();
                float innerBottom = inner.bottom;
                fill.addRoundRect(new RectF(inner.left, innerBottom - fillHeight, inner.right, innerBottom),
                        new float[]{topRadius, topRadius, topRadius, topRadius, 0.0F, 0.0F, 0.0F, 0.0F}, direction);
                CanvasPainter.fillPath(painter, fill, color != null ? color.intValue() : fallbackFill);
                canvas.restore();
            }
            // Emphasized items get a 1 px border in the secondary color; the others get a 0.5 px
            // border in the stroke color.
            if (emphasized) {
                painter.strokeRoundRect(rect, radius, 1.0F, secondaryColor);
                return;
            }
            painter.strokeRoundRect(rect, radius, 0.5F, strokeColor);
            return;
        }
        // The dimmed path draws everything into a layer at alpha 0.45 * 255, truncated to 114, so
        // overlapping parts fade as one image instead of each part being faded on its own.
        int saveCount = layerCanvas.saveLayerAlpha(layerBounds.left, layerBounds.top, layerBounds.right, layerBounds.bottom,
                (int) (alpha * 255.0F));
        if (color != null && fraction > 0.0F) {
            painter.drawGlow(x + halfWidth, bottom, 17.0F, 7.0F, ChartUtils.applyAlpha(0.225F, color), 4.0F);
        }
        painter.fillGradientRoundRect(rect, radius, gradientStart, gradientEnd);
        painter.drawInnerShadow(rect, radius, shadowColor);
        RectF inner = new RectF(x + 3.0F, y + 3.0F, right - 3.0F, bottom - 3.0F);
        if (paired) {
            float innerRadius = Math.max(0.0F, radius - 3.0F);
            canvas.save();
            Path clip = new Path();
            clip.addRoundRect(inner, innerRadius, innerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
            Path hatch = new Path();
            for (float offset = -inner.height(); offset < inner.width(); offset += 7.0F) {
                hatch.moveTo(inner.left + offset, inner.bottom);
                float lineStart = inner.left + offset;
                hatch.lineTo(inner.height() + lineStart, inner.top);
            }
            painter.strokePath(hatch, strokeColor, 2.0F);
            canvas.restore();
        }
        float fillHeight;
        if (fraction > 0.0F) {
            fillHeight = Math.max(3.0F, inner.height() * fraction);
        } else {
            fillHeight = 0.0F;
        }
        if (fillHeight > 0.0F) {
            float innerRadius = Math.max(0.0F, radius - 3.0F);
            canvas.save();
            Path clip = new Path();
            Path.Direction direction = Path.Direction.CW;
            clip.addRoundRect(inner, innerRadius, innerRadius, direction);
            canvas.clipPath(clip);
            float topRadius = Math.min(4.0F, fillHeight / 2.0F);
            Path fill = new Path();
            float innerBottom = inner.bottom;
            fill.addRoundRect(new RectF(inner.left, innerBottom - fillHeight, inner.right, innerBottom),
                    new float[]{topRadius, topRadius, topRadius, topRadius, 0.0F, 0.0F, 0.0F, 0.0F}, direction);
            CanvasPainter.fillPath(painter, fill, color != null ? color.intValue() : fallbackFill);
            canvas.restore();
        }
        if (emphasized) {
            painter.strokeRoundRect(rect, radius, 1.0F, secondaryColor);
        } else {
            painter.strokeRoundRect(rect, radius, 0.5F, strokeColor);
        }
        // Pops the layer and composites it at the reduced alpha; restoreToCount also undoes any
        // save left above saveCount.
        layerCanvas.restoreToCount(saveCount);
    }

    /**
     * Same as create; kept as a second entry point with the same arguments.
     */
    public static TextStyle textStyle(float size, int color, FontWeight weight) {
        return create(size, color, weight);
    }

    /**
     * Same as createSemibold.
     */
    public static TextStyle numberStyle(float size, int color) {
        return createSemibold(size, color);
    }

    /**
     * Returns filterItems' result as is.
     */
    public final ArrayList sortItems(List list) {
        return filterItems(list);
    }

    /**
     * Same as drawCenteredText with the same arguments.
     */
    public final void drawResetLine(String text, String colorKey, float size, float x, float y, float maxWidth) {
        drawCenteredText(text, colorKey, size, x, y, maxWidth);
    }
}
