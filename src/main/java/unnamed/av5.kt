package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class av5(
    scrolling: r18,
    val f: ap3,
    onStopped: ib1,
    density: f62
) : ij5(scrolling, onStopped, density) {

    var h: Job? = null
    /**
     * Unbounded capacity, so trySend in H is never refused for lack of room.
     */
    val g = Channel<wu5>(Channel.UNLIMITED)

    suspend fun E(scrolling: r18, first: wu5, waitMillis: Float, maxSpeed: Float) {
        val tracker = e as pj5
        var delta = first
        // Offsets are packed with x in the high and y in the low 32 bits.
        (tracker.a as rw9).a(first.b, Float.fromBits((first.a shr 32).toInt()))
        (tracker.b as rw9).a(first.b, Float.fromBits((first.a and 0xffffffffL).toInt()))
        // Events queued before this call are merged into the first delta and also fed to the
        // trackers.
        val queued = I(g)
        if (queued != null) {
            (tracker.a as rw9).a(queued.b, Float.fromBits((queued.a shr 32).toInt()))
            (tracker.b as rw9).a(queued.b, Float.fromBits((queued.a and 0xffffffffL).toInt()))
            delta = delta.a(queued)
        }
        var target = scrolling.h(scrolling.f(delta.a))
        // A zero amount ends here, with no scroll and no fling.
        if (lga.k(target)) {
            return
        }
        var animation = r22.a(0.0f, 0.0f, 30)

        // Waits up to the given time for the next event and takes it over as the new delta.
        suspend fun awaitNext(timeoutMillis: Long): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                g.receive()
            } ?: return false
            // Only the offset and time come from the new event; c keeps its earlier value.
            delta = wu5(next.a, next.b, delta.c)
            target = scrolling.j(scrolling.f(next.a))
            animation = r22.a(0.0f, 0.0f, 30)
            (tracker.a as rw9).a(next.b, Float.fromBits((next.a shr 32).toInt()))
            (tracker.b as rw9).a(next.b, Float.fromBits((next.a and 0xffffffffL).toInt()))
            // The loop in D stops once no event arrives in time or the new amount is zero.
            return !lga.k(target)
        }

        D {
            do {
                G(this, target)
            } while (awaitNext(waitMillis.toLong()))
        }

        var velocity = lk9.a(
            (tracker.a as rw9).c(Float.MAX_VALUE),
            (tracker.b as rw9).c(Float.MAX_VALUE)
        )
        // Without a tracked velocity, one is derived from the scrolled amount.
        if (velocity == 0L) {
            // E.g. target 250 with maxSpeed 5 gives speed 2.5 before the factor 1000.
            val speed = min(abs(target) / 100.0f, maxSpeed)
            val value = scrolling.e(sign(target)) * speed * 1000.0f
            velocity = if (value == 0.0f) {
                0L
            } else if (scrolling.d == qc6.Horizontal) {
                lk9.a(value, 0.0f)
            } else {
                lk9.a(0.0f, value)
            }
        }
        (c as suspend (pw9) -> Unit).invoke(pw9(velocity))
    }

    fun G(scope: p18, amount: Float): Float {
        val scrolling = b as r18
        val offset = scrolling.i(scrolling.e(amount))
        val inner = scope.a
        return scrolling.h(scrolling.f(inner.d(inner.k, offset, 1)))
    }

    fun H(event: fq6): Boolean {
        val density = d as f62
        val configuration = f.b as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above API 26 the factors come from the ViewConfiguration, otherwise from density.f0(64);
        // negation flips the wheel direction.
        val verticalFactor = -(if (sdk > 26) tp.z(configuration) else density.f0(64.0f))
        val horizontalFactor = -(if (sdk > 26) tp.o(configuration) else density.f0(64.0f))

        // Sums the scroll deltas of all changes in the event.
        val changes = event.a
        var total = f86(0L)
        for (i in 0 until changes.size) {
            total = f86(f86.f(total.a, changes[i].j))
        }

        val x = Float.fromBits((total.a shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total.a and 0xffffffffL).toInt()) * verticalFactor
        // Repacked with x in the high and y in the low 32 bits, like the inputs.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val scrolling = b as r18
        val amount = scrolling.j(scrolling.f(scaled))
        var canScroll = false
        if (amount != 0.0f) {
            val state = scrolling.a
            // The event is queued only when state allows scrolling in the amount's direction;
            // otherwise a is returned.
            canScroll = if (amount > 0.0f) state.d() else state.c()
        }

        if (canScroll) {
            val delta = wu5(scaled, event.a.first().b, false)
            return g.trySend(delta).isSuccess
        }
        return a
    }

    companion object {

        // Drains every event already queued and merges them into one.
        @JvmStatic
        fun I(channel: Channel<wu5>): wu5? {
            val poll = { channel.tryReceive().getOrNull() }
            var sum: wu5? = null
            val items = iterator {
                while (true) {
                    // Iteration stops at the first null, when the channel is empty or closed.
                    yield(poll() ?: break)
                }
            }
            while (items.hasNext()) {
                var item = items.next()
                if (sum != null) {
                    item = sum.a(item)
                }
                sum = item
            }
            // Null when nothing was queued; each later event is merged onto the running sum.
            return sum
        }
    }
}
