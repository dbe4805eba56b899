/*
 * Process-wide flag, initially false, held in one shared static AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PushRegistration {
  public static final AtomicBoolean registered = new AtomicBoolean(false);
}
