// Stand-in for Compose's internal, renamed: a value; only unreached code uses it.
package unnamed;

public class cn7 {
}
