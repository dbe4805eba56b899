/*
 * Builds a switch lookup table over StatusKind ordinals in which only ordinal 4 maps to case 1 and
 * every other ordinal to 0.
 */
package unnamed;

public abstract class StatusKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        int[] mapping = new int[StatusKind.values().length];
        try {
            // The index is a fixed 4, so it depends on the enum's declaration order.
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$StatusKind = mapping;
    }
}
