package unnamed

import kotlinx.coroutines.channels.Channel

internal class ChannelCloser : CloseHandle {
    val channel = Channel<Unit>(Channel.CONFLATED)

    override fun close() {
        // The conflated channel keeps the signal until a receiver takes it, so a close before the
        // receiver waits is not lost.
        channel.trySend(Unit)
    }
}
