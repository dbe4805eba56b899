// Stand-in for kotlin-reflect's type checker, renamed: the type checker state; only unreached code uses it.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public class TypeCheckerState {
    public boolean isErrorTypeEqualsToAnything;
    public TypeSystemContext typeSystemContext;
    public int argumentsDepth;
    public ArrayDeque<SimpleTypeMarker> supertypesDeque;
    public Set<SimpleTypeMarker> supertypesSet;

    public boolean customIsSubtypeOf(KotlinTypeMarker subType, KotlinTypeMarker superType) {
        return true;
    }

    public void initialize() {
        supertypesDeque = new ArrayDeque<>();
        supertypesSet = new HashSet<>();
    }

    public void clear() {
        supertypesDeque.clear();
        supertypesSet.clear();
    }

    public KotlinTypeMarker prepareType(KotlinTypeMarker type) {
        return type;
    }

    public KotlinTypeMarker refineType(KotlinTypeMarker type) {
        return type;
    }
}
