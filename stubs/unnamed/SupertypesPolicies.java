// Stand-in for kotlin-reflect's type checker, renamed: the fixed supertypes policies; only unreached code uses it.
package unnamed;

public final class SupertypesPolicies extends SupertypesPolicy {
    public static final SupertypesPolicies LowerIfFlexible = new SupertypesPolicies();
    public static final SupertypesPolicies None = new SupertypesPolicies();
    public static final SupertypesPolicies UpperIfFlexible = new SupertypesPolicies();
}
