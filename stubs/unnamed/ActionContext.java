// Stand-in for the context an action handler receives.
package unnamed;

public interface ActionContext {}
