package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * The id store under the name that the push bridge calls it by: the push handler's one instance,
 * so that its synchronized methods share one lock.
 */
public interface PushIdStore {
    PushIdStore INSTANCE = PushHandler.kind3;

    void saveActorId(ReactApplicationContext context, String actorId);

    void saveOwnerId(ReactApplicationContext context, String ownerId);

    void saveUserId(ReactApplicationContext context, String userId);
}
