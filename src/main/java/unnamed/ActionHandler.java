/*
 * Declares one operation that takes a context and a callback and returns an Object.
 */
package unnamed;

public interface ActionHandler {
   Object handle(ActionContext context, ActionCallback callback);
}
