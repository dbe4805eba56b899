/*
 * Runs IoTask on Dispatchers.IO, chosen by kind: kind 0 passes the path and destination from args
 * and returns the task's result; any other kind passes only the path and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoCallCoroutine(val kind: Int, val owner: IoModule) : suspend (CoroutineScope, Array<Any?>) -> Any? {
  override suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    when (kind) {
      0 -> {
        val path = args[0] as String
        val destination = args[1] as String
        return withContext(Dispatchers.IO, IoTask(path, owner, destination, 1))
      }
      else -> {
        val path = args[0] as String
        withContext(Dispatchers.IO, IoTask(path, owner, null, 1))
        return Unit
      }
    }
  }
}
