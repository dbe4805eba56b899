// Stand-in for expo-file-system's FileMode.
package expo.modules.filesystem;

public enum FileMode {
    READ,
    WRITE,
    APPEND,
    TRUNCATE
}
