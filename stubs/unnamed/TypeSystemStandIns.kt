// Stand-in for kotlin-reflect's type equivalence and Java annotation settings: plain
// declarations, only unreached code uses them.
package unnamed

interface TypeConstructorEquality {
    fun isEquivalent(v: TypeConstructorRef, w: TypeConstructorRef): Boolean
}

interface TypeConstructorRef {
    fun declarationDescriptor(): Any?
}

interface DescriptorRef

interface TypeParameterRef

class DescriptorPairPredicate(val kind: Int, val first: DescriptorRef?, val second: DescriptorRef?)

class TypeParameterMatcher {
    fun areEquivalent(first: Any, second: Any, ignoreQualifiers: Boolean, predicate: DescriptorPairPredicate): Boolean = first == second

    companion object {
        @JvmField
        val shared = TypeParameterMatcher()
    }
}

open class Jsr305Settings(@JvmField val isDisabled: Boolean)

interface ReportLevelLookup {
    fun invoke(annotation: Any?): Any?
}

object KnownAnnotations {
    @JvmField
    val defaultAnnotation: Any = "javax.annotation.Nonnull"
}

enum class WarningLevel {
    IGNORE,
    WARN,
    STRICT
}
