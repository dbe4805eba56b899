// Stand-in for kotlin-reflect's JVM type descriptors, renamed: an object JVM type; only unreached code uses it.
package unnamed;

public final class dl4 extends fl4 {
    public final String i;

    public dl4(String i) {
        this.i = i;
    }
}
