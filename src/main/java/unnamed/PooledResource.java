/*
 * Wraps a ResourceHandle so it can be locked against release, and reuses wrapper objects through a
 * shared pool. Size, class and value calls pass straight to the wrapped handle. recycle marks the
 * wrapper as recycled and, unless it is locked, recycles the wrapped handle, drops it and returns
 * this wrapper to the pool. unlock clears the lock and performs any recycle that was put off while
 * locked. Both are synchronized and check stateVerifier first.
 */
package unnamed;

public final class PooledResource implements ResourceHandle, Verifiable {
    public static final ObjectPool pool = PoolFactory.create(20, new PooledResourceFactory());
    /**
     * Null after a real recycle, until the wrapper is reused.
     */
    public ResourceHandle wrapped;
    public boolean isRecycled;
    public boolean isLocked;
    public final StateChecker stateVerifier = new StateChecker();

    @Override // unnamed.ResourceHandle
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override // unnamed.ResourceHandle
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    public final synchronized void unlock() {
        this.stateVerifier.check();
        // Calling unlock when not locked throws IllegalStateException.
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                // A recycle asked for while locked happens now that the lock is gone.
                recycle();
                return;
            }
            return;
        }
        throw new IllegalStateException("Already unlocked");
    }

    @Override // unnamed.Verifiable
    public final StateChecker getStateChecker() {
        return this.stateVerifier;
    }

    @Override // unnamed.ResourceHandle
    public final Object get() {
        return this.wrapped.get();
    }

    @Override // unnamed.ResourceHandle
    public final synchronized void recycle() {
        this.stateVerifier.check();
        this.isRecycled = true;
        // While locked, the actual release is deferred until unlock()
        if (!this.isLocked) {
            this.wrapped.recycle();
            this.wrapped = null;
            // The wrapper is returned only after its wrapped handle is released and cleared.
            pool.release(this);
        }
    }
}
