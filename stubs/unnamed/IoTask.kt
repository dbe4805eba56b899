// Stand-in for the file-system module and the blocks it runs on the IO dispatcher.
package unnamed

import kotlinx.coroutines.CoroutineScope

class IoModule

class IoTask(val path: String, val owner: IoModule, val destination: String?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = null
}
