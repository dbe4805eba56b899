// Stand-in for Fresco's memory pools: plain declarations, only unreached code uses them.
package unnamed

open class PoolConfig

class PoolSupplier(val owner: Any, val index: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

open class SharedPool

open class MemoryChunkPool

open class PooledStreams

class MemoryChunkBundle {
    @JvmField var pool: MemoryChunkPool? = null
    @JvmField var streams: PooledStreams? = null
}

object Errors {
    @JvmStatic
    fun invalidArgument(message: String) {
    }

    @JvmStatic
    fun missingValue(message: String) {
    }
}
