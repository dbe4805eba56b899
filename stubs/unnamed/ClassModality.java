// Stand-in for kotlin-reflect's class mapping, renamed: a class modality; only unreached code uses it.
package unnamed;

public enum ClassModality {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
