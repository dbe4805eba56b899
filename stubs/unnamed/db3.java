// Stand-in for Compose's internal, renamed: a default modifier node with its flags.
package unnamed;

public class db3 extends ts5 {
    public db3(int flags, Object value, int defaults) {}
}
