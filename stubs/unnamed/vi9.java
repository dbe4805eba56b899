// Stand-in for kotlin-reflect's type checker, renamed: the type checker state; only unreached code uses it.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public class vi9 {
    public boolean a;
    public w41 c;
    public int f;
    public ArrayDeque<qp7> g;
    public Set<qp7> h;

    public boolean b(ts4 subType, ts4 superType) {
        return true;
    }

    public void c() {
        g = new ArrayDeque<>();
        h = new HashSet<>();
    }

    public void a() {
        g.clear();
        h.clear();
    }

    public ts4 d(ts4 type) {
        return type;
    }

    public ts4 e(ts4 type) {
        return type;
    }
}
