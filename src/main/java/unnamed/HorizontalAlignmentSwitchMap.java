/*
 * Maps each HorizontalAlignment constant's ordinal to a small case number (START 1, END 2, CENTER
 * 3) for use in switch statements; any other ordinal stays 0.
 */
package unnamed;

import expo.modules.ui.convertibles.HorizontalAlignment;

public abstract class HorizontalAlignmentSwitchMap {
    public static final int[] $SwitchMap$expo$modules$ui$convertibles$HorizontalAlignment;

    static {
        int[] mapping = new int[HorizontalAlignment.values().length];
        // Each entry sits in its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            mapping[HorizontalAlignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HorizontalAlignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HorizontalAlignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$expo$modules$ui$convertibles$HorizontalAlignment = mapping;
    }
}
