/*
 * Draws chart elements onto one Canvas: text, vector icons, circles, glows, dashed lines, paths
 * and plain, gradient or inner-shadowed rounded rectangles. Every shape method resets and
 * reconfigures the instance's single Paint before drawing, and every text method goes through
 * resolveTextPaint, which does the same with the single TextPaint. A paint obtained from one call
 * therefore only holds its settings until the next call on the same painter. Measuring, line
 * height, aligned drawing and shrink-then-ellipsize drawing all build on resolveTextPaint. Bundled
 * typefaces and parsed icon paths live in static caches shared by all painters, and the static
 * helpers map bit masks to default arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasPainter {
    /**
     * Set once under fontLock and read without locking; volatile makes a fully built pair visible
     * to other threads. first holds the Medium typeface, second the SemiBold one.
     */
    public static volatile ValuePair typefaceCache = null;
    public final Canvas canvas;
    public final Context context;
    /**
     * Shared by all non-text drawing methods; each resets it first so no shader, mask filter or
     * stroke carries over.
     */
    public final Paint paint;
    public final ChartStyle styleSource;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; resolveTextPaint reconfigures this one object for every
     * text style.
     */
    public final TextPaint textPaint;
    public static final TypefaceLoader fontLock = new TypefaceLoader();
    public static final HashMap glyphCache = new HashMap();
    /**
     * Maps icon path-data strings to parsed Paths in the 24-unit icon grid; callers draw a copy,
     * so cached paths are never transformed.
     */
    public static final ConcurrentHashMap pathCache = new ConcurrentHashMap();

    public CanvasPainter(Context context, Canvas canvas, ChartStyle styleSource) {
        this.context = context;
        this.canvas = canvas;
        this.styleSource = styleSource;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(1);
    }

    public static void fillPath(CanvasPainter canvasPainter, Path path, int color) {
        Paint paint = canvasPainter.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // Alpha is forced to 255 after setting the color, so 0x80FF0000 is drawn as opaque red.
        paint.setAlpha(255);
        canvasPainter.canvas.drawPath(path, paint);
    }

    public static float drawEllipsizedText(CanvasPainter canvasPainter, String text, float x, float y, TextStyle textStyle, float maxWidth, TextAlignment textAlignment, int mask) {
        // Bit 32 forces Start alignment; bit 64 selects a minimum scale of 1.0, which disables
        // shrinking so overlong text is only ellipsized, while without it text may shrink to 70%.
        if ((mask & 32) != 0) {
            textAlignment = TextAlignment.Start;
        }
        return canvasPainter.drawEllipsizedText(text, x, y, textStyle, maxWidth, textAlignment, (mask & 64) != 0 ? 1.0f : 0.7f);
    }

    public static void drawTextAt(CanvasPainter canvasPainter, String text, float x, float y, TextStyle textStyle) {
        // Width 0 means only Start alignment places the text sensibly; y is the top of the text,
        // not the baseline.
        canvasPainter.drawAlignedText(text, x, y, textStyle, 0.0f, TextAlignment.Start);
    }

    public final void drawAlignedText(String text, float x, float y, TextStyle textStyle, float width, TextAlignment textAlignment) {
        Paint textPaint = resolveTextPaint(textStyle);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(text);
        int ordinal = textAlignment.ordinal();
        // Ordinal 0 keeps x, ordinal 1 centers within width, ordinal 2 right-aligns; any other
        // ordinal stops the program.
        if (ordinal != 0) {
            if (ordinal == 1) {
                x = MathUtils.centeredOffset(width, textWidth, 2.0f, x);
            } else if (ordinal != 2) {
                AppTerminator.unreachable();
                return;
            } else {
                // With width 100 and textWidth 40, the text starts at x + 60.
                x = (x + width) - textWidth;
            }
        }
        // Ascent is negative in Android font metrics, so subtracting it puts the baseline below y
        // and makes y the top edge.
        this.canvas.drawText(text, x, y - fontMetrics.ascent, textPaint);
    }

    public final float drawEllipsizedText(String text, float x, float y, TextStyle textStyle, float maxWidth, TextAlignment textAlignment, float minScale) {
        float lineHeight = lineHeight(textStyle);
        TextPaint textPaint = resolveTextPaint(textStyle);
        float textWidth = textPaint.measureText(text);
        // Shrink the font (down to minScale) before falling back to an ellipsis
        if (textWidth > maxWidth && minScale < 1.0f) {
            // The font shrinks only as far as needed, but never below minScale: fontSize 20,
            // maxWidth 80, textWidth 100, minScale 0.7 gives max(14, 16) = 16; with textWidth 200
            // it gives max(14, 8) = 14 and the text is then ellipsized.
            float fontSize = textStyle.fontSize;
            float scaledSize = Math.max(minScale * fontSize, (fontSize * maxWidth) / textWidth);
            textPaint = resolveTextPaint(new TextStyle(scaledSize, textStyle.color, textStyle.fontWeight, textStyle.usesCustomFont));
            textWidth = textPaint.measureText(text);
        }
        if (textWidth > maxWidth) {
            text = TextUtils.ellipsize(text, textPaint, maxWidth, TextUtils.TruncateAt.END).toString();
        }
        // Width is measured again after any shrink or ellipsis; this is the width the method
        // returns.
        float drawnWidth = textPaint.measureText(text);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int ordinal = textAlignment.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                x = MathUtils.centeredOffset(maxWidth, drawnWidth, 2.0f, x);
            } else if (ordinal != 2) {
                AppTerminator.unreachable();
                return 0.0f;
            } else {
                x = (x + maxWidth) - drawnWidth;
            }
        }
        // lineHeight comes from the unscaled style, so shrunken text is centered vertically in the
        // original line: line height 24 and scaled height 20 move it down 2.
        this.canvas.drawText(text, x, ((lineHeight - (fontMetrics.descent - fontMetrics.ascent)) / 2.0f) + y - fontMetrics.ascent, textPaint);
        return drawnWidth;
    }

    public final TextPaint resolveTextPaint(TextStyle textStyle) {
        TextPaint textPaint = this.textPaint;
        // Reset clears the previous typeface, color and size, so every TextStyle starts from the
        // same base.
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textStyle.fontSize);
        textPaint.setColor(textStyle.color);
        Typeface typeface;
        if (textStyle.usesCustomFont) {
            // The bundled fonts are loaded once and shared by all painters
            ValuePair typefaces = typefaceCache;
            // Double-checked locking: the second read inside the lock stops two threads from both
            // loading the fonts. requireNonNull makes a font that fails to load throw instead of
            // being cached as null.
            if (typefaces == null) {
                synchronized (fontLock) {
                    typefaces = typefaceCache;
                    if (typefaces == null) {
                        typefaces = new ValuePair(Objects.requireNonNull(TypefaceLoader.load(this.context, "BarlowCondensed-Medium.ttf", FontWeight.Medium)),
                                Objects.requireNonNull(TypefaceLoader.load(this.context, "BarlowCondensed-SemiBold.ttf", FontWeight.Semibold)));
                        typefaceCache = typefaces;
                    }
                }
            }
            // Semibold maps to the second typeface; every other weight uses Medium.
            typeface = textStyle.fontWeight == FontWeight.Semibold ? (Typeface) typefaces.second : (Typeface) typefaces.first;
        } else {
            // Styles without the custom font get a typeface chosen only by weight.
            typeface = TypefaceLoader.load(textStyle.fontWeight);
        }
        textPaint.setTypeface(typeface);
        return textPaint;
    }

    public final void fillCircle(float centerX, float centerY, float radius, int color) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        this.canvas.drawCircle(centerX, centerY, radius, paint);
    }

    public final void drawGlow(float centerX, float centerY, float radiusX, float radiusY, int color, float blurRadius) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        // The gradient is centered at the origin because the canvas is translated below; 16777215
        // is 0x00FFFFFF, so the outer color is the same RGB at zero alpha.
        paint.setShader(new RadialGradient(0.0f, 0.0f, radiusX, new int[]{color, 16777215 & color}, (float[]) null, Shader.TileMode.CLAMP));
        if (blurRadius > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        Canvas canvas = this.canvas;
        canvas.save();
        canvas.translate(centerX, centerY);
        // The circle is squashed into an ellipse by scaling y: radiusX 40 and radiusY 20 give a
        // scale of 0.5. save and restore keep the translation and scale from affecting later
        // draws.
        canvas.scale(1.0f, radiusY / radiusX);
        canvas.drawCircle(0.0f, 0.0f, radiusX, paint);
        canvas.restore();
    }

    public final void drawDashedLine(float startX, float endX, float y, int color, float[] intervals) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        paint.setColor(color);
        // Dash phase 0 starts the pattern at startX; the line is horizontal at y with a one-pixel
        // stroke.
        paint.setPathEffect(new DashPathEffect(intervals, 0.0f));
        this.canvas.drawLine(startX, y, endX, y, paint);
    }

    public final void drawIcon(String name, String label, float x, float y, float size, int color) {
        String pathData = IconPaths.byName.get(name);
        boolean isKimi = Intrinsics.areEqual(name, "kimi");
        TextAlignment center = TextAlignment.Center;
        FontWeight semibold = FontWeight.Semibold;
        // Three cases: a name with no path and not "kimi" gets a rounded badge with the label's
        // first character, "kimi" gets a drawn box with "K", and any other name draws its cached
        // vector path.
        if (!isKimi && pathData == null) {
            // No vector icon for this name: draw a framed text badge instead
            strokeRoundRect(new RectF(x, y, x + size, y + size), 0.25f * size, 1.0f, color);
            TextStyle textStyle = new TextStyle(0.7f * size, color, semibold, false);
            // take(label, 1) gives the first character, or an empty string for an empty label; the
            // text is centered vertically inside the size-by-size box.
            drawAlignedText(StringsKt.take(label, 1), x, (size - lineHeight(textStyle)) / 2.0f + y, textStyle, size, center);
            return;
        }
        if (Intrinsics.areEqual(name, "kimi")) {
            // Measures are in the 24-unit grid scaled to size: for size 48, inset 5, outer 43,
            // corner radius 10, stroke max(1, 3.2) = 3.2, font 22.
            float inset = 2.5f * size / 24.0f;
            float outer = 21.5f * size / 24.0f;
            strokeRoundRect(new RectF(x + inset, inset + y, x + outer, outer + y), 5.0f * size / 24.0f, Math.max(1.0f, 1.6f * size / 24.0f), color);
            TextStyle textStyle = new TextStyle(11.0f * size / 24.0f, color, semibold, false);
            drawAlignedText("K", x, (size - lineHeight(textStyle)) / 2.0f + y, textStyle, size, center);
            return;
        }
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        if (pathData == null) {
            return;
        }
        Object cached = pathCache.get(pathData);
        // On a miss the path is parsed and cached. If applying the commands throws, the error is
        // logged, nothing is drawn and nothing is cached, so the next call tries again.
        if (cached == null) {
            Path parsed = new Path();
            cached = parsed;
            PathCommand[] commands = PathDataParser.parse(pathData);
            try {
                PathCommand.applyAll(commands, parsed);
            } catch (RuntimeException e) {
                Logs.error("Error in parsing ".concat(pathData), e);
                return;
            }
            pathCache.put(pathData, cached);
        }
        // Drawing a copy keeps the cached path in grid units for later calls.
        Path path = new Path((Path) cached);
        // Icon paths are laid out on a 24-unit grid
        float scale = size / 24.0f;
        Matrix matrix = new Matrix();
        // Scale first, then translate: grid point (12, 12) with size 48 and x = 100 lands at x =
        // 12 * 2 + 100 = 124.
        matrix.postScale(scale, scale);
        matrix.postTranslate(x, y);
        path.transform(matrix);
        this.canvas.drawPath(path, paint);
    }

    public final void drawInnerShadow(RectF rectF, float radius, int color) {
        Canvas canvas = this.canvas;
        canvas.save();
        Path path = new Path();
        Path.Direction direction = Path.Direction.CW;
        path.addRoundRect(rectF, radius, radius, direction);
        // Clipping to the rounded rect means only the shadow that falls inside the shape shows.
        canvas.clipPath(path);
        Path pathMinus = new Path();
        pathMinus.setFillType(Path.FillType.EVEN_ODD);
        pathMinus.addRect(new RectF(rectF.left - 20.0f, rectF.top - 20.0f, rectF.right + 20.0f, rectF.bottom + 20.0f), direction);
        // Even-odd filling leaves a band: a rectangle 20 px larger minus the rounded rect shifted
        // down 1 px. Blurred, it shows as a thin shadow along the inner top edge.
        pathMinus.addRoundRect(new RectF(rectF.left, rectF.top + 1.0f, rectF.right, rectF.bottom + 1.0f), radius, radius, direction);
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setMaskFilter(new BlurMaskFilter(1.5f, BlurMaskFilter.Blur.NORMAL));
        canvas.drawPath(pathMinus, paint);
        canvas.restore();
    }

    public final void drawTextAt(String text, float x, float y, TextStyle textStyle) {
        // Unlike the static drawTextAt, y here is the baseline.
        this.canvas.drawText(text, x, y, resolveTextPaint(textStyle));
    }

    public final float lineHeight(TextStyle textStyle) {
        Paint.FontMetrics fontMetrics = resolveTextPaint(textStyle).getFontMetrics();
        // Height from the top of the ascent to the bottom of the descent, with no extra leading.
        return fontMetrics.descent - fontMetrics.ascent;
    }

    public final void strokePath(Path path, int color, float strokeWidth) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.canvas.drawPath(path, paint);
    }

    public final void fillGradientRoundRect(RectF rectF, float radius, int topColor, int bottomColor) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        // The gradient runs vertically from the top edge to the bottom edge; outside that range
        // CLAMP repeats the end colors.
        paint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, topColor, bottomColor, Shader.TileMode.CLAMP));
        this.canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    public final float measureText(String text, TextStyle textStyle) {
        return resolveTextPaint(textStyle).measureText(text);
    }

    public final void fillRoundRect(RectF rectF, float radius, int color) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        this.canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    public final void strokeRoundRect(RectF rectF, float radius, float strokeWidth, int color) {
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        // Inset by half the stroke so the outline stays inside the bounds
        float halfStroke = strokeWidth / 2.0f;
        RectF insetRect = new RectF(rectF.left + halfStroke, rectF.top + halfStroke, rectF.right - halfStroke, rectF.bottom - halfStroke);
        // The corner radius shrinks with the inset and is clamped at zero: radius 4 and stroke 10
        // give 4 - 5 = -1, so 0 is used.
        float innerRadius = radius - halfStroke;
        this.canvas.drawRoundRect(insetRect, Math.max(0.0f, innerRadius), Math.max(0.0f, innerRadius), paint);
    }

    public static float drawTextDefault(CanvasPainter canvasPainter, String text, float x, float y, TextStyle textStyle, float maxWidth, TextAlignment textAlignment, int mask) {
        // Same mask handling as the static drawEllipsizedText.
        return drawEllipsizedText(canvasPainter, text, x, y, textStyle, maxWidth, textAlignment, mask);
    }

    public final float drawFittedText(String text, float x, float y, TextStyle textStyle, float maxWidth, TextAlignment textAlignment, float minScale) {
        return drawEllipsizedText(text, x, y, textStyle, maxWidth, textAlignment, minScale);
    }

    public final TextPaint createTextPaint(TextStyle textStyle) {
        return resolveTextPaint(textStyle);
    }

    public final TextPaint paintFor(TextStyle textStyle) {
        return resolveTextPaint(textStyle);
    }

    public final float measureTextHeight(TextStyle textStyle) {
        return lineHeight(textStyle);
    }

    public final float measureTextWidth(String text, TextStyle textStyle) {
        return measureText(text, textStyle);
    }

    public final void drawText(String text, float x, float y, TextStyle textStyle) {
        // y is the baseline, as in drawTextAt(String, ...).
        drawTextAt(text, x, y, textStyle);
    }

    public final void drawDot(float centerX, float centerY, float radius, int color) {
        fillCircle(centerX, centerY, radius, color);
    }
}
