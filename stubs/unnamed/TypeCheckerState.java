// Stand-in for kotlin-reflect's type checker, renamed: the type checker state; only unreached code uses it.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public class TypeCheckerState {
    public boolean a;
    public TypeSystemContext c;
    public int f;
    public ArrayDeque<SimpleTypeMarker> g;
    public Set<SimpleTypeMarker> h;

    public boolean b(KotlinTypeMarker subType, KotlinTypeMarker superType) {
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

    public KotlinTypeMarker d(KotlinTypeMarker type) {
        return type;
    }

    public KotlinTypeMarker e(KotlinTypeMarker type) {
        return type;
    }
}
