// Stand-in for a library internal: plain declaration, only unreached code uses it.
package unnamed;

public enum mt4 {
    Ltr,
    Rtl
}
