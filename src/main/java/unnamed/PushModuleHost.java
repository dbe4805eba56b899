package unnamed;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;

/**
 * The promise of the notification module's calls, under the name its bridge casts it to, and the
 * module's badge call.
 */
public interface PushModuleHost extends Promise {
    /** Applies a task badge payload (JSON) through the module's bridge; true when it was applied. */
    static boolean applyTaskBadgeFromSettings(AppContext appContext, String payload) {
        return Boolean.TRUE.equals(PushHolder.call(1, payload));
    }
}
