// Stand-in for Compose's Offset: x and y packed in one Long.
package unnamed

class PackedOffset(val packed: Long)
