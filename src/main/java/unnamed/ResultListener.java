/*
 * Listener with a single callback that takes the owner of a result and its payload.
 */
package unnamed;

public interface ResultListener extends ListenerBase {
    void onResult(ResultOwner owner, ResultPayload payload);
}
