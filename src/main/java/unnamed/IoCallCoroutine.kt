package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoCallCoroutine(val kind: Int, val owner: IoModule) : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(p0: CoroutineScope, p1: Array<Any?>): Any? {
    when (kind) {
      0 -> {
        // Kind 0 takes two paths and returns the task result. Any other kind takes one path and
        // returns Unit.
        val ioModuleFutaddsrc = p1[0] as String
        val ioModuleFutsrcdst = p1[1] as String
        return withContext(Dispatchers.IO, IoTask(ioModuleFutaddsrc, owner, ioModuleFutsrcdst, 1))
      }
      else -> {
        val ioModuleFutsrc = p1[0] as String
        withContext(Dispatchers.IO, IoTask(ioModuleFutsrc, owner, null, 1))
        return Unit
      }
    }
  }
}
