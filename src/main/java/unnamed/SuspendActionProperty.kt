/*
 * Creates or updates a SuspendActionState so that it holds this factory's action.
 */
package unnamed

internal class SuspendActionProperty(val action: SuspendAction) : StateNodeFactory() {
  override fun createState(): State {
    val rt = SuspendActionState()
    rt.action = action
    return rt
  }

  override fun applyState(state: State) {
    (state as SuspendActionState).action = action
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuspendActionProperty) return false
    // Compares actions by identity, so two factories are equal only when they wrap the same action
    // object.
    return action === other.action
  }

  override fun hashCode(): Int {
    return action.hashCode()
  }
}
