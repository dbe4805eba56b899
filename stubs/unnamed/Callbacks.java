// Stand-in for a start and stop callback interface.
package unnamed;

public interface Callbacks {
    void onStart();

    void onStop();
}
