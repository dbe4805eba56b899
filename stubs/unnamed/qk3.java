// Stand-in for Compose's internal, renamed: the Composer implementation (ComposerState under its short name); only unreached code uses it.
package unnamed;

public class qk3 extends ComposerState {
    private Object remembered = rc1.a;

    public void Y(int key) {
    }

    public void X(int key) {
    }

    public void p(boolean end) {
    }

    public boolean O(int flags, boolean changed) {
        return changed;
    }

    public void T() {
    }

    public void R() {
    }

    public void q() {
    }

    public boolean x() {
        return false;
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public Object L() {
        return remembered;
    }

    public void h0(Object value) {
        remembered = value;
    }

    public Object j(Object local) {
        return null;
    }

    public nf7 r() {
        return null;
    }

    public boolean e(long value) {
        return true;
    }
}
