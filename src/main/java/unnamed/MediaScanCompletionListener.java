/*
 * Counts scan callbacks down on a shared AtomicInteger and completes the deferred with true when
 * the last one arrives.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CompletableDeferred;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final AtomicInteger pendingScans;
    public final CompletableDeferred completion;

    public MediaScanCompletionListener(AtomicInteger atomicInteger, CompletableDeferred completableDeferred) {
        this.pendingScans = atomicInteger;
        this.completion = completableDeferred;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        // The counter must hold the number of pending scans before any callback fires; only the
        // callback that brings it to exactly zero completes the deferred.
        if (this.pendingScans.decrementAndGet() == 0) {
            this.completion.complete(true);
        }
    }
}
