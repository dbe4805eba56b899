// Stand-in for react-native-gesture-handler's root view, with the tags of its handlers.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class HandlerState extends FrameLayout {
    public int handlerTag;
    public final ArrayList<Integer> pendingTags = new ArrayList<>();
    public final ArrayList<Integer> activeTags = new ArrayList<>();

    public HandlerState(Context context) {
        super(context);
    }

    public void attachTo(View view) {}
}
