/*
 * Maps FileMode ordinals to switch case numbers (APPEND 1, TRUNCATE 2, READ 3, WRITE 4); each
 * store is guarded, so a missing constant leaves its slot 0.
 */
package unnamed;

import expo.modules.filesystem.FileMode;

public abstract class FileModeOrdinals {
    public static final int[] $SwitchMap$expo$modules$filesystem$FileMode;

    static {
        int[] ordinals = new int[FileMode.values().length];
        try {
            ordinals[FileMode.APPEND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FileMode.TRUNCATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FileMode.READ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FileMode.WRITE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$expo$modules$filesystem$FileMode = ordinals;
    }
}
