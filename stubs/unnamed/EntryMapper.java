// Stand-in for the function object that maps an entry through an entry transformer.
package unnamed;

public class EntryMapper {
    public final int kind;
    public final EntryTransformer transformer;

    public EntryMapper(int kind, EntryTransformer transformer) {
        this.kind = kind;
        this.transformer = transformer;
    }
}
