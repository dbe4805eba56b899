/*
 * Runs the native side of push and chat bridge calls; each instance runs one action, fixed at
 * construction, against the module's application context. Most actions read one value from the
 * argument array and then either show a notification, store an id or flag, or clear a saved push
 * marker. Action 4 registers with the cloud push service and deals with the promise. Action 6
 * validates a chat configuration, stores it and starts the chat connection service. Any throwable
 * raised inside passes unchanged to the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.cindy.notifications.ChatConnectionService;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.react.bridge.ReactApplicationContext;

import java.net.URI;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * One handler per bridge call, chosen by action. The first argument holds the call's arguments
 * and the second is its promise; both are null-checked.
 */
public final class EmasPushBridgeHandler implements Function2 {
    /**
     * Selects the switch branch in invoke: values 0 to 6 have their own branch, and every other
     * value takes the default branch.
     */
    public final int action;
    public final AliyunNotificationModule module;

    public EmasPushBridgeHandler(AliyunNotificationModule module, int action) {
        this.action = action;
        this.module = module;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object args, Object promise) {
        try {
            switch (this.action) {
                case 0: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    // These getClass calls throw a NullPointerException on a null array or promise
                    // before any work starts.
                    objArr.getClass();
                    pushModuleHost.getClass();
                    String str = (String) objArr[0];
                    // When the holder yields null, the notification is dropped without error. A
                    // malformed JSON string makes the JSONObject constructor throw, and that
                    // exception leaves invoke through rethrow.
                    ReactApplicationContext reactApplicationContext = this.module.getAppContext().contextHolder.get();
                    if (reactApplicationContext != null) {
                        NotificationDisplay.INSTANCE.showFromJson(reactApplicationContext, new JSONObject(str));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    String str = (String) objArr[0];
                    ReactApplicationContext reactApplicationContext = this.module.getAppContext().contextHolder.get();
                    if (reactApplicationContext != null) {
                        PushIdStore.INSTANCE.saveActorId(reactApplicationContext, str);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    String str = (String) objArr[0];
                    ReactApplicationContext reactApplicationContext = this.module.getAppContext().contextHolder.get();
                    if (reactApplicationContext != null) {
                        PushIdStore.INSTANCE.saveOwnerId(reactApplicationContext, str);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    // The first argument must be a Boolean; unboxing a null throws before the
                    // preference is written.
                    boolean booleanValue = (Boolean) objArr[0];
                    Context context = this.module.getAppContext().contextHolder.get();
                    if (context != null) {
                        // The preview flag is written with apply, so the disk write is queued
                        // asynchronously, and this branch never touches the promise.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("cindy-chat-background", Context.MODE_PRIVATE);
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            if (edit != null) {
                                SharedPreferences.Editor putBoolean = edit.putBoolean("preview", booleanValue);
                                if (putBoolean != null) {
                                    putBoolean.apply();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    Context context = this.module.getAppContext().contextHolder.get();
                    // Action 4 is the only branch that uses the promise. It rejects without a
                    // context and resolves with null when PushState.ready is false. Otherwise it
                    // hands the promise to the timeout task and the register callback.
                    if (context == null) {
                        pushModuleHost.reject("EMAS_CONTEXT_UNAVAILABLE", "Push context unavailable", null);
                    } else if (!PushState.ready) {
                        pushModuleHost.resolve(null);
                    } else {
                        // One flag, one main-looper handler and one timeout task are passed with
                        // the promise to the register callback. The timeout task holds the same
                        // flag and is scheduled 15000 ms ahead, before registration begins.
                        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                        Handler handler = new Handler(Looper.getMainLooper());
                        PushTimeoutTask timeoutRunnable = new PushTimeoutTask(0, atomicBoolean, pushModuleHost);
                        handler.postDelayed(timeoutRunnable, 15000L);
                        PushServiceFactory.getCloudPushService().register(context.getApplicationContext(), new PushRegisterCallback(atomicBoolean, handler, timeoutRunnable, pushModuleHost, 6));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    String str = (String) objArr[0];
                    ReactApplicationContext reactApplicationContext = this.module.getAppContext().contextHolder.get();
                    if (reactApplicationContext != null) {
                        PushIdStore.INSTANCE.saveUserId(reactApplicationContext, str);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    PushIdStore store = PushIdStore.INSTANCE;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    // Every key is read with a cast and no default. A missing preview entry fails
                    // on unboxing, and a missing chatBase or taskBase fails at the length call in
                    // the endpoint filter. Title, stopLabel and language are passed on as read.
                    Map map = (Map) objArr[0];
                    String owner = (String) map.get("owner");
                    String actor = (String) map.get("actor");
                    String chatBase = (String) map.get("chatBase");
                    String user = (String) map.get("user");
                    String taskBase = (String) map.get("taskBase");
                    String token = (String) map.get("token");
                    String title = (String) map.get("title");
                    String stopLabel = (String) map.get("stopLabel");
                    boolean preview = ((Boolean) map.get("preview")).booleanValue();
                    String language = (String) map.get("language");
                    ReactApplicationContext reactApplicationContext = this.module.getAppContext().contextHolder.get();
                    // Unlike the other branches, a missing context here is reported and invoke
                    // returns null instead of Unit; every later failed check does the same.
                    if (reactApplicationContext == null) {
                        AssertionHelper.report("CHAT_CONTEXT_UNAVAILABLE");
                        return null;
                    }
                    // Empty endpoints are dropped before validation, so an empty chatBase or
                    // taskBase passes and is stored as an empty string.
                    Iterable endpoints = ArraysKt.asList(new String[]{chatBase, taskBase});
                    ArrayList arrayList = new ArrayList();
                    for (Object next : endpoints) {
                        if (((String) next).length() > 0) {
                            arrayList.add(next);
                        }
                    }
                    // Every non-empty endpoint must be a plain https URL with a host.
                    for (Object endpoint : arrayList) {
                        // Checks run in list order and stop at the first bad endpoint. A string
                        // that is not a valid URI makes the URI constructor throw instead of
                        // reporting.
                        URI uri = new URI((String) endpoint);
                        if (!RectUtils.equal(uri.getScheme(), "https") || uri.getHost() == null || uri.getUserInfo() != null || uri.getQuery() != null || uri.getFragment() != null) {
                            ConcurrentModifications.report("CHAT_ENDPOINT_INVALID");
                            return null;
                        }
                    }
                    // Limits: the token must be non-blank and at most 16000 characters, actor and
                    // user at most 128, and owner at most 512. A 129-character actor fails, while
                    // an empty actor passes.
                    if (StringsKt.isBlank(token) || token.length() > 16000) {
                        ConcurrentModifications.report("Failed requirement.");
                        return null;
                    }
                    if (actor.length() > 128) {
                        ConcurrentModifications.report("Failed requirement.");
                        return null;
                    }
                    if (user.length() > 128) {
                        ConcurrentModifications.report("Failed requirement.");
                        return null;
                    }
                    if (owner.length() > 512) {
                        ConcurrentModifications.report("Failed requirement.");
                        return null;
                    }
                    // An empty actor leaves any stored actor id in place, while the user id is
                    // always overwritten, even with an empty string.
                    if (actor.length() > 0) {
                        store.saveActorId(reactApplicationContext, actor);
                    }
                    store.saveUserId(reactApplicationContext, user);
                    // The request is stored before the service check, so it is set even when the
                    // open-app check below fails. Both base URLs lose every trailing slash, so a
                    // base ending in two slashes keeps neither.
                    ChatRequestHolder.set(new ChatRequest(owner, actor, StringsKt.trimEnd(chatBase, '/'), token, title, stopLabel, preview, language, StringsKt.trimEnd(taskBase, '/'), user));
                    // An already running service starts nothing new; otherwise the app must have a
                    // current activity that holds window focus.
                    if (!ChatConnectionService.running) {
                        Activity currentActivity = this.module.getAppContext().getCurrentActivity();
                        if (currentActivity == null || !currentActivity.hasWindowFocus()) {
                            AppTerminator.report("CHAT_OPEN_APP_REQUIRED");
                            return null;
                        }
                        Intent intent = new Intent(reactApplicationContext, ChatConnectionService.class);
                        // On API 26 and above the service starts through ServiceStarter.start;
                        // older versions call startService directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ServiceStarter.start(reactApplicationContext, intent);
                        } else {
                            reactApplicationContext.startService(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object[] objArr = (Object[]) args;
                    PushModuleHost pushModuleHost = (PushModuleHost) promise;
                    objArr.getClass();
                    pushModuleHost.getClass();
                    String str = (String) objArr[0];
                    Context context = this.module.getAppContext().contextHolder.get();
                    if (context != null) {
                        // The stored marker and its time are removed together, and only when the
                        // saved last value equals the argument; a different or absent value leaves
                        // both entries.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("cindy-emas-push", Context.MODE_PRIVATE);
                        if (RectUtils.equal(sharedPreferences.getString("last", null), str)) {
                            sharedPreferences.edit().remove("last").remove("time").apply();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
