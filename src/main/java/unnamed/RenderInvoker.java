package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls IconComposables.Icon again with the captured arguments.
 */
public final class RenderInvoker implements Function2 {
    public final IconSource session;
    public final String tag;
    public final CoroutineScopeHolder modifier;
    public final int flags;
    public final int mode;
    public final long timeoutMillis;

    public RenderInvoker (IconSource iconSource, String tag, CoroutineScopeHolder modifier, long timeoutMillis, int flags, int mode) {
        this.session = iconSource;
        this.tag = tag;
        this.modifier = modifier;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke (Object obj, Object obj2) {
        TimelineUpdate timelineUpdate = (TimelineUpdate) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set on the captured flags before they are passed on, whatever the caller
        // supplied.
        int changedFlags = ListOpsKt.updateChangedFlags(this.flags | 1);
        IconComposables.Icon(this.session, this.tag, this.modifier, this.timeoutMillis, timelineUpdate, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
