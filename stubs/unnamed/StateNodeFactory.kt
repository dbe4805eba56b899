// Stand-in for Compose's ModifierNodeElement: creates its node (State) and updates it.
package unnamed

abstract class StateNodeFactory {
    abstract fun createState(): State

    abstract fun applyState(state: State)
}

// Stand-in for Compose's Modifier.Node.
open class State

// Stand-in for the node that holds a pointer input's suspend action.
class SuspendActionState : State() {
    var action: SuspendAction? = null
}
