// Stand-in for a library interface, renamed, that a merged class implements; only unreached code calls it.
package unnamed;

public interface un7 {
    cn7 o(cn7 value, mc6 context);
}
