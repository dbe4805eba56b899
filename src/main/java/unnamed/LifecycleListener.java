/*
 * Callback contract with three lifecycle notifications for implementers: destroy, pause and stop.
 */
package unnamed;

public interface LifecycleListener {
    void onDestroy();
    void onPause();
    void onStop();
}
