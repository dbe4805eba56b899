// Stand-in for the library base class that layout defaults extend.
package unnamed;

public abstract class ConfigBase {
    protected ConfigBase(Object first, Object second, Object third, int flags) {}
}
