/*
 * Holds one process-wide SharedState instance, created when the class initializes.
 */
package unnamed;

public abstract class Shared {
  public static final SharedState DEFAULT = new SharedState();
}
