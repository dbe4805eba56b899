/*
 * Bridge function bodies for a notification module, one of which is chosen by the kind fixed at
 * construction. Kind 0 receives a String, and every other case that reads arguments takes them
 * from an Object array. Many cases fetch the React context from the module and return null, false
 * or Unit when it is absent; otherwise they write to PushHandler, shared preferences or
 * ChatRequestHolder. Kinds 6 and 7 check endpoints and sizes and store a ChatRequest. They then
 * start ChatConnectionService only if it is not already running and an activity has window focus,
 * and the default kind stops it. Every throwable, checked ones included, leaves invoke unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.cindy.notifications.ChatConnectionService;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.Promise;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/* Bodies of the notification module's bridge functions, selected by kind. */
public final class NotificationBridgeCall implements Function1 {
  /**
   * Selects the case in invoke; any value outside 0 to 13 takes the default branch.
   */
  public final int kind;

  /**
   * Supplies the app context, the current activity and sendEvent.
   */
  public final AliyunNotificationModule module;

  public NotificationBridgeCall(final AliyunNotificationModule module, final int kind) {
    this.kind = kind;
    this.module = module;
  }
  @Override
  public final Object invoke(final Object payload) {
    try {
      switch (this.kind) {
        case 0: {
          /* Notification tap event. */
          final String body = (String) payload;
          // The tap body reaches JavaScript as the body field of an aliyunNotificationOpened
          // event.
          this.module.sendEvent("aliyunNotificationOpened", MapsKt.mapOf(new Pair<>("body", body)));
          return Unit.INSTANCE;
        }
        case 1: {
          /* Hand the JSON payload to the shared store. */
          final String json = (String) ((Object[]) payload)[0];
          final ReactApplicationContext context = this.module.getAppContext().contextHolder.get();
          // Returns false when there is no context, otherwise the store call's result. A malformed
          // string throws JSONException, which is rethrown as is.
          return context == null ? false : RectUtils.INSTANCE.store(context, new JSONObject(json));
        }
        case 2: {
          /* Save the actor id used by the chat service. */
          final String actorId = (String) ((Object[]) payload)[0];
          final ReactApplicationContext context = this.module.getAppContext().contextHolder.get();
          // Unlike kinds 3 and 5, a missing context still returns Unit here.
          if (context != null) PushHandler.INSTANCE.saveActorId(context, actorId);
          return Unit.INSTANCE;
        }
        case 3: {
          /* Save the owner id. */
          final String owner = (String) ((Object[]) payload)[0];
          final ReactApplicationContext context = this.module.getAppContext().contextHolder.get();
          if (context != null) {
            PushHandler.INSTANCE.saveOwnerId(context, owner);
            return Unit.INSTANCE;
          }
          return null;
        }
        case 4: {
          /* Save the chat background preview flag. */
          final boolean preview = (Boolean) ((Object[]) payload)[0];
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context == null) return null;
          {
            // Each step returns null if its call gave null. apply() writes the preference
            // asynchronously.
            final SharedPreferences p = context.getSharedPreferences("cindy-chat-background", Context.MODE_PRIVATE);
            if (p == null) return null;
            final SharedPreferences.Editor e = p.edit();
            if (e == null) return null;
            final SharedPreferences.Editor e1 = e.putBoolean("preview", preview);
            if (e1 == null) return null;
            e1.apply();
          }
          return Unit.INSTANCE;
        }
        case 5: {
          /* Save the user id. */
          final String user = (String) ((Object[]) payload)[0];
          final ReactApplicationContext context = this.module.getAppContext().contextHolder.get();
          if (context != null) {
            PushHandler.INSTANCE.saveUserId(context, user);
            return Unit.INSTANCE;
          }
          return null;
        }
        case 6: {
          /* Start the foreground chat service with JS-provided endpoints and tokens. */
          final Map<String, Object> json = (Map<String, Object>) ((Object[]) payload)[0];
          final PushHandler pushHandler = PushHandler.INSTANCE;
          final String owner = (String) json.get("owner");
          final String actor = (String) json.get("actor");
          final String chatBase = (String) json.get("chatBase");
          final String user = (String) json.get("user");
          final String taskBase = (String) json.get("taskBase");
          final String token = (String) json.get("token");
          final String title = (String) json.get("title");
          final String stopLabel = (String) json.get("stopLabel");
          final boolean preview = (Boolean) json.get("preview");
          final String language = (String) json.get("language");
          final ReactApplicationContext context = this.module.getAppContext().contextHolder.get();
          if (context == null) {
            // Without a context, the failure is reported under CHAT_CONTEXT_UNAVAILABLE and
            // nothing is stored.
            AssertionHelper.fail("CHAT_CONTEXT_UNAVAILABLE");
            return null;
          }
          // An empty base is skipped. Any other base must be an https URI that has a host and no
          // user info, query or fragment, so a base carrying a query string fails with
          // CHAT_ENDPOINT_INVALID.
          for (final Object item : ArraysKt.asList(new String[]{chatBase, taskBase})) {
            final String endpoint = (String) item;
            if (endpoint.length() == 0) continue;
            // Malformed text makes new URI throw URISyntaxException, which is rethrown unchanged.
            final URI uri = new URI(endpoint);
            if (!(Intrinsics.areEqual(uri.getScheme(), "https") && uri.getHost() != null && uri.getUserInfo() == null && uri.getQuery() == null && uri.getFragment() == null)) {
              ConcurrentModifications.fail("CHAT_ENDPOINT_INVALID");
              return null;
            }
          }
          // The token must be non-blank and at most 16000 characters long, actor and user at most
          // 128, and owner at most 512.
          if (StringsKt.isBlank(token) || token.length() > 16_000 || actor.length() > 128 || user.length() > 128 || owner.length() > 512) {
            ConcurrentModifications.fail("Failed requirement.");
            return null;
          }
          // An empty actor skips saveActorId, while the user id is passed to saveUserId even when
          // empty.
          if (actor.length() > 0) pushHandler.saveActorId(context, actor);
          pushHandler.saveUserId(context, user);
          // Trailing slashes are trimmed from both bases, so a base ending in /chat/ is stored
          // ending in /chat. The request is stored before the running check, and an already
          // running service only gets Unit back.
          ChatRequestHolder.set(new ChatRequest(owner, actor, StringsKt.trimEnd(chatBase, '/'), token, title, stopLabel, preview, language, StringsKt.trimEnd(taskBase, '/'), user));
          if (ChatConnectionService.running) return Unit.INSTANCE;
          final Activity activity = this.module.getAppContext().getCurrentActivity();
          // Starting requires a current activity with window focus; otherwise the call fails with
          // CHAT_OPEN_APP_REQUIRED after the request has already been stored.
          if (activity == null || !activity.hasWindowFocus()) {
            AppTerminator.fail("CHAT_OPEN_APP_REQUIRED");
            return null;
          }
          final Intent intent = new Intent(context, ChatConnectionService.class);
          // API 26 and above start through ServiceStarter; older releases call startService.
          if (android.os.Build.VERSION.SDK_INT >= 26) ServiceStarter.start(context, intent);
          else context.startService(intent);
          return Unit.INSTANCE;
        }
        case 7: {
          /* Foreground-service entry point with positional JS arguments. */
          final String owner = (String) ((Object[]) payload)[0];
          final String actor = (String) ((Object[]) payload)[1];
          final String chatBase = (String) ((Object[]) payload)[2];
          final String token = (String) ((Object[]) payload)[3];
          final String title = (String) ((Object[]) payload)[4];
          final String stopLabel = (String) ((Object[]) payload)[5];
          final boolean preview = (Boolean) ((Object[]) payload)[6];
          final String language = (String) ((Object[]) payload)[7];
          final ReactApplicationContext context = this.module.getAppContext().contextHolder.get();
          if (context == null) {
            AssertionHelper.fail("CHAT_CONTEXT_UNAVAILABLE");
            return null;
          }
          final URI uri = new URI(chatBase);
          if (!(Intrinsics.areEqual(uri.getScheme(), "https") && uri.getHost() != null && uri.getUserInfo() == null && uri.getQuery() == null && uri.getFragment() == null)) {
            ConcurrentModifications.fail("CHAT_ENDPOINT_INVALID");
            return null;
          }
          // Same limits as kind 6, without the user length check.
          if (StringsKt.isBlank(token) || token.length() > 16_000 || actor.length() > 128 || owner.length() > 512) {
            ConcurrentModifications.fail("Failed requirement.");
            return null;
          }
          // The actor id is saved even when it is empty, unlike kind 6.
          PushHandler.INSTANCE.saveActorId(context, actor);
          // A null language is stored as en.
          ChatRequestHolder.set(new ChatRequest(owner, actor, StringsKt.trimEnd(chatBase, '/'), token, title, stopLabel, preview, language == null ? "en" : language, "", ""));
          if (ChatConnectionService.running) return Unit.INSTANCE;
          final Activity activity = this.module.getAppContext().getCurrentActivity();
          if (activity == null || !activity.hasWindowFocus()) {
            AppTerminator.fail("CHAT_OPEN_APP_REQUIRED");
            return null;
          }
          final Intent intent = new Intent(context, ChatConnectionService.class);
          if (android.os.Build.VERSION.SDK_INT >= 26) ServiceStarter.start(context, intent);
          else context.startService(intent);
          return Unit.INSTANCE;
        }
        case 8: {
          /* Register with Alibaba Cloud Push; a shared flag and a 15 s main-thread
             timeout guard the promise. */
          final Promise promise = (Promise) ((Object[]) payload)[0];
          final Context ctx = this.module.getAppContext().contextHolder.get();
          if (ctx == null) promise.reject("EMAS_CONTEXT_UNAVAILABLE", "Push context unavailable", null);
          else if (!PushState.ready) promise.resolve(null);
          else {
            // The timeout task and the register callback share this gate and hold the same
            // promise; the callback also receives the handler and the timeout task.
            final AtomicBoolean gate = new AtomicBoolean(false);
            final Handler handler = new Handler(Looper.getMainLooper());
            final PushTimeoutTask timeout = new PushTimeoutTask(0, gate, promise);
            // Posted to the main looper before register is called, with a 15000 ms delay.
            handler.postDelayed(timeout, 15000L);
            PushServiceFactory.getCloudPushService().register(ctx.getApplicationContext(), new PushRegisterCallback(gate, handler, timeout, promise, 6));
          }
          return Unit.INSTANCE;
        }
        case 9: {
          /* Forget the stored Alibaba Cloud Push id if it matches. */
          final String notificationId = (String) ((Object[]) payload)[0];
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context != null) {
            final SharedPreferences p = context.getSharedPreferences("cindy-emas-push", Context.MODE_PRIVATE);
            final String last = p.getString("last", null);
            // last and time are removed together only when the stored id equals the given one; an
            // absent or different id leaves both in place.
            if (Intrinsics.areEqual(last, notificationId)) p.edit().remove("last").remove("time").apply();
          }
          return Unit.INSTANCE;
        }
        case 10: {
          /* Store the badge scope and account. */
          final String scope = (String) ((Object[]) payload)[0];
          final String account = (String) ((Object[]) payload)[1];
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context == null) return null;
          // Locking RectUtils.INSTANCE makes the compare and the rewrite a single step for any
          // thread that locks the same object.
          synchronized (RectUtils.INSTANCE) {
            final SharedPreferences p = context.getSharedPreferences("cindy-task-badge", Context.MODE_PRIVATE);
            // Missing keys read as empty strings, so an unchanged scope and account return early
            // without writing.
            if (Intrinsics.areEqual(p.getString("scope", ""), scope) && Intrinsics.areEqual(p.getString("account", ""), account)) return Unit.INSTANCE;
            // clear() drops every other key in this file before the pair is written.
            p.edit().clear().putString("scope", scope).putString("account", account).apply();
            /* An empty account clears the badge. */
            if (account.length() == 0) BadgeCounter.update(context, 0);
          }
          return Unit.INSTANCE;
        }
        case 11: {
          /* Return the last stored push id if it is at most five minutes old. */
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context == null) return null;
          {
            final SharedPreferences p = context.getSharedPreferences("cindy-emas-push", Context.MODE_PRIVATE);
            final String last = p.getString("last", null);
            // A missing time reads as 0, so age becomes the whole epoch time and null is returned.
            // For example, an id stored 200000 ms ago is returned, while a time in the future
            // gives a negative age and null.
            final long age = System.currentTimeMillis() - p.getLong("time", 0L);
            return (0L <= age && age < 300001L) ? last : null;
          }
        }
        case 12: {
          /* Read the chat background pause flag. */
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context == null) return Boolean.FALSE;
          {
            final SharedPreferences p = context.getSharedPreferences("cindy-chat-background", Context.MODE_PRIVATE);
            // The flag reads false when there is no context or no preferences.
            return Boolean.valueOf(p != null && p.getBoolean("paused", false));
          }
        }
        case 13: {
          /* Clear the chat background pause flag. */
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context == null) return null;
          {
            final SharedPreferences p = context.getSharedPreferences("cindy-chat-background", Context.MODE_PRIVATE);
            if (p == null) return null;
            final SharedPreferences.Editor e = p.edit();
            if (e == null) return null;
            final SharedPreferences.Editor e1 = e.putBoolean("paused", false);
            if (e1 == null) return null;
            e1.apply();
            return Unit.INSTANCE;
          }
        }
        default: {
          /* Stop the chat connection service. */
          final Context context = this.module.getAppContext().contextHolder.get();
          if (context == null) return null;
          // Static state is reset before the stop, so the next start finds running false; the
          // return value is stopService's boolean.
          ChatConnectionService.activeConfig = null;
          ChatConnectionService.running = false;
          return context.stopService(new Intent(context, ChatConnectionService.class));
        }
      }
    } catch (final Throwable thrown) {
      // sneakyThrow throws by itself, so this throw statement is never reached.
      throw sneakyThrow(thrown);
    }
  }

  /* Rethrows checked exceptions (URISyntaxException, JSONException) unchanged. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the same throwable object is thrown without
    // wrapping.
    throw (T) thrown;
  }
}
