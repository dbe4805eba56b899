// Stand-in for Compose's Offset under its other name: the same class, unnamed.Offset.
package unnamed

typealias PackedOffset = Offset
