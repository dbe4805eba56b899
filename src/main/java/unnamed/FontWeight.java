/*
 * Three text weight levels, declared from lightest to heaviest.
 */
package unnamed;

public enum FontWeight {
    Regular,
    Medium,
    Semibold
}
