package unnamed

import kotlinx.coroutines.channels.Channel

internal class ChannelCloser : CloseHandle {
    val channel = Channel<Unit>(0)

    override fun close() {
        // The rendezvous channel delivers only to a receiver already waiting. Otherwise the signal
        // is dropped.
        channel.trySend(Unit)
    }
}
