// Stand-in for kotlin-reflect's class mapping, renamed: the metadata modality; only unreached code uses it.
package unnamed;

public enum ProtoModality {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
