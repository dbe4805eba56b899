// Stand-in for a Compose size provider: plain declaration, only unreached code uses it.
package unnamed;

public interface SizeProvider {
    long getSize();

    int f(int first, int second, int third, int fourth, int fifth, int sixth);
}
