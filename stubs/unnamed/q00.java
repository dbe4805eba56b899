// Stand-in for Okio's watchdog thread: plain declaration, only unreached code uses it.
package unnamed;

public class q00 extends Thread {
    public q00(String name) {
        super(name);
    }
}
