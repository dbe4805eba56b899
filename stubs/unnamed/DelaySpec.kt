// Stand-in for the spec of a delayed call: the offset it is made at.
package unnamed

class DelaySpec(val offset: Long)
