package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class ChartUtils {
    /**
     * Packs a lead byte and one continuation byte of an unfinished UTF-8 sequence into a state value.
     * @param byte1 lead UTF-8 byte
     * @param byte2 continuation UTF-8 byte
     * @return packed state or -1 if input is malformed
     */
    public static int decodeTwoBytes(int byte1, int byte2) {
        // lead bytes above 0xF4 can never start a valid sequence
        if (byte1 > -0x0000000C) {
            return -1;
        }

        // continuation bytes must be 10xxxxxx, i.e. not above 0xBF
        return byte2 > -0x00000041 ? -1 : (byte2 << 8) ^ byte1;
    }

    /**
     * Packs the bytes of an unfinished UTF-8 sequence at the end of the array range into a state value.
     * @param fromIndex index just after the lead byte
     * @param toIndex subarray element after the last index
     * @param array array to read from
     * @return packed state or -1 if input is malformed
     */
    public static int decodeTrailingBytes(int fromIndex, int toIndex, byte[] array) {
        byte byte1 = array[fromIndex - 1];
        switch (toIndex - fromIndex) {
            case 0: // only the lead byte is present
                return byte1 > -0x0000000C ? -1 : byte1;
            case 1: // lead byte and one continuation byte
                return decodeTwoBytes(byte1, array[fromIndex]);
            case 2: // lead byte and two continuation bytes
                byte byte2 = array[fromIndex];
                byte byte3 = array[fromIndex + 1];

                if (byte1 > -0x0000000C || byte2 > -0x00000041 || byte3 > -0x00000041) {
                    return -1;
                }

                // 00000000 byte3 byte2 byte1
                return (byte3 << 16) ^ (byte2 << 8) ^ byte1;
            default:
                // Callers pass at most two bytes after the lead, so any other length is an
                // invariant breach.
                AssertionHelper.fail();
                return 0;
        }
    }

    /**
     * Validates UTF-8 in the given range.
     * @return 0 if the range is well-formed, -1 if it is malformed, otherwise the packed state
     * of the sequence left unfinished at the end of the range
     */
    public static int findMalformedUtf8(int fromIndex, int toIndex, byte[] array) {
        // skipping to a non-ASCII index to prevent needless looping through ASCII
        int index = fromIndex;
        // ASCII bytes are non-negative as signed Java bytes.
        while (index < toIndex && array[index] >= 0) {
            index++;
        }

        if (index >= toIndex) {
            return 0;
        }

        while (index < toIndex) {
            byte byte1 = array[index++];

            if (byte1 < 0) { // non-ASCII char
                if (byte1 < -32) {
                    // two-byte sequence (or a stray continuation byte)
                    if (index >= toIndex) { // sequence cut off at the end
                        return byte1;
                    }

                    // 0xC0 and 0xC1 are overlong leads, lower values are continuation bytes
                    if (byte1 >= -62) {
                        int byte2 = array[index++];
                        if (byte2 > -0x00000041) {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                } else if (byte1 < -16) {
                    // three-byte sequence
                    if (index >= toIndex - 1) { // sequence cut off at the end
                        // Only zero or one byte follows the lead here, which keeps
                        // decodeTrailingBytes inside its handled cases.
                        return decodeTrailingBytes(index, toIndex, array);
                    }

                    // rejects overlong forms after 0xE0 and surrogates after 0xED
                    byte byte2 = array[index++];
                    // Signed -0x20 is lead 0xE0 and -0x60 is 0xA0; -0x13 is lead 0xED.
                    if (byte2 > -0x00000041 ||
                            (byte1 == -0x00000020 && byte2 < -0x00000060) ||
                            (byte1 == -0x00000013 && byte2 >= -0x00000060)) {
                        return -1;
                    }

                    byte byte3 = array[index++];
                    if (byte3 > -0x00000041) {
                        return -1;
                    }
                } else {
                    // four-byte sequence
                    if (index >= toIndex - 2) { // sequence cut off at the end
                        // Zero, one or two bytes follow the lead here, matching the cases
                        // decodeTrailingBytes handles.
                        return decodeTrailingBytes(index, toIndex, array);
                    }

                    // rejects overlong forms and code points above U+10FFFF
                    byte byte2 = array[index++];
                    // Signed bytes make this one check: for lead 0xF0 (-16) the shift gives 0, so
                    // byte2 0x8F yields -1 and is rejected while 0x90 yields 0. For lead 0xF4 the
                    // shift gives 0x40000000, so byte2 0x90 pushes bit 30 and is rejected.
                    if (byte2 > -0x00000041 || (((byte1 << 28) + (byte2 + 0x00000070)) >> 30) != 0) {
                        return -1;
                    }

                    byte byte3 = array[index++];
                    if (byte3 > -0x00000041) {
                        return -1;
                    }

                    byte byte4 = array[index++];
                    if (byte4 > -0x00000041) {
                        return -1;
                    }
                }
            }
        }

        return 0;
    }

    // Monotone cubic interpolation through the points
    public static final void addSplinePath(ArrayList<Pair<Float, Float>> points, Path path, boolean moveTo) {
        int count = points.size();
        if (count < 2) return;
        float[] dx = new float[count - 1];
        float[] slopes = new float[count - 1];
        for (int i = 0; i < count - 1; ++i) {
            dx[i] = points.get(i + 1).getFirst() - points.get(i).getFirst();
            // Points with equal x get slope 0 instead of a division by zero.
            slopes[i] = dx[i] != 0f ? (points.get(i + 1).getSecond() - points.get(i).getSecond()) / dx[i] : 0f;
        }
        float[] m = new float[count];
        m[0] = slopes[0];
        m[count - 1] = slopes[count - 2];
        if (count > 2) {
            for (int i = 1; i < count - 1; ++i) {
                // Neighbouring slopes of opposite sign, or a zero slope, get a flat tangent so the
                // curve keeps the data's monotonicity.
                m[i] = slopes[i - 1] * slopes[i] <= 0f ? 0f : (slopes[i - 1] + slopes[i]) / 2f;
            }
        }
        for (int i = 0; i < count - 1; ++i) {
            // A flat segment forces both end tangents to zero, which also overrides the start
            // tangent of the next segment.
            if (slopes[i] == 0f) { m[i] = 0f; m[i + 1] = 0f; continue; }
            float a = m[i] / slopes[i];
            float b = m[i + 1] / slopes[i];
            float h = a * a + b * b;
            // limit tangents so the curve does not overshoot
            if (h > 9f) {
                // Tangents are scaled onto a circle of radius 3. For a=3 and b=4, h=25 and t=0.6,
                // giving 1.8 and 2.4.
                float t = 3f / (float) Math.sqrt(h);
                m[i] = t * a * slopes[i];
                m[i + 1] = t * b * slopes[i];
            }
        }
        Pair<Float, Float> first = points.get(0);
        if (moveTo) path.moveTo(first.getFirst(), points.get(0).getSecond());
        else path.lineTo(first.getFirst(), points.get(0).getSecond());
        for (int i = 0; i < count - 1; ++i) {
            // Control points sit one third of the step from each end along the tangent, which
            // turns the Hermite segment into a cubic Bezier.
            float dx3 = dx[i] / 3f;
            float ctrl1X = points.get(i).getFirst() + dx3;
            float ctrl1Y = points.get(i).getSecond() + m[i] * dx3;
            float ctrl2X = points.get(i + 1).getFirst() - dx3;
            float ctrl2Y = points.get(i + 1).getSecond() - m[i + 1] * dx3;
            float endX = points.get(i + 1).getFirst();
            float endY = points.get(i + 1).getSecond();
            path.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
        }
    }

    public static final Pair<Float, Float> mapPoint(RectF bounds, int count, double maxWeight, double[] weights, int index) {
        // Needs count of at least 2 and a nonzero maxWeight, otherwise the float division yields
        // NaN or infinity. With count 5, index 2 lands halfway across.
        float x = bounds.left + (bounds.width() * (index / (float) (count - 1)));
        float y = bounds.bottom - bounds.height() * (float) (weights[index] / maxWeight);
        return new Pair<>(x, y);
    }

    public static final int applyAlpha(float alpha, int color) {
        // Alpha is read unsigned. An alpha of 0x80 scaled by 0.5 truncates to 0x40, and the clamp
        // covers factors outside 0 to 1.
        int a = (int) ((color >>> 24) * alpha);
        return (RangesKt.coerceIn(a, 0, 255) << 24) | (color & 0x00FFFFFF);
    }

    public static final void drawStackedBars(
            CanvasPainter painter,
            List<? extends ChartEntry> entries,
            MultiRoleHolder dataMultiBelt,
            RectF bounds,
            float gap,
            Double optionalLimit
    ) {
        ChartStyle palette = painter.styleSource;
        Canvas canvas = painter.canvas;
        int roleSlots = entries.size();
        List<Integer> order = (List<Integer>) dataMultiBelt.primary;
        int safeCount = Math.max(roleSlots, 1);
        // Bars stay at least 1 px wide even when the gaps use up the whole width.
        float availableWidth = Math.max(1f, (bounds.width() - gap * (safeCount - 1)) / safeCount);
        double limitValue = optionalLimit != null ? optionalLimit : 0.0;
        double baseWeight = 0.0;
        for (ChartEntry e : entries) {
            double w = dataMultiBelt.getWeight(e);
            baseWeight = Math.max(baseWeight, w);
        }
        // The floor keeps all-zero data from dividing by zero, and including the limit keeps the
        // limit line inside the bounds.
        double denominator = Math.max(baseWeight, Math.max(limitValue, 0.0001));
        // leave headroom above the tallest bar
        double scale = 1.08;
        // The tallest bar then fills about 1/1.08, roughly 93%, of the height.
        denominator *= scale;
        for (int idx = 0; idx < entries.size(); idx++) {
            int i = idx;
            ChartEntry entry = entries.get(i);
            float left = bounds.left + i * (availableWidth + gap);
            double total = dataMultiBelt.getWeight(entry);
            if (total <= 0) {
                RectF empty = new RectF(left, bounds.bottom - 2f, left + availableWidth, bounds.bottom);
                painter.fillRoundRect(empty, 1f, palette.emptyBarColor);
                continue;
            }
            // Every positive bar is at least 3 px tall.
            float totalHeight = Math.max(3f, bounds.height() * (float) (total / denominator));
            RectF whole = new RectF(left, bounds.bottom - totalHeight, left + availableWidth, bounds.bottom);
            float radius = Math.min(2f, availableWidth / 2f);
            boolean lastEntry = i == entries.size() - 1;
            // Only the last entry is drawn at full opacity.
            float alpha = lastEntry ? 1f : 0.6f;
            RectF expanded = new RectF(whole.left - 1f, whole.top - 1f, whole.right + 1f, whole.bottom + 1f);

            int saveCount = 0;
            boolean needsAlphaLayer = alpha < 1f;
            if (needsAlphaLayer) {
                // The layer applies alpha once to the whole bar, so its segments fade together.
                saveCount = canvas.saveLayerAlpha(expanded.left, expanded.top, expanded.right, expanded.bottom, (int)(alpha * 255f));
            }
            canvas.save();

            // round only the top corners
            Path clip = new Path();
            clip.addRoundRect(whole, new float[]{
                    radius, radius,
                    radius, radius,
                    0f, 0f,
                    0f, 0f
            }, Path.Direction.CW);
            canvas.clipPath(clip);

            float y = whole.top;
            // Segments stack downward from the bar top in the order of the primary role list.
            for (Integer roleIndex : CollectionsKt.toList(order)) {
                double val = dataMultiBelt.getValueAt(entry, roleIndex);
                if (val <= 0) continue;
                float h = (float) (val / total) * totalHeight;
                RectF seg = new RectF(whole.left, y, whole.right, y + h);
                painter.fillRoundRect(seg, 0f, dataMultiBelt.colorOf(roleIndex, palette));
                y += h;
            }

            canvas.restore();
            if (needsAlphaLayer) {
                // Pops the alpha layer only after the clip save has been restored.
                canvas.restoreToCount(saveCount);
            }
        }

        if (optionalLimit != null && optionalLimit > 0) {
            // The limit line uses the same denominator as the bars, so it lines up with their
            // heights.
            float y = bounds.bottom - bounds.height() * (float) (optionalLimit / denominator);
            painter.drawDashedLine(bounds.left, bounds.right, y, palette.limitLineColor, new float[]{2f, 3f});
        }
    }

}
