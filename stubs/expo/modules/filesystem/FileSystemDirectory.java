// Stand-in for expo-file-system's FileSystemDirectory: moving and copying into it.
package expo.modules.filesystem;

public class FileSystemDirectory extends FileSystemPath {
    public void J(FileSystemPath file, RelocationOptions options) {}

    public void O(FileSystemPath file, RelocationOptions options) {}
}
