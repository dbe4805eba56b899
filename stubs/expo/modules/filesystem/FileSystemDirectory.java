// Stand-in for expo-file-system's FileSystemDirectory: copying and moving it to a destination.
package expo.modules.filesystem;

public class FileSystemDirectory extends FileSystemPath {
    public void copy(FileSystemPath destination, RelocationOptions options) {}

    public void move(FileSystemPath destination, RelocationOptions options) {}
}
