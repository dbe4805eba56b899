// Stand-in for kotlin-reflect's type checker, renamed: the fixed supertypes policies; only unreached code uses it.
package unnamed;

public final class ui9 extends lga {
    public static final ui9 i = new ui9();
    public static final ui9 j = new ui9();
    public static final ui9 k = new ui9();
}
