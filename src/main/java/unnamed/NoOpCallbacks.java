/*
 * Implements Callbacks with empty onStart and onStop, so subclasses override only the hooks they
 * need.
 */
package unnamed;

public abstract class NoOpCallbacks implements Callbacks {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
