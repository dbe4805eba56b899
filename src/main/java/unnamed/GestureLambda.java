/*
 * Serves as a Function1 that does one of two jobs, chosen by variant: 0 adds the selection outline
 * between two text positions to the SelectionPathBox held as target, and any other value passes a
 * GestureEvent for the HandlerState held as target to the registry that RNGestureHandlerModule
 * keeps under that state's tag. The target and both ints are fixed at construction, and invoke
 * supplies the per-call TextQuery or GestureEvent.
 */
package unnamed;

import android.graphics.Path;
import android.view.View;

import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GestureLambda
implements Function1 {
    public final int variant;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * The third int becomes variant, not the first.
     */
    public GestureLambda(int n, int n2, int n3, Object object) {
        this.variant = n3;
        this.target = object;
        this.first = n;
        this.second = n2;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (variant) {
            case 0: {
                SelectionPathBox selectionPathBox = (SelectionPathBox) target;
                TextQuery textQuery = (TextQuery) object;
                ParagraphLayout paragraph = textQuery.paragraph;
                // first and second are mapped through the query before the range check; e.g.
                // offsets 3 and 7 against a 5-character text fail because the end exceeds the
                // length.
                int n = textQuery.offsetOf(first);
                int n2 = textQuery.offsetOf(second);
                CharSequence text = paragraph.text;
                if (n < 0 || n > n2 || n2 > text.length()) {
                    int n3 = text.length();
                    Checks.fail("start(" + n + ") or end(" + n2 + ") is out of range [0.." + n3 + "], or start > end!");
                }
                Path path = new Path();
                TextLayoutHolder textLayoutHolder = paragraph.layout;
                textLayoutHolder.textLayout.getSelectionPath(n, n2, path);
                int verticalOffset = textLayoutHolder.verticalOffset;
                if (verticalOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, verticalOffset);
                }
                SelectionPathBox selection = new SelectionPathBox(path);
                // The 0xFFFFFFFFL mask keeps a negative shift's sign-extended bits out of the high
                // half: -1.0f has bits 0xBF800000, which would otherwise widen to
                // 0xFFFFFFFFBF800000.
                float shift = textQuery.verticalShift;
                // Packs the offset (0, shift) as two float bit patterns in one long.
                selection.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(shift) & 0xFFFFFFFFL);
                SelectionPathBox.merge(selectionPathBox, selection);
                return Unit.INSTANCE;
            }
            default: {
                HandlerState handlerState = (HandlerState) target;
                GestureEvent gestureEvent = (GestureEvent) object;
                gestureEvent.getClass();
                RNGestureHandlerModule.Companion.getClass();
                Registry registry = (Registry) RNGestureHandlerModule.registries.get(handlerState.handlerTag);
                Unit unit;
                if (registry != null) {
                    // For a PointerEvent with first equal to 5 the registry is skipped: the
                    // event's tag is only queued in pendingTags, and the state attaches to its
                    // first child if it has one.
                    if (gestureEvent instanceof PointerEvent && first == 5) {
                        handlerState.getChildCount();
                        handlerState.pendingTags.add(gestureEvent.handlerTag);
                        if (handlerState.getChildCount() != 0) {
                            View childAt = handlerState.getChildAt(0);
                            childAt.getClass();
                            handlerState.attachTo(childAt);
                        }
                    } else {
                        // The registry handles the event before its tag joins activeTags.
                        registry.handle(gestureEvent.handlerTag, second, first, handlerState);
                        if (first == 6) {
                            gestureEvent.owner = handlerState;
                        }
                        handlerState.activeTags.add(gestureEvent.handlerTag);
                    }
                    unit = Unit.INSTANCE;
                } else {
                    // With no registry the result is null rather than Unit.INSTANCE, if the
                    // failure call returns.
                    AssertionHelper.fail("Tried to access a non-existent registry");
                    unit = null;
                }
                return unit;
            }
        }
    }
}
