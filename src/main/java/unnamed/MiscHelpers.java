/*
 * Collects unrelated helpers in one class whose int kind picks the branch taken by the
 * switch-based overrides (convertToJS, getReturnType, toString), with preallocated instances kept
 * in static fields. The static helpers turn Base64, hex and UTF-8 text into ByteString values and
 * keep a name-keyed CipherSuite registry in CipherSuite.INSTANCES. scheduleTimeout and
 * awaitTimeout share AsyncTimeout.queue, a heap whose slot 1 holds the next node due, and
 * AsyncTimeout.condition: the first inserts a node and signals when it lands at the head, the
 * second waits on the head and removes it once due. renderBitmap draws a usage widget onto a fresh
 * bitmap, choosing a layout from the widget kind, the state subclass and the card style ordinal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class MiscHelpers implements DensityProvider, ReturnTypeConverter, SuccessContinuation, BoundaryFunction, ApplyInsetsListener, ComponentFactory, SizeProvider, LayoutDirectionOwner, MarkerInterface, CookieJar, SnapshotMutationPolicy, ManifestParser, IntBinaryFunction {
    public static final ConcurrentModifications pool10 = new ConcurrentModifications(10);
    public static final ConcurrentModifications pool11 = new ConcurrentModifications(11);
    public static final ReferentialPolicy emptyPolicy = new ReferentialPolicy(0);
    public static final MiscHelpers typeFive = new MiscHelpers(5);
    public static final MiscHelpers typeFour = new MiscHelpers(4);
    public static final MiscHelpers typeSix = new MiscHelpers(6);
    public static final MiscHelpers typeSeven = new MiscHelpers(7);
    public static final MiscHelpers typeTwelve = new MiscHelpers(12);
    public static final MiscHelpers typeThirteen = new MiscHelpers(13);
    public static final MiscHelpers typeEight = new MiscHelpers(8);
    public static final MiscHelpers typeNine = new MiscHelpers(9);
    public static final MiscHelpers typeTen = new MiscHelpers(10);
    public static final MiscHelpers typeEleven = new MiscHelpers(11);
    public static final MiscHelpers typeFifteen = new MiscHelpers(15);
    public static final MiscHelpers typeSixteen = new MiscHelpers(16);
    public static final MiscHelpers typeSeventeen = new MiscHelpers(17);
    public static final MiscHelpers typeEighteen = new MiscHelpers(18);
    public static final MiscHelpers typeThree = new MiscHelpers(3);
    public static final MiscHelpers typeFourteen = new MiscHelpers(14);
    /**
     * Both constructor arguments are 1, and getDensity hands this one shared object to every
     * instance whatever its kind.
     */
    public static final DensityImpl unitDensity = new DensityImpl(1.0f, 1.0f);
    public static final MiscHelpers typeTwenty = new MiscHelpers(20);
    public static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    /**
     * Created lazily by getInstance with kind 0 and reused by every later call.
     */
    public static MiscHelpers instance;
    public static SharedCache sharedValue;
    /**
     * Selects the branch taken by convertToJS, getReturnType and toString; the other overrides
     * ignore it.
     */
    public final int kind;

    public MiscHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Replaces any entry already registered under javaName, whereas getCipherSuite returns an existing
     * entry.
     */
    public static final CipherSuite newCipherSuite(MiscHelpers miscHelpers, String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        // No TLS_/SSL_ alias lookup happens here, so the new object overwrites whatever the map
        // held under exactly this name, while entries stored under the alias name are left alone.
        CipherSuite.INSTANCES.put(javaName, cipherSuite);
        return cipherSuite;
    }

    /**
     * Inserts timeout into the heap in AsyncTimeout.queue and starts the watchdog thread on first use. Neither
     * this method nor awaitTimeout takes a lock, so calls against the shared heap have to be
     * serialized by the caller.
     */
    public static final void scheduleTimeout(AsyncTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        TimeoutHeap queue = AsyncTimeout.queue;
        // idleSentinel doubles as the started flag: the watchdog thread is created only while it
        // is null, and it is assigned before the thread starts, so a later call skips this block.
        if (AsyncTimeout.idleSentinel == null) {
            AsyncTimeout.idleSentinel = new AsyncTimeout();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            // As a daemon, the watchdog does not keep the JVM running once all other threads have
            // finished.
            watchdog.setDaemon(true);
            watchdog.start();
        }
        // All arithmetic uses this one reading of System.nanoTime, so timeoutAt is an absolute
        // point on the nanoTime clock and is compared with later nanoTime readings in
        // awaitTimeout.
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins. For example, now 1000,
        // timeoutNanos 500 and timeout.deadlineNanoTime() 1200 give min(500, 200) + 1000 = 1200.
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            // With only a relative timeout, the node falls due timeoutNanos after now, for example
            // now 1000 and timeoutNanos 500 give 1500.
            timeout.timeoutAt = nanoTime + timeoutNanos;
        } else if (hasDeadline) {
            // With only a deadline, the absolute deadline is used as it stands.
            timeout.timeoutAt = timeout.deadlineNanoTime();
        } else {
            // With neither a timeout nor a deadline there is nothing to wait for, so the node is
            // not inserted and the method returns.
            UnreachableBranch.reached();
            return;
        }
        // The heap is 1-based: slot 0 stays empty and slots 1 to size hold nodes, which is why
        // awaitTimeout reads slot 1 as the head.
        int size = queue.size + 1;
        queue.size = size;
        AsyncTimeout[] heap = (AsyncTimeout[]) queue.array;
        // Growth happens when the new size equals the array length, because the last usable slot
        // is length - 1; an array of length 8 holds sizes up to 7, and an eighth node doubles it
        // to 16 before insertion.
        if (size == heap.length) {
            AsyncTimeout[] grown = new AsyncTimeout[size * 2];
            ArraysKt.copyInto(heap, grown, 0, 0, heap.length);
            queue.array = grown;
        }
        // The check below reads timeout.index as the slot heapifyUp left the node in.
        queue.heapifyUp(size, timeout);
        // The new node became the head of the heap, so the watchdog must wake up early.
        if (timeout.index == 1) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Returns one of three things. It returns the due node after removing it from the heap. It
     * returns null when the caller should loop and check again. It returns AsyncTimeout.idleSentinel when the queue
     * stayed empty for a whole idle wait.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        TimeoutHeap queue = AsyncTimeout.queue;
        // Slot 1 is the head, the node with the earliest timeoutAt; null there means the heap is
        // empty.
        AsyncTimeout head = ((AsyncTimeout[]) queue.array)[1];
        if (head == null) {
            // The start time lets the code below tell a full idle wait apart from an early wake-up
            // caused by a signal or a spurious return.
            long startNanos = System.nanoTime();
            // This wait is measured in AsyncTimeout.IDLE_TIMEOUT_MILLIS milliseconds, while the elapsed check below compares
            // System.nanoTime differences with AsyncTimeout.IDLE_TIMEOUT_NANOS.
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // Returns null if a node arrived during the wait, or if the wake-up came before AsyncTimeout.IDLE_TIMEOUT_NANOS
            // nanoseconds passed. The caller then checks again instead of stopping.
            if (((AsyncTimeout[]) queue.array)[1] != null || System.nanoTime() - startNanos < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.idleSentinel;
        }
        // A head that is not yet due makes the watchdog sleep for exactly the remaining time; for
        // example timeoutAt 5000 and now 4200 wait 800 nanoseconds.
        long now = System.nanoTime();
        long waitNanos = head.timeoutAt - now;
        if (waitNanos > 0) {
            // Returns null even when the full time elapsed, because a signal from scheduleTimeout
            // may have put an earlier node at the head meanwhile, so the caller must read the head
            // again.
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        } else {
            // The due node is taken out of the heap before it is returned, so the next call sees
            // the following node at slot 1 and cannot hand this one out twice.
            queue.remove(head);
            head.state = 2;
            return head;
        }
    }

    public static ByteString decodeBase64(String base64) {
        byte[] alphabet = Base64Alphabet.BASE64;
        // Throws NullPointerException for null input before any decoding.
        base64.getClass();
        int limit = base64.length();
        // Trailing '=' padding and whitespace are trimmed only from the end; for example "TQ==\n"
        // gives limit 2, and decoding stops there.
        while (limit > 0) {
            char last = base64.charAt(limit - 1);
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                break;
            }
            limit--;
        }
        // Six bits per remaining character give an upper bound on the output size; for limit 8
        // that is 6 bytes. Whitespace skipped inside the input makes the real count smaller, which
        // the trim at the end handles.
        int capacity = (int) ((limit * 6L) / 8L);
        byte[] out = new byte[capacity];
        int charCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < limit; pos++) {
            char current = base64.charAt(pos);
            int bits;
            // Letters and digits map by offset: 'A' to 'Z' give 0 to 25, 'a' (97) minus 'G' (71)
            // gives 26 for the lowercase run, and '0' (48) plus 4 gives 52 for the digits.
            if (65 <= current && current < 91) {
                bits = current - 'A';
            } else if (97 <= current && current < 123) {
                bits = current - 'G';
            } else if (48 <= current && current < 58) {
                bits = current + 4;
            } else if (current != '+' && current != '-') {
                if (current != '/' && current != '_') {
                    if (current != '\n' && current != '\r' && current != ' ' && current != '\t') {
                        // Any other character, including an '=' before the end, makes the whole
                        // decode return null.
                        return null;
                    }
                    // Whitespace inside the input is skipped.
                    continue;
                }
                bits = 63;
            } else {
                bits = 62;
            }
            // Each character shifts six new bits into word; only its low 24 bits are read back, so
            // older bits pushed higher are dropped by the byte casts.
            word = (word << 6) | bits;
            charCount++;
            // Every fourth character completes 24 bits, which are written out as three bytes from
            // high to low.
            if (charCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }
        int tail = charCount % 4;
        // A single leftover character carries only six bits, less than one byte, so the input is
        // rejected.
        if (tail == 1) {
            return null;
        }
        // Two leftover characters hold 12 bits, of which the top eight form one byte. For "TQ": T
        // is 19 and Q is 16, word is 1232, shifted left by 12 it is 5046272, and shifting right by
        // 16 gives 77, the byte for "M".
        if (tail == 2) {
            out[outCount] = (byte) ((word << 12) >> 16);
            outCount++;
        } else if (tail == 3) {
            // Three leftover characters hold 18 bits; shifting by 6 aligns them as a 24-bit group
            // whose top two bytes are kept. For "TWE" the word is 79236, shifted it is 5071104,
            // giving bytes 77 and 97, that is "Ma".
            int shifted = word << 6;
            out[outCount] = (byte) (shifted >> 16);
            out[outCount + 1] = (byte) (shifted >> 8);
            outCount += 2;
        }
        // The array is cut down only when whitespace or a short final group left fewer bytes than
        // the estimate.
        if (outCount != capacity) {
            out = Arrays.copyOf(out, outCount);
        }
        return new ByteString(out);
    }

    public static ByteString decodeHex(String hex) {
        // Each pair of characters becomes one byte, with the HexDigits.decodeHexDigit value of the first character in
        // the high four bits. Odd-length input goes to ConcurrentModifications.throwIllegalArgument and, if that
        // returns, yields null.
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                // For the pair "7f" the high digit 7 shifted left by 4 is 112, plus 15 gives 127.
                bytes[i] = (byte) ((HexDigits.decodeHexDigit(hex.charAt(i * 2)) << 4) + HexDigits.decodeHexDigit(hex.charAt((i * 2) + 1)));
            }
            return new ByteString(bytes);
        }
        ConcurrentModifications.throwIllegalArgument("Unexpected hex string: ".concat(hex));
        return null;
    }

    public static ByteString encodeUtf8(String text) {
        text.getClass();
        // Throws NullPointerException for null text, then encodes with UTF-8 whatever the
        // platform's default charset is.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        ByteString byteString = new ByteString(bytes);
        // The source string is kept in the utf8 field next to its encoded bytes, so the ByteString
        // holds both forms from the start.
        byteString.utf8 = text;
        return byteString;
    }

    public static synchronized MiscHelpers getInstance() {
        MiscHelpers miscHelpers;
        // A static synchronized method already holds the MiscHelpers.class monitor, so this block
        // re-enters the same lock and creation happens at most once.
        synchronized (MiscHelpers.class) {
            if (instance == null) {
                instance = new MiscHelpers(0);
            }
            miscHelpers = instance;
        }
        return miscHelpers;
    }

    public static ByteString fromBytes(byte[] bytes) {
        int length = bytes.length;
        // Checks the whole range 0 to length against the array size before copying.
        SupertypeSearch.checkOffsetAndCount(bytes.length, 0L, length);
        // The bytes are copied, so later writes to the caller's array do not change the returned
        // ByteString.
        return new ByteString(ArraysKt.copyOfRange(bytes, 0, length));
    }

    /**
     * Renders a usage widget into a bitmap. The last argument is a default-argument mask: its bits select
     * the current time, a style derived from the size and a zero offset instead of the passed values.
     */
    public static Bitmap renderBitmap(Context context, WidgetKind type, WidgetState state, float width, float height,
            float scale, boolean darkMode, long timeMillis, CardStyle style, int offset, int defaultsMask) {
        Localizer localizer = Localizer.INSTANCE;
        // Bit 0x80 of defaultsMask replaces timeMillis with the current wall-clock time; that time
        // later decides whether the newest day is labelled as today.
        long now = (defaultsMask & 0x80) != 0 ? System.currentTimeMillis() : timeMillis;
        CardStyle cardStyle;
        // Bit 0x100 ignores the passed style and derives one from width and height through
        // CardStyles.fromSize.
        if ((defaultsMask & 0x100) != 0) {
            CardStyle.Companion.getClass();
            cardStyle = CardStyles.fromSize(width, height);
        } else {
            cardStyle = style;
        }
        // Bit 0x200 forces a zero cardOffset instead of offset.
        int cardOffset = (defaultsMask & 0x200) != 0 ? 0 : offset;
        context.getClass();
        type.getClass();
        state.getClass();
        cardStyle.getClass();
        // Pixel size is the rounded product of size and scale, never below 1 so createBitmap gets
        // valid dimensions; 170 by 170 at scale 2.625 gives 446 by 446 pixels.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, MathKt.roundToInt(width * scale)), Math.max(1, MathKt.roundToInt(height * scale)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // min is at most 1 and drops below 1 only when the widget is smaller than the style's
        // design size. Dividing width and height by it lets every layout below work in design
        // units while the canvas scale shrinks the drawing: a 140 by 160 widget against a 160 by
        // 160 style gives min 0.875, a card of 160 by about 182.9, and a canvas scale of 0.875
        // times scale.
        float min = Math.min(1.0f, Math.min(width / cardStyle.width, height / cardStyle.height));
        float cardWidth = width / min;
        float cardHeight = height / min;
        float canvasScale = scale * min;
        canvas.scale(canvasScale, canvasScale);
        ChartStyle chartStyle = new ChartStyle(darkMode);
        CanvasPainter painter = new CanvasPainter(context, canvas, chartStyle);
        float systemRadius;
        // From API 31 the system widget corner radius is read in pixels and divided by density to
        // get dp; on older versions or on any exception 22 dp is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                systemRadius = context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius)
                        / context.getResources().getDisplayMetrics().density;
            } catch (Exception e) {
                systemRadius = 22.0f;
            }
        } else {
            systemRadius = 22.0f;
        }
        // Dividing by min cancels the canvas scale, so the visible corner keeps the system radius;
        // 22 / 0.875 is about 25.1 design units, which draws as 22.
        float radius = systemRadius / min;
        painter.fillRoundRect(new RectF(0.0f, 0.0f, cardWidth, cardHeight), radius, chartStyle.backgroundColor);
        RectF rect = new RectF(0.0f, 0.0f, cardWidth, cardHeight);
        Canvas painterCanvas = painter.canvas;
        // The save, clip and restore pair keeps the two glows inside the rounded card without
        // leaving that clip on the canvas.
        painterCanvas.save();
        Path glowClip = new Path();
        Path.Direction direction = Path.Direction.CW;
        glowClip.addRoundRect(rect, radius, radius, direction);
        painterCanvas.clipPath(glowClip);
        // One glow sits at the top-left corner and the other on the right edge at 18% of the card
        // height.
        painter.drawGlow(0.0f, 0.0f, 240.0f, 240.0f, chartStyle.glowStartColor, 0.0f);
        painter.drawGlow(cardWidth, cardHeight * 0.18f, 220.0f, 220.0f, chartStyle.glowEndColor, 0.0f);
        painterCanvas.restore();
        Path cardClip = new Path();
        cardClip.addRoundRect(new RectF(0.0f, 0.0f, cardWidth, cardHeight), radius, radius, direction);
        // This second clip stays on the canvas for everything drawn afterwards, so no content
        // spills past the rounded corners.
        canvas.clipPath(cardClip);
        MonthData monthData = state.getData();
        // The formatter bundles the context, the month data and the chosen time; its locale is
        // also passed to localizer.localize below.
        UsageFormatter formatter = new UsageFormatter(context, monthData, now);
        Context formatterContext = (Context) formatter.context;
        Locale locale = (Locale) formatter.locale;
        ReportCardPainter report = new ReportCardPainter(painter, chartStyle, formatter, cardWidth, cardHeight,
                cardStyle, cardOffset);
        // Ordinal 0 takes the item branch near the end of the method and ordinal 1 takes the chart
        // branch; any other ordinal reaches NoWhenBranch.fail and the method returns null instead
        // of a bitmap.
        int ordinal = type.ordinal();
        TextAlignment alignment = TextAlignment.End;
        FontWeight weight = FontWeight.Regular;
        float listGap = 4.0f;
        int secondaryColor = chartStyle.secondaryTextColor;
        int mutedColor = chartStyle.mutedTextColor;
        if (ordinal != 0) {
            if (ordinal != 1) {
                NoWhenBranch.fail();
                return null;
            }
            // UpdateState and EmptyState each draw a title and body message; any state besides
            // these and QuotaState ends in NoWhenBranch.fail and a null return.
            if (state instanceof UpdateState) {
                ReportCardPainter.drawMessage(report, localizer.localize(context, "updateTitle", locale),
                        localizer.localize(context, "updateBody", locale));
            } else if (state instanceof EmptyState) {
                ReportCardPainter.drawMessage(report, localizer.localize(context, "emptyUsageTitle", locale),
                        localizer.localize(context, "emptyUsageBody", locale));
            } else {
                if (!(state instanceof QuotaState)) {
                    NoWhenBranch.fail();
                    return null;
                }
                MonthData snapshot = ((QuotaState) state).data;
                Metadata series = snapshot.series;
                ArrayList entries = (ArrayList) series.entries;
                String scope = series.scope;
                List dates = (List) series.dates;
                // Both the entry list and the date list must be non-empty, otherwise the
                // empty-usage message is drawn instead of a chart.
                if (!entries.isEmpty() && !dates.isEmpty()) {
                    MultiRoleHolder breakdown = new MultiRoleHolder(snapshot, false);
                    boolean showValues = breakdown.flag;
                    ArrayList dayEntries = (ArrayList) series.entries;
                    // The last entry and the last date are treated as the same, newest day.
                    ChartEntry currentEntry = (ChartEntry) CollectionsKt.last(dayEntries);
                    double tokenSum = 0.0d;
                    for (ChartEntry entry : (ArrayList<ChartEntry>) dayEntries) {
                        tokenSum = CollectionsKt.sumOfDouble(entry.tokens) + tokenSum;
                    }
                    // The average divides the token total of all entries by the entry count;
                    // entries with token sums 100, 200 and 0 average 100.
                    double dailyAverage = tokenSum / dayEntries.size();
                    String currentDate = (String) CollectionsKt.last(dates);
                    currentDate.getClass();
                    Calendar entryDay = formatter.parseDate(currentDate);
                    Calendar today = Calendar.getInstance();
                    today.setTimeInMillis(formatter.nowMillis);
                    // Comparing year and day-of-year against the time chosen at the start decides
                    // between the "today" label and a "MMMd" date label.
                    boolean isToday = entryDay.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                            && entryDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
                    Map emptyArgs = MapsKt.emptyMap();
                    String dateLabel;
                    if (isToday) {
                        dateLabel = formatter.format("today", emptyArgs);
                    } else {
                        dateLabel = formatter.formatDate(currentDate, "MMMd");
                    }
                    // Shared by several chart layouts: the average label, the formatted average
                    // and the token unit joined with spaces.
                    String averageLine = formatter.format("dailyAverage", emptyArgs) + " "
                            + UsageFormatter.formatTokens(dailyAverage) + " " + formatter.format("tokenUnit", emptyArgs);
                    String basisLabel = localizer.localize(formatterContext, "valueBasis", locale);
                    List values = currentEntry.values;
                    List tokens = currentEntry.tokens;
                    String basisLine = StringJoins.join(basisLabel, " ", formatter.formatAmount(CollectionsKt.sumOfDouble(values)));
                    TextStyle captionStyle = ReportCardPainter.textStyle(11.0f, mutedColor, weight);
                    // Within the chart branch the style ordinal selects one of four blocks: 0 the
                    // block at the end of this branch, 1 the seven-day block, 2 the side-by-side
                    // block, 3 the tall block; any other value returns null.
                    int layout = report.cardStyle.ordinal();
                    int primaryColor = chartStyle.primaryTextColor;
                    CanvasPainter cardPainter = report.painter;
                    if (layout != 0) {
                        if (layout != 1) {
                            int neutralColor = chartStyle.neutralColor;
                            if (layout != 2) {
                                if (layout != 3) {
                                    NoWhenBranch.fail();
                                    return null;
                                }
                                // A 16-unit margin on each side leaves contentWidth for text and
                                // charts.
                                float contentWidth = cardWidth - 32.0f;
                                double valueSum = 0.0d;
                                for (ChartEntry entry : (ArrayList<ChartEntry>) dayEntries) {
                                    valueSum = CollectionsKt.sumOfDouble(entry.values) + valueSum;
                                }
                                double paidSum = 0.0d;
                                for (ChartEntry entry : (ArrayList<ChartEntry>) dayEntries) {
                                    paidSum += entry.paid;
                                }
                                double tokenTotal = 0.0d;
                                for (ChartEntry entry : (ArrayList<ChartEntry>) dayEntries) {
                                    tokenTotal = CollectionsKt.sumOfDouble(entry.tokens) + tokenTotal;
                                }
                                String header;
                                if (isToday) {
                                    header = dateLabel + " \u00b7 " + formatter.formatDate(currentDate, "MMMd") + " "
                                            + formatter.formatDate(currentDate, "EEE");
                                } else {
                                    header = StringJoins.join(dateLabel, " ", formatter.formatDate(currentDate, "EEE"));
                                }
                                String scopeLabel = formatter.format(Intrinsics.areEqual(scope, "local") ? "scopeLocal" : "scopeAll",
                                        emptyArgs);
                                // The scope label takes at most half the width; the header gets
                                // what remains minus a 4-unit gap.
                                float scopeWidth = Math.min(painter.paintFor(captionStyle).measureText(scopeLabel),
                                        contentWidth / 2.0f);
                                CanvasPainter.drawTextDefault(cardPainter, header, 16.0f, 16.0f, captionStyle,
                                        contentWidth - scopeWidth - 4.0f, null, 96);
                                float right = contentWidth + 16.0f;
                                CanvasPainter.drawTextDefault(cardPainter, scopeLabel, right - scopeWidth, 16.0f,
                                        captionStyle, scopeWidth, alignment, 64);
                                // Vertical positions are chained: each top is the previous top
                                // plus that element's height and a fixed gap.
                                float totalTop = painter.lineHeight(captionStyle) + 5.0f + 16.0f;
                                float basisTop = report.drawTotal(CollectionsKt.sumOfDouble(tokens), 16.0f, totalTop, contentWidth, 46.0f)
                                        + 3.0f + totalTop;
                                CanvasPainter.drawTextDefault(cardPainter,
                                        StringJoins.join(localizer.localize(formatterContext, "valueBasisLong", locale),
                                                " ", formatter.formatAmount(CollectionsKt.sumOfDouble(currentEntry.values))),
                                        16.0f, basisTop, captionStyle, contentWidth, null, 96);
                                float basisBottom = painter.lineHeight(captionStyle) + basisTop;
                                // At most four (index, amount) pairs are taken and laid out in two
                                // columns, so rows is the count divided by two rounded up: three
                                // pairs give two rows.
                                List topEntries = breakdown.topEntries(4, new BreakdownValue(11, dayEntries, breakdown));
                                int rows = (topEntries.size() + 1) / 2;
                                float rowHeight = Math.max(6.0f,
                                        Math.max(painter.lineHeight(ReportCardPainter.textStyle(10.5f, secondaryColor, weight)),
                                                painter.lineHeight(ReportCardPainter.numberStyle(14.0f, primaryColor))));
                                // Rows of rowHeight with 5-unit gaps between them, plus 12 for the
                                // bar and spacing above the legend; two rows of height 14 give 5 +
                                // 28 + 12 = 45.
                                float legendHeight = Math.max(0, rows - 1) * 5.0f + (rows * rowHeight + 12.0f);
                                float totalsHeight = Math.max(painter.lineHeight(captionStyle),
                                        painter.lineHeight(ReportCardPainter.numberStyle(18.0f, primaryColor)));
                                TextStyle axisStyle = ReportCardPainter.textStyle(10.0f, mutedColor, weight);
                                float averageHeight = painter.lineHeight(ReportCardPainter.textStyle(10.0f, mutedColor, weight))
                                        + 5.0f;
                                // The lower block is anchored to a 14-unit bottom margin by
                                // subtracting every height below it: axis line, average line,
                                // 100-unit chart and 4 gap, 10 gap, 0.5 divider and 9 gap, totals
                                // row and 8 gap, then the legend. The max keeps it at least 6
                                // units under the value line on short cards.
                                float averageTop = Math.max(basisBottom + 6.0f,
                                        cardHeight - 14.0f
                                        - (painter.lineHeight(axisStyle) + (averageHeight + 100.0f + 4.0f) + 10.0f + 0.5f
                                                + 9.0f + totalsHeight + 8.0f + legendHeight));
                                report.drawAverage(averageLine, right, averageTop);
                                float chartTop = averageTop + averageHeight;
                                ChartUtils.drawStackedBars(cardPainter, dayEntries, breakdown,
                                        new RectF(16.0f, chartTop, right, chartTop + 100.0f), 3.0f, dailyAverage);
                                // The axis labels sit under the 100-unit chart with a 4-unit gap.
                                float axisTop = chartTop + 104.0f;
                                String rangeStart = (String) CollectionsKt.first(dates);
                                rangeStart.getClass();
                                cardPainter.drawAlignedText(formatter.formatDate(rangeStart, "MMMd"), 16.0f, axisTop,
                                        axisStyle, 0.0f, TextAlignment.Start);
                                cardPainter.drawAlignedText(dateLabel, 16.0f, axisTop, axisStyle, contentWidth, alignment);
                                float dividerTop = painter.lineHeight(axisStyle) + 10.0f + axisTop;
                                painter.fillRoundRect(new RectF(16.0f, dividerTop, right, dividerTop + 0.5f), 0.0f,
                                        chartStyle.dividerColor);
                                float totalsTop = dividerTop + 9.5f;
                                // Only the part of the scope text before " · " is kept as the
                                // month label.
                                String monthLabel = KotlinStrings.substringBefore(formatter.format(
                                        Intrinsics.areEqual(scope, "local") ? "monthScopeLocal" : "monthScopeAll", emptyArgs), " \u00b7 ");
                                // numberTop aligns the 18-unit number to the bottom of the totals
                                // row; subtracting ascent, which is negative, turns that top into
                                // a text baseline.
                                float numberTop = totalsHeight
                                        - painter.lineHeight(ReportCardPainter.numberStyle(18.0f, primaryColor)) + totalsTop;
                                float baseline = -painter.paintFor(ReportCardPainter.numberStyle(18.0f, primaryColor))
                                        .getFontMetrics().ascent + numberTop;
                                painter.drawText(monthLabel, 16.0f, baseline, captionStyle);
                                // The month label, the token total and the unit are placed one
                                // after another on the same baseline with 6, 6 and then 4 units
                                // between them, each x taken from the measured width of the text
                                // before it.
                                float tokensX = painter.paintFor(captionStyle).measureText(monthLabel) + 6.0f + 16.0f;
                                String tokenText = UsageFormatter.formatTokens(tokenTotal);
                                painter.drawText(tokenText, tokensX, baseline, ReportCardPainter.numberStyle(18.0f, primaryColor));
                                float unitX = painter.paintFor(ReportCardPainter.numberStyle(18.0f, primaryColor))
                                        .measureText(tokenText) + 6.0f + tokensX;
                                String unitText = formatter.format("tokenUnit", emptyArgs);
                                painter.drawText(unitText, unitX, baseline, captionStyle);
                                float basisX = painter.paintFor(captionStyle).measureText(unitText) + 4.0f + unitX;
                                String basisText = localizer.localize(formatterContext, "valueBasis", locale);
                                String valueText = formatter.formatAmount(valueSum);
                                String paidLabel = formatter.format("paid", emptyArgs);
                                String paidText = formatter.formatAmount(paidSum);
                                // The value and paid summary is fitted into the width left after
                                // the unit text and aligned to the right edge.
                                painter.drawFittedText(StringBuilders.finish(new StringBuilder().append(basisText).append(" ")
                                        .append(valueText).append(" \u00b7 ").append(paidLabel), " ", paidText), basisX,
                                        (totalsHeight - painter.lineHeight(captionStyle)) / 2.0f + totalsTop, captionStyle,
                                        right - basisX, alignment, 0.8f);
                                float barTop = totalsHeight + 8.0f + totalsTop;
                                // The floor of 0.0001 keeps the share divisions below finite when
                                // no tokens were counted.
                                double total = Math.max(tokenTotal, 0.0001);
                                // Gaps of 2 units between segments are taken off first; with
                                // contentWidth 300 and four entries the bars share 294 units, so a
                                // half share is 147 wide, and no segment is drawn narrower than 6.
                                float barSpace = contentWidth - Math.max(0, topEntries.size() - 1) * 2.0f;
                                float barX = 16.0f;
                                for (Pair pair : (List<Pair>) topEntries) {
                                    int index = ((Number) pair.getFirst()).intValue();
                                    float barLength = Math.max(6.0f,
                                            (float) (((Number) pair.getSecond()).doubleValue() / total) * barSpace);
                                    // Negative indices are drawn with neutralColor instead of a
                                    // breakdown color, here and in the legend.
                                    painter.fillRoundRect(new RectF(barX, barTop, barX + barLength, barTop + 4.0f), 2.0f,
                                            index < 0 ? neutralColor : breakdown.colorOf(index, chartStyle));
                                    barX += barLength + 2.0f;
                                }
                                TextStyle labelStyle = ReportCardPainter.labelStyle(report, 10.5f, secondaryColor);
                                TextStyle percentStyle = ReportCardPainter.labelStyle(report, 10.5f, mutedColor);
                                TextStyle amountStyle = ReportCardPainter.numberStyle(14.0f, primaryColor);
                                // Two equal columns separated by a 14-unit gap.
                                float columnWidth = (contentWidth - 14.0f) / 2.0f;
                                Iterator iterator = topEntries.iterator();
                                int position = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextPosition = position + 1;
                                    // The index can only be negative after an int overflow, which
                                    // is reported through CollectionsKt.throwIndexOverflow.
                                    if (position < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    Pair pair = (Pair) next;
                                    int index = ((Number) pair.getFirst()).intValue();
                                    double amount = ((Number) pair.getSecond()).doubleValue();
                                    // position % 2 picks the column and position / 2 the row, so
                                    // the fourth pair, position 3, goes to the right column of the
                                    // second row.
                                    float columnX = (columnWidth + 14.0f) * (position % 2) + 16.0f;
                                    float rowY = (rowHeight + 5.0f) * (position / 2) + (barTop + 4.0f + 8.0f);
                                    float dotX = columnX + 3.0f;
                                    float dotY = rowHeight / 2.0f + rowY;
                                    int dotColor;
                                    if (index < 0) {
                                        dotColor = neutralColor;
                                    } else {
                                        dotColor = breakdown.colorOf(index, chartStyle);
                                    }
                                    painter.drawDot(dotX, dotY, 3.0f, dotColor);
                                    String amountText;
                                    if (showValues) {
                                        amountText = formatter.formatAmount(amount);
                                    } else {
                                        amountText = UsageFormatter.formatTokens(amount);
                                    }
                                    float amountWidth = painter.measureText(amountText, amountStyle);
                                    CanvasPainter.drawTextAt(painter, amountText, columnX + columnWidth - amountWidth,
                                            (rowHeight - painter.lineHeight(amountStyle)) / 2.0f + rowY, amountStyle);
                                    // Each share is rounded to a whole percent of the month token
                                    // total, for example 1234 of 5000 gives "25%".
                                    String percentText = MathKt.roundToInt(amount / total * 100.0) + "%";
                                    // The label gets what is left of the column after the 11-unit
                                    // dot area, the percent text, a 5 gap, the amount and a 7 gap,
                                    // but never less than 10 units.
                                    float labelWidth = columnWidth - 11.0f - painter.measureText(percentText, percentStyle)
                                            - 5.0f - amountWidth - 7.0f;
                                    String label = breakdown.labelOf(index, formatter);
                                    float labelX = columnX + 11.0f;
                                    // The return value of the label call is added to labelX as the
                                    // label's drawn width, so the percent follows 5 units after
                                    // the label.
                                    CanvasPainter.drawTextAt(painter, percentText,
                                            labelX + CanvasPainter.drawTextDefault(cardPainter, label, labelX,
                                                    (rowHeight - painter.lineHeight(labelStyle)) / 2.0f + rowY, labelStyle,
                                                    Math.max(10.0f, labelWidth), null, 96) + 5.0f,
                                            (rowHeight - painter.lineHeight(percentStyle)) / 2.0f + rowY, percentStyle);
                                    position = nextPosition;
                                }
                            } else {
                                // This layout keeps text in a fixed 124-unit column starting at x
                                // 16 and puts the chart from x 154 to the right edge.
                                CanvasPainter.drawTextDefault(cardPainter, dateLabel, 16.0f, 15.0f, captionStyle, 124.0f,
                                        null, 96);
                                float totalTop = painter.lineHeight(captionStyle) + 4.0f + 15.0f;
                                CanvasPainter.drawTextDefault(cardPainter, basisLine, 16.0f,
                                        totalTop + report.drawTotal(CollectionsKt.sumOfDouble(tokens), 16.0f, totalTop, 124.0f, 36.0f),
                                        captionStyle, 124.0f, null, 96);
                                // Up to three pairs, here taken from the newest entry only.
                                List topEntries = breakdown.topEntries(3, new BreakdownValue(12, breakdown, currentEntry));
                                TextStyle labelStyle = ReportCardPainter.labelStyle(report, 10.5f, secondaryColor);
                                float rowHeight = Math.max(6.0f, Math.max(painter.lineHeight(labelStyle),
                                        painter.lineHeight(ReportCardPainter.numberStyle(14.0f, primaryColor))));
                                float bottom = cardHeight - 12.0f;
                                float rowsHeight = topEntries.size() * rowHeight;
                                // Rows are stacked upward from the bottom margin: three rows of
                                // height 14 with 4-unit gaps need 50 units, so the first row
                                // starts 50 above bottom.
                                float rowY = bottom - (Math.max(0, topEntries.size() - 1) * 4.0f + rowsHeight);
                                for (Pair pair : (List<Pair>) topEntries) {
                                    int index = ((Number) pair.getFirst()).intValue();
                                    double amount = ((Number) pair.getSecond()).doubleValue();
                                    float dotY = rowHeight / 2.0f + rowY;
                                    int dotColor;
                                    if (index < 0) {
                                        dotColor = neutralColor;
                                    } else {
                                        dotColor = breakdown.colorOf(index, chartStyle);
                                    }
                                    painter.drawDot(19.0f, dotY, 3.0f, dotColor);
                                    String amountText;
                                    if (showValues) {
                                        amountText = formatter.formatAmount(amount);
                                    } else {
                                        amountText = UsageFormatter.formatTokens(amount);
                                    }
                                    TextStyle amountStyle = ReportCardPainter.numberStyle(14.0f, primaryColor);
                                    float amountWidth = painter.measureText(amountText, amountStyle);
                                    // Amounts are right-aligned to x 140, the right edge of the
                                    // 124-unit text column.
                                    CanvasPainter.drawTextAt(painter, amountText, 140.0f - amountWidth,
                                            (rowHeight - painter.lineHeight(amountStyle)) / 2.0f + rowY, amountStyle);
                                    CanvasPainter.drawTextDefault(cardPainter, breakdown.labelOf(index, formatter), 27.0f,
                                            (rowHeight - painter.lineHeight(labelStyle)) / 2.0f + rowY, labelStyle,
                                            113.0f - amountWidth - 7.0f, null, 96);
                                    rowY = rowHeight + 4.0f + rowY;
                                }
                                float chartRight = cardWidth - 16.0f;
                                TextStyle axisStyle = ReportCardPainter.labelStyle(report, 10.0f, mutedColor);
                                float axisTop = bottom - painter.lineHeight(axisStyle);
                                float chartBottom = axisTop - 4.0f;
                                // The chart height is limited to 30 to 130 units after leaving
                                // room for the average line above it.
                                float available = Math.min(130.0f, Math.max(30.0f, chartBottom - 15.0f
                                        - painter.lineHeight(ReportCardPainter.labelStyle(report, 10.0f, mutedColor)) - 5.0f - 6.0f));
                                // Heights above 80 go through Easing.soften with the given
                                // constants instead of being used directly.
                                float chartTop = chartBottom
                                        - (available > 80.0f ? Easing.soften(available, 80.0f, 0.8f, 80.0f) : available);
                                report.drawAverage(averageLine, chartRight, chartTop - 5.0f
                                        - painter.lineHeight(ReportCardPainter.labelStyle(report, 10.0f, mutedColor)));
                                // Only the last 14 days are charted in this layout.
                                ChartUtils.drawStackedBars(cardPainter, CollectionsKt.takeLast(dayEntries, 14), breakdown,
                                        new RectF(154.0f, chartTop, chartRight, chartBottom), 4.0f, dailyAverage);
                                // The start label uses index size - 14, clamped at 0, so it names
                                // the first day that takeLast(14) kept; with 10 dates it is index
                                // 0.
                                String rangeStart = (String) dates.get(Math.max(0, dates.size() - 14));
                                rangeStart.getClass();
                                CanvasPainter.drawTextAt(cardPainter, formatter.formatDate(rangeStart, "MMMd"), 154.0f,
                                        axisTop, axisStyle);
                                cardPainter.drawAlignedText(dateLabel, 154.0f, axisTop, axisStyle, chartRight - 154.0f,
                                        alignment);
                            }
                        } else {
                            // A single full-width column with the last seven days charted under
                            // the totals.
                            float contentWidth = cardWidth - 32.0f;
                            CanvasPainter.drawTextDefault(cardPainter, dateLabel, 16.0f, 15.0f, captionStyle, contentWidth,
                                    null, 96);
                            // When the newest day is today, its date is added right-aligned, since
                            // the left label reads only "today".
                            if (isToday) {
                                CanvasPainter.drawTextDefault(cardPainter, formatter.formatDate(currentDate, "MMMd"), 16.0f,
                                        15.0f, captionStyle, contentWidth, alignment, 64);
                            }
                            float totalTop = painter.lineHeight(captionStyle) + 4.0f + 15.0f;
                            float basisTop = totalTop + report.drawTotal(CollectionsKt.sumOfDouble(tokens), 16.0f, totalTop, contentWidth, 38.0f);
                            // A zero or negative token sum for today shows the "todayNone" text in
                            // place of the value line.
                            CanvasPainter.drawTextDefault(cardPainter,
                                    !(CollectionsKt.sumOfDouble(tokens) > 0.0) && isToday ? formatter.text("todayNone") : basisLine, 16.0f,
                                    basisTop, captionStyle, contentWidth, null, 96);
                            float basisBottom = painter.lineHeight(captionStyle) + basisTop;
                            float axisTop = cardHeight - 12.0f
                                    - painter.lineHeight(ReportCardPainter.labelStyle(report, 9.5f, mutedColor));
                            float chartBottom = axisTop - 4.0f;
                            // The chart height is kept between 18 and 60 units, and above 36 it
                            // goes through Easing.soften.
                            float available = Math.min(60.0f, Math.max(18.0f, chartBottom - basisBottom - 4.0f));
                            float chartHeight = available > 36.0f ? Easing.soften(available, 36.0f, 0.5f, 36.0f) : available;
                            // The last seven entries and dates are taken together so the day
                            // letters line up with the bars.
                            List weekEntries = CollectionsKt.takeLast(dayEntries, 7);
                            List weekDates = CollectionsKt.takeLast(dates, 7);
                            ChartUtils.drawStackedBars(cardPainter, weekEntries, breakdown,
                                    new RectF(16.0f, chartBottom - chartHeight, contentWidth + 16.0f, chartBottom), 8.0f, null);
                            // Each date gets an equal slot; with contentWidth 140 and seven dates,
                            // each centred letter has 20 units.
                            float dayWidth = contentWidth / weekDates.size();
                            Iterator iterator = weekDates.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String date = (String) next;
                                // The newest day is drawn semibold in primaryColor; earlier days
                                // use mutedColor.
                                boolean isLast = position == weekDates.size() - 1;
                                TextStyle dayStyle = ReportCardPainter.textStyle(9.5f, isLast ? primaryColor : mutedColor,
                                        isLast ? FontWeight.Semibold : weight);
                                date.getClass();
                                cardPainter.drawAlignedText(formatter.formatDate(date, "EEEEE"), position * dayWidth + 16.0f,
                                        axisTop, dayStyle, dayWidth, TextAlignment.Center);
                                position = nextPosition;
                            }
                        }
                    } else {
                        // The date label and the 26-unit total are centred vertically on the left,
                        // with the chart to their right.
                        TextStyle labelStyle = ReportCardPainter.labelStyle(report, 10.0f, mutedColor);
                        float labelHeight = painter.lineHeight(labelStyle);
                        float top = (cardHeight
                                - (painter.lineHeight(ReportCardPainter.numberStyle(26.0f, primaryColor)) + labelHeight)) / 2.0f;
                        CanvasPainter.drawTextDefault(cardPainter, dateLabel, 12.0f, top, labelStyle, 120.0f, null, 96);
                        // The total gets at most 42% of the card width and never more than 120
                        // units.
                        float totalWidth = Math.min(cardWidth * 0.42f, 120.0f);
                        report.drawTotal(CollectionsKt.sumOfDouble(tokens), 12.0f, painter.lineHeight(labelStyle) + top, totalWidth, 26.0f);
                        float chartLeft = totalWidth + 12.0f + 12.0f;
                        // The chart shows 14 days when its area is wider than 140 units, else 7: a
                        // 300-wide card gives totalWidth 120, chartLeft 144 and a 156-unit area,
                        // so 14.
                        ChartUtils.drawStackedBars(cardPainter, CollectionsKt.takeLast(dayEntries, cardWidth - chartLeft > 140.0f ? 14 : 7), breakdown,
                                new RectF(chartLeft, 10.0f, cardWidth - 12.0f, cardHeight - 10.0f), 3.0f, null);
                    }
                } else {
                    // Drawn when either the entry list or the date list is empty.
                    ReportCardPainter.drawMessage(report, formatter.text("emptyUsageTitle"), formatter.text("emptyUsageBody"));
                }
            }
        } else if (state instanceof UpdateState) {
            ReportCardPainter.drawMessage(report, formatter.text("updateTitle"), formatter.text("updateBody"));
        } else if (state instanceof EmptyState) {
            ReportCardPainter.drawMessage(report, formatter.text("emptyTitle"), formatter.text("emptyBody"));
        } else {
            if (!(state instanceof QuotaState)) {
                NoWhenBranch.fail();
                return null;
            }
            List items = ((QuotaState) state).data.items;
            // A non-null gauge from CollectionsKt.singleOrNull(items) selects the gauge layouts; otherwise the items
            // are drawn as a list.
            ListItem candidate = (ListItem) CollectionsKt.singleOrNull(items);
            ItemGroup gauge = candidate != null ? candidate.gauge : null;
            // An empty item list draws the no-sources message, whichever style was chosen.
            if (items.isEmpty()) {
                ReportCardPainter.drawMessage(report, formatter.text("noSources"), formatter.text("emptyBody"));
            } else {
                FontWeight medium = FontWeight.Medium;
                int accentColor = chartStyle.accentColor;
                // The gauge branch draws only the single item; the list branch below may draw
                // several.
                if (gauge != null) {
                    ArrayList segments = gauge.segments;
                    ListItem firstItem = (ListItem) items.get(0);
                    String notice = formatter.notice();
                    int layout = cardStyle.ordinal();
                    // Style ordinal 0 draws a compact list, 1 a centred gauge, 2 the gauge beside
                    // text, 3 a tall card with a footer; any other value returns null.
                    if (layout != 0) {
                        if (layout != 1) {
                            if (layout != 2) {
                                if (layout != 3) {
                                    NoWhenBranch.fail();
                                    return null;
                                }
                                // A non-null notice switches the updated label to accentColor and
                                // medium weight.
                                TextStyle updatedStyle = ReportCardPainter.textStyle(11.0f,
                                        notice != null ? accentColor : mutedColor, notice != null ? medium : weight);
                                String updated = formatter.updatedLabel();
                                float updatedWidth = painter.measureText(updated, updatedStyle);
                                float contentWidth = cardWidth - 28.0f;
                                // The updated label takes at most half the width; the header gets
                                // the rest minus an 8-unit gap.
                                float labelWidth = Math.min(updatedWidth, contentWidth / 2.0f);
                                report.drawHeader(firstItem, gauge, 14.0f, 16.0f, contentWidth - labelWidth - 8.0f, 13.0f);
                                CanvasPainter.drawTextDefault(painter, updated, cardWidth - 14.0f - labelWidth, 16.0f,
                                        updatedStyle, labelWidth, alignment, 64);
                                float footerHeight = report.footerHeight();
                                Integer itemColor = chartStyle.colorFor(formatter.colorKey(firstItem));
                                TextStyle resetStyle = ReportCardPainter.textStyle(11.0f,
                                        itemColor != null ? itemColor.intValue() : secondaryColor, medium);
                                float reserved = footerHeight + 8.0f;
                                float segmentsHeight = !segments.isEmpty()
                                        ? painter.lineHeight(ReportCardPainter.labelStyle(report, 11.0f, secondaryColor)) + 10.0f
                                        : 0.0f;
                                float resetHeight = painter.lineHeight(resetStyle) + 4.0f;
                                float bottom = cardHeight - 14.0f;
                                // The gauge gets the height left after the 38-unit top area, the
                                // segment and reset lines and the footer with its 8-unit gap, kept
                                // between 80 and 170 units.
                                float gaugeSize = Math.min(170.0f,
                                        Math.max(80.0f, bottom - reserved - 38.0f - segmentsHeight - resetHeight));
                                report.drawGauge(gauge, cardWidth / 2.0f, gaugeSize / 2.0f + 38.0f, gaugeSize, true);
                                // y tracks the bottom of what has been drawn; segments, when
                                // present, push the reset line down by their height plus 10.
                                float y = gaugeSize + 38.0f;
                                if (!segments.isEmpty()) {
                                    float segmentsTop = y + 10.0f;
                                    y = report.drawSegments(gauge, 14.0f, segmentsTop, contentWidth, false) + segmentsTop;
                                }
                                float resetTop = y + 4.0f;
                                String resetText;
                                // Without resetAt the item's own resetText is shown; otherwise the
                                // "resetsIn" text is filled with a formatted duration.
                                if (firstItem.resetAt == null) {
                                    resetText = firstItem.resetText;
                                } else {
                                    String duration = formatter.resetDuration(firstItem, false);
                                    resetText = formatter.format("resetsIn", MapsKt.mapOf(new Pair<>("duration", duration)));
                                }
                                report.drawResetLine(resetText, formatter.colorKey(firstItem), 11.0f, 14.0f, resetTop,
                                        contentWidth);
                                report.drawFooter(monthData, bottom - footerHeight, contentWidth, footerHeight);
                            } else {
                                // The gauge is a square at most 124 units, centred vertically at
                                // the left, and the text column uses the space to its right.
                                float gaugeSize = Math.min(124.0f, cardHeight - 32.0f);
                                report.drawGauge(gauge, gaugeSize / 2.0f + 16.0f, cardHeight / 2.0f, gaugeSize, false);
                                float textLeft = gaugeSize + 16.0f + 16.0f;
                                float textWidth = cardWidth - 16.0f - textLeft;
                                // A notice is drawn first and pushes the header down by its height
                                // plus 4.
                                float headerTop = notice != null
                                        ? report.drawNotice(notice, textLeft, 16.0f, textWidth) + 4.0f + 16.0f
                                        : 16.0f;
                                float headerHeight = report.drawHeader(firstItem, gauge, textLeft, headerTop, textWidth, 13.0f);
                                TextStyle captionStyle = ReportCardPainter.labelStyle(report, 11.0f, mutedColor);
                                String caption = gauge.caption;
                                float captionTop = headerHeight + headerTop + 3.0f;
                                CanvasPainter.drawTextDefault(painter, caption, textLeft, captionTop, captionStyle, textWidth,
                                        null, 96);
                                if (!segments.isEmpty()) {
                                    report.drawSegments(gauge, textLeft, painter.lineHeight(captionStyle) + captionTop + 8.0f,
                                            textWidth, true);
                                }
                                TextStyle resetStyle = ReportCardPainter.textStyle(11.0f, secondaryColor, medium);
                                String resetText;
                                if (firstItem.resetAt == null) {
                                    resetText = firstItem.resetText;
                                } else {
                                    String duration = formatter.resetDuration(firstItem, false);
                                    resetText = formatter.format("resetsIn", MapsKt.mapOf(new Pair<>("duration", duration)));
                                }
                                String colorKey = formatter.colorKey(firstItem);
                                float resetTop = cardHeight - 16.0f - painter.lineHeight(resetStyle);
                                Integer itemColor = chartStyle.colorFor(colorKey);
                                CanvasPainter.drawTextDefault(painter, resetText, textLeft, resetTop,
                                        ReportCardPainter.textStyle(11.0f,
                                                itemColor != null ? itemColor.intValue() : secondaryColor, medium),
                                        textWidth, null, 96);
                            }
                        } else {
                            // A notice, when present, replaces the header; the gauge is then
                            // centred in the space below, at most 104 units and no wider than the
                            // content.
                            float contentWidth = cardWidth - 28.0f;
                            float headerHeight;
                            if (notice != null) {
                                headerHeight = report.drawNotice(notice, 14.0f, 14.0f, contentWidth);
                            } else {
                                headerHeight = report.drawHeader(firstItem, gauge, 14.0f, 14.0f, contentWidth, 12.0f);
                            }
                            float gaugeSpace = cardHeight - 14.0f - 13.0f - headerHeight - 6.0f;
                            report.drawGauge(gauge, cardWidth / 2.0f, gaugeSpace / 2.0f + (headerHeight + 14.0f + 6.0f),
                                    Math.min(104.0f, Math.min(cardWidth - 28.0f, gaugeSpace)), true);
                        }
                    } else {
                        // Style 0 lists only the first item, even in the gauge branch.
                        report.drawCompactList(CollectionsKt.listOf(firstItem));
                    }
                } else {
                    // Without a gauge the items are drawn as a list, with how many are shown set
                    // by the style.
                    int layout = cardStyle.ordinal();
                    if (layout != 0) {
                        if (layout != 1) {
                            if (layout != 2) {
                                if (layout != 3) {
                                    NoWhenBranch.fail();
                                    return null;
                                }
                                // At most seven items; the row gap drops to 2 only when all seven
                                // are present.
                                List shown = CollectionsKt.take(items, 7);
                                boolean hasNotice = formatter.notice() != null;
                                TextStyle updatedStyle = ReportCardPainter.textStyle(11.0f,
                                        hasNotice ? accentColor : mutedColor, hasNotice ? medium : weight);
                                String updated = formatter.updatedLabel();
                                float contentWidth = cardWidth - 28.0f;
                                CanvasPainter.drawTextDefault(painter, updated, 14.0f, 16.0f, updatedStyle, contentWidth,
                                        alignment, 64);
                                float footerHeight = report.footerHeight();
                                float listTop = painter.lineHeight(updatedStyle) + 16.0f + 10.0f;
                                float footerTop = cardHeight - 14.0f - footerHeight;
                                // The list fills the space from below the updated label down to 8
                                // units above the footer.
                                report.drawItemList(shown, 14.0f, cardWidth - 14.0f, listTop, footerTop - 8.0f,
                                        shown.size() > 6 ? 2.0f : listGap, 38.0f, 100.0f, 20.0f, 12.0f, 10.5f, 10.5f,
                                        true, false);
                                report.drawFooter(monthData, footerTop, contentWidth, footerHeight);
                            } else {
                                // At most six items, starting below the notice when there is one.
                                List shown = CollectionsKt.take(items, 6);
                                String notice = formatter.notice();
                                report.drawItemList(shown, 12.0f, cardWidth - 12.0f,
                                        notice != null ? report.drawNotice(notice, 16.0f, 14.0f, cardWidth - 32.0f) + 4.0f + 14.0f
                                                : 14.0f,
                                        cardHeight - 12.0f, 0.0f, 28.0f, notice == null ? 72.0f : 54.0f, 18.0f, 11.0f, 10.5f,
                                        10.0f, false, false);
                            }
                        } else {
                            // Items are sorted by report.sortItems before the first four are
                            // taken, unlike the other styles, which keep the list order.
                            List shown = CollectionsKt.take(report.sortItems(items), 4);
                            String notice = formatter.notice();
                            report.drawItemList(shown, 8.0f, cardWidth - 8.0f,
                                    notice != null ? report.drawNotice(notice, 8.0f, 13.0f, cardWidth - 16.0f) + 4.0f + 13.0f
                                            : 13.0f,
                                    cardHeight - 12.0f, 0.0f, 22.0f, notice == null ? 62.0f : 44.0f, 16.0f, 9.5f, 10.0f,
                                    10.0f, true, true);
                        }
                    } else {
                        report.drawCompactList(items);
                    }
                }
            }
        }
        // The bitmap is returned in every branch that does not end in NoWhenBranch.fail.
        return bitmap;
    }

    /**
     * Kind 7 converts an object array and kind 8 a File to its absolute path; every other kind
     * treats the value as a Pair. Null input gives null in each case.
     */
    @Override
    public Object convertToJS(Object value) {
        Object result = null;
        switch (this.kind) {
            case 7:
                Object[] array = (Object[]) value;
                return array != null ? JSTypeConverterHelperKt.toJSValue(array, DefaultContainerProvider.INSTANCE) : result;
            case 8:
                File file = (File) value;
                return file != null ? file.getAbsolutePath() : result;
            default:
                Pair pair = (Pair) value;
                return pair != null ? JSTypeConverterHelperKt.toJSValue(pair, DefaultContainerProvider.INSTANCE) : result;
        }
    }

    /**
     * Every kind returns the same unitDensity object.
     */
    @Override
    public Density getDensity() {
        return unitDensity;
    }

    /**
     * The second operand is ignored, so combining a with b always yields a.
     */
    @Override
    public int apply(int first, int second) {
        return first;
    }

    /**
     * A null bundle, or one without the "google.messenger" key, passes through as the task result;
     * a bundle with that key is replaced by a null result.
     */
    @Override
    public Task then(Object value) {
        Bundle bundle = (Bundle) value;
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return SurfaceKt.forResult(bundle);
        }
        return SurfaceKt.forResult(null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        // The bottom system inset is added on top of the stored padding, and padding keeps the new
        // values after the call.
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        // In right-to-left layouts start is the right edge, so the right inset goes to start and
        // the left inset to end; for example left 0 and right 48 add 48 to start.
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public Boolean e() {
        return Boolean.TRUE;
    }

    /**
     * Every item is positioned at offset 0 whatever the sizes, paddings or index.
     */
    @Override
    public int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount) {
        return 0;
    }

    @Override
    public long getSize() {
        return 9205357640488583168L;
    }

    /**
     * Every instance reports left-to-right.
     */
    @Override
    public LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }

    /**
     * Matches convertToJS: kind 8 yields a String and every other kind an array.
     */
    @Override
    public ReturnType getReturnType() {
        switch (this.kind) {
            case 7:
                return ReturnType.WRITEABLE_ARRAY;
            case 8:
                return ReturnType.STRING;
            default:
                return ReturnType.WRITEABLE_ARRAY;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Throws NullPointerException if the container returns null for the Executor qualified by
        // ExecutorQualifier.
        Object executor = container.get(new Qualified(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        // The executor is wrapped as a coroutine dispatcher.
        return ExecutorsKt.from((Executor) executor);
    }

    /**
     * Only the url is null-checked; the received cookies are not stored anywhere.
     */
    @Override
    public void saveFromResponse(HttpUrl url, List list) {
        url.getClass();
    }

    @Override
    public long getBoundary(SelectableInfo source, int offset) {
        String text = ((TextLayoutResult) source.textLayoutResult).layoutInput.text.text;
        // The range runs from the paragraph start to the paragraph end around offset, packed into
        // one long by SupertypesPolicy.packTextRange.
        return SupertypesPolicy.packTextRange(TextBreaks.findParagraphStart(offset, text), TextBreaks.findParagraphEnd(offset, text));
    }

    /**
     * Values count as equivalent only when they are the same reference, which fits the
     * "ReferentialEqualityPolicy" name toString gives kind 14.
     */
    @Override
    public boolean equivalent(Object a, Object b) {
        return a == b;
    }

    @Override
    public Object parse(Uri uri, LoadableInputStream stream) throws ParserException {
        try {
            // Only the first line of the stream is read and parsed as an xs:dateTime value; any
            // throwable from reading or parsing is rethrown as it is.
            return XsDateTimes.parseXsDateTime(new BufferedReader(new InputStreamReader(stream)).readLine());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Together with saveFromResponse, no cookie is ever sent: every request gets the empty list.
     */
    @Override
    public List loadForRequest(HttpUrl url) {
        url.getClass();
        return EmptyList.INSTANCE;
    }

    public synchronized CipherSuite getCipherSuite(String javaName) {
        // Throws NullPointerException for a null name; the synchronized method locks this
        // instance.
        javaName.getClass();
        LinkedHashMap suites = CipherSuite.INSTANCES;
        // An exact match is returned at once, with no alias lookup.
        CipherSuite cipherSuite = (CipherSuite) suites.get(javaName);
        if (cipherSuite == null) {
            // The same suite may be registered under its "TLS_" or "SSL_" alias.
            cipherSuite = (CipherSuite) suites.get(StringsKt.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
                    : StringsKt.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4)) : javaName);
            // A new suite is created only when neither the name nor its alias is known.
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            // The result is also stored under the requested name, so an alias hit is shared: after
            // "TLS_X" is registered, asking for "SSL_X" returns that same object and files it
            // under "SSL_X" as well.
            suites.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public String toString() {
        // Kinds 14, 16 and 26 have fixed names; any other kind uses Object.toString.
        switch (this.kind) {
            case 14:
                return "ReferentialEqualityPolicy";
            case 16:
                return "Start";
            case 26:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable, including checked I/O exceptions, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
