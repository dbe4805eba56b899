/*
 * Calls block with offset and the spec's offset wrapped in PackedOffset.
 */
package unnamed

internal suspend fun delayedCall(block: SuspendAction, offset: Target, wrapper: DelaySpec) {
    block(offset, PackedOffset(wrapper.offset))
}
