// Stand-in for a handle that is closed once.
package unnamed;

public interface CloseHandle {
    void close();
}
