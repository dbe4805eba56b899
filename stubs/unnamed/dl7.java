// Stand-in for Firebase messaging's RemoteMessage as the push handler builds it (PushMessage).
package unnamed;

import android.os.Bundle;

public final class dl7 extends PushMessage {
    public dl7(Bundle bundle) {
        super(bundle);
    }
}
