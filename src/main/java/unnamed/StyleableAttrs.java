/*
 * Holds two fixed int arrays of attribute ids, with two and seven entries.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrsSmall = {2130969348, 2130969961};
    public static final int[] attrsLarge = {
        16842931,
        2130969363,
        2130969364,
        2130969365,
        2130969414,
        2130969424,
        2130969425
    };
}
