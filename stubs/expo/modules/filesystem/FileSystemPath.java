// Stand-in for expo-file-system's FileSystemPath.
package expo.modules.filesystem;

public class FileSystemPath {}
