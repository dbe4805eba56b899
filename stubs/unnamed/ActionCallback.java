// Stand-in for the callback an action handler receives.
package unnamed;

public interface ActionCallback {}
