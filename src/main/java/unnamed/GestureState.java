/*
 * Holds mutable gesture tracking state: two observable boolean flags for active and pending,
 * timing values seeded from the uptime clock and tap-timing constants, a unit scale on both axes,
 * and a coroutine Job slot. setActive keeps the two flags in step, marking the gesture pending
 * when it stops being active and clearing pending when it becomes active.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class GestureState {
    public final MutableValue activeState;
    public final MutableValue pendingState;
    public final ComputerConfigPanel history;
    public final long startTime;
    public long initialOffset;
    public Job cancelJob;
    public float scaleX;
    public float scaleY;
    public long lastTapTime;
    public long lastTime;

    public GestureState() {
        Boolean bool = Boolean.FALSE;
        this.activeState = StateFactory.mutableValueOf(bool);
        this.pendingState = StateFactory.mutableValueOf(bool);
        this.history = new ComputerConfigPanel(5);
        this.startTime = UptimeClock.now();
        this.initialOffset = OffsetDefaults.UNSET;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.lastTapTime = TapTiming.NONE;
        this.lastTime = 0L;
    }

    public final boolean isPending() {
        return ((Boolean) this.pendingState.getValue()).booleanValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }

    public final void setActive(boolean active) {
        MutableValue state = this.activeState;
        // Example: with active true, setActive(false) sets pending true; setActive(false) while
        // already inactive leaves pending as it was.
        if (!((Boolean) state.getValue()).booleanValue() || active) {
            if (active) {
                this.pendingState.setValue(Boolean.FALSE);
            }
        } else {
            this.pendingState.setValue(Boolean.TRUE);
        }
        state.setValue(Boolean.valueOf(active));
    }
}
