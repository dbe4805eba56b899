/*
 * Supplies React Native view managers on demand by view type name and reports the names it can
 * create, both for a given application context.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;

public interface ViewManagerProvider {
    ViewManager createViewManager(final ReactApplicationContext context, final String viewType);
    Collection getViewManagerNames(final ReactApplicationContext context);
}
