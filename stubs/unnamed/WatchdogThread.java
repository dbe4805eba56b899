// Stand-in for Okio's watchdog thread: plain declaration, only unreached code uses it.
package unnamed;

public class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }
}
