package unnamed

internal class c51(
    val host: mx5?,
    val style: e84?,
    val clip: Boolean,
    val fill: Boolean,
    val label: String?,
    val insets: lq7?,
    val mode: oi3,
) : zs5() {

    /**
     * a() builds a fresh f51 from these seven values; b() pushes the same values into an existing
     * node instead of recreating it.
     */
    override fun a() = f51(host, style, clip, fill, label, insets, mode)

    override fun b(node: ts5) {
        (node as f51).v1(host, style, clip, fill, label, insets, mode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c51) return false

        if (host != other.host) return false
        if (style != other.style) return false
        if (clip != other.clip) return false
        if (fill != other.fill) return false
        if (label != other.label) return false
        if (insets != other.insets) return false
        // mode is compared by identity, not equals().
        if (mode !== other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = (host?.hashCode() ?: 0) * 31
        result = bb9.d(bb9.d((result + (style?.hashCode() ?: 0)) * 31, 31, clip), 31, fill)
        result = (result + (label?.hashCode() ?: 0)) * 31
        // Only the insets' a field feeds the hash, while equals compares the whole insets value.
        result = (result + (insets?.a?.hashCode() ?: 0)) * 31
        return mode.hashCode() + result
    }
}
