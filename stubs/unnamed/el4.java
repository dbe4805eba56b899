// Stand-in for kotlin-reflect's JVM type descriptors, renamed: a primitive JVM type or void; only unreached code uses it.
package unnamed;

public final class el4 extends fl4 {
    public final jk4 i;

    public el4(jk4 i) {
        this.i = i;
    }
}
