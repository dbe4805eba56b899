// Stand-in for Media3's asynchronous codec adapter and media session pieces: plain declarations,
// only unreached code uses them.
package unnamed

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

interface CodecAdapterFactory {
    fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter
}

open class CodecConfiguration {
    @JvmField var codecInfo: Any? = null
    @JvmField var controller: Any? = null
    @JvmField var surface: Any? = null
    @JvmField var crypto: Any? = null
    @JvmField var mediaFormat: Any? = null
}

open class CodecInfo(@JvmField val name: String, @JvmField val detachedSurfaceSupported: Boolean)

interface BufferEnqueuer

class DirectBufferEnqueuer(val codec: MediaCodec) : BufferEnqueuer

class AsyncBufferEnqueuer(val codec: MediaCodec, val thread: HandlerThread?) : BufferEnqueuer

open class AsyncCodecAdapter(val codec: MediaCodec, val callbackThread: HandlerThread?, val enqueuer: BufferEnqueuer, val controller: PlatformController?) {
    /**
     * Only releases the codec, while Media3's adapter first shuts down its callback and buffer
     * enqueuer.
     */
    fun release() {
        codec.release()
    }

    companion object {
        /**
         * Leaves the codec unconfigured, though MediaCodec must be configured and started before
         * it takes buffers.
         */
        @JvmStatic
        fun configure(adapter: AsyncCodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
        }
    }
}

interface ThreadSupplier {
    fun get(): Any?
}

interface ResultCallback {
    fun onSuccess(result: Any?)

    fun handleError(t: Throwable)
}

open class SessionImpl {
    @JvmField var sessionPlayer: Any? = null

    open fun resumePlayback(controller: ControllerRef?) {
    }
}

open class ControllerRef

open class ResumptionRequest

open class ResumptionItems

object PlayerSync {
    @JvmStatic
    fun sync(player: Any?) {
    }
}

object MediaLog {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) {
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable) {
    }
}
