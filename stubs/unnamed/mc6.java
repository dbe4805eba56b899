// Stand-in for Compose's internal, renamed: a measure context; only unreached code uses it.
package unnamed;

public class mc6 {
}
