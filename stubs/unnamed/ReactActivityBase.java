// Stand-in for React Native's ReactActivity: shows the React root view of the application's host.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactApplication;

public abstract class ReactActivityBase extends Activity {
    protected String getMainComponentName() {
        return "main";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ReactApplication) getApplication()).getReactHost().createRootView(this, getMainComponentName()));
    }
}
