/*
 * Continuation frame for a suspended call to SuspendTarget.awaitRange. On resumption,
 * invokeSuspend stores the result, marks label, and calls awaitRange again with this frame so the
 * call can continue from its saved label.
 */
package unnamed;

public final class SuspendCallback extends ContinuationFrame {
    public Object result;
    public final SuspendTarget owner;
    public int label;
    public long lastTime;

    public SuspendCallback(final SuspendTarget owner, final ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the frame as resumed, while the lower bits still hold the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitRange(0L, 0L, this);
    }
}
