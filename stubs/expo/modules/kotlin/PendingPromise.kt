// Stand-in for Expo modules core: the promise that JavaScript awaits for an async call.
package expo.modules.kotlin

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class PendingPromise : Promise {
    private val settled = CountDownLatch(1)
    @Volatile var value: Any? = null
    @Volatile var code: String? = null
    @Volatile var message: String? = null

    override fun resolve(value: Any?) {
        if (settled.count == 0L) return
        this.value = value
        settled.countDown()
    }

    override fun reject(code: String, message: String?, cause: Throwable?) {
        if (settled.count == 0L) return
        this.code = code
        this.message = message
        settled.countDown()
    }

    val isRejected get() = code != null

    /** Waits until the call settles, as JavaScript's await does. */
    fun await(): PendingPromise {
        check(settled.await(30, TimeUnit.SECONDS)) { "the promise did not settle" }
        return this
    }
}
