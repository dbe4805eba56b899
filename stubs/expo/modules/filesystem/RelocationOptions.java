// Stand-in for expo-file-system's RelocationOptions.
package expo.modules.filesystem;

public class RelocationOptions {}
