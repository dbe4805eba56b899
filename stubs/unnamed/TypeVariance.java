// Stand-in for kotlin-reflect's type checker, renamed: the type variance; only unreached code uses it.
package unnamed;

public enum TypeVariance {
    IN,
    OUT,
    INV
}
