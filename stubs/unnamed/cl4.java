// Stand-in for kotlin-reflect's JVM type descriptors, renamed: an array JVM type; only unreached code uses it.
package unnamed;

public final class cl4 extends fl4 {
    public final fl4 i;

    public cl4(fl4 i) {
        this.i = i;
    }
}
