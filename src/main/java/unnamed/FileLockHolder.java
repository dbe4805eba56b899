/*
 * Holds one resource and closes it in close(). The File constructor opens an output stream and
 * takes an exclusive lock on its channel, and close releases that lock before closing the stream.
 * The three-argument constructor stores any handle and closeable under a caller-given kind.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileLock;

import okio.Source;

/**
 * Owns one resource and closes it according to kind: 0 is a locked output stream, 1 a
 * okio Source, any other value an InputStream.
 */
public final class FileLockHolder implements Closeable {
    public final int kind;
    public final Object handle;
    public final AutoCloseable closeable;

    public FileLockHolder (File file) throws IOException {
        this.kind = 0;
        FileOutputStream stream = new FileOutputStream(file);
        this.handle = stream;

        FileLock fileLock;
        try {
            // FileChannel.lock blocks until the whole file is locked; if it throws, the stream is
            // closed before the exception propagates, so no open stream is left behind.
            fileLock = stream.getChannel().lock();
        } catch (Throwable e){
            ((FileOutputStream)this.handle).close();
            throw e;
        }

        if (fileLock == null){
            ((FileOutputStream)this.handle).close();
        }
        this.closeable = fileLock;
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0: {
                FileOutputStream stream = (FileOutputStream) this.handle;
                try {
                    FileLock lock = (FileLock) this.closeable;
                    if (lock != null) {
                        lock.release();
                    }
                } finally {
                    // Runs in finally so the stream is closed even when releasing the lock throws.
                    stream.close();
                }
                break;
            }
            case 1:
                ((Source) this.closeable).close();
                break;
            default: {
                ((InputStream) this.closeable).close();
                break;
            }
        }
    }

    /**
     * Kind 0 expects handle to be a FileOutputStream and closeable a FileLock or null; for other
     * kinds close uses only closeable.
     */
    public FileLockHolder (Object handle, Closeable closeable, int closeKind) {
        this.kind = closeKind;
        this.handle = handle;
        this.closeable = closeable;
    }
}
