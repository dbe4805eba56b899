package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The task activity snapshot that pushes carry is the task badge payload: it goes to the badge
 * store.
 */
public final class TaskActivityStore {
    public static final TaskActivityStore instance = new TaskActivityStore();

    private TaskActivityStore() {
    }

    public boolean applySnapshot(Context context, JSONObject snapshot) {
        return RectUtils.INSTANCE.store(context, snapshot);
    }
}
