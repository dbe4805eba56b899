package unnamed

// Suspend block that passes the owner's current float value, the invocation arguments
// and the captured collector on to CollectOperations.collect.
internal class SuspendCollectContinuation(
    private val owner: CollectOwner,
    private val collector: ValueCollector,
    completion: ri1?
) : rv8(4, completion), SlotInvoker {
    private var label = 0
    private var upstream: UpstreamScope? = null
    private var pending: PendingEvent? = null
    private var data: Any? = null
    
    /**
     * Label 0 is the first run. Label 1 is the resume after collect suspended. Any other label
     * means resume came before invoke.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                rl9.c0(result)
                val upstream = this.upstream as UpstreamScope
                val pending = this.pending as PendingEvent
                val data = this.data
                val owner = this.owner
                val handler = (owner.valueState as FloatValueState).currentValue()
                // References are cleared before the possible suspension so they are not kept while
                // waiting.
                this.upstream = null
                this.pending = null
                this.label = 1
                // A suspended collect returns the marker; its later resume re-enters this method
                // with label 1.
                if (CollectOperations.collect(owner, handler, upstream, pending, data, this.collector, this) == al1.COROUTINE_SUSPENDED) {
                    return al1.COROUTINE_SUSPENDED
                }
            }
            1 -> {
                rl9.c0(result)
            }
            else -> {
                AppTerminator.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    override fun invoke(upstream: Any?, pending: Any?, data: Any?, completion: Any?): Any? {
        // Each invoke builds a new instance, so concurrent calls never share argument fields.
        val s = SuspendCollectContinuation(this.owner, this.collector, completion as ri1?)
        s.upstream = upstream as UpstreamScope
        s.pending = pending as PendingEvent
        s.data = data
        return s.invokeSuspend(Unit)
    }
}
