/*
 * Exposes asynchronous functions callable from JavaScript that read and write notification state.
 * One function resolves a push device id through reflection. Several read, clear or write keys in
 * the "cindy_prefs" SharedPreferences file. The rest forward settings to ModuleSupport,
 * PushModuleHost and PushHolder. Almost every function catches any Throwable and resolves with
 * null, false or nothing rather than rejecting, so JS sees failures only as empty results.
 * PushHolder receives this module instance when the module is created.
 */
package unnamed

import android.content.Context
import expo.modules.kotlin.Promise
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition

// Expo module exposing notification control functions to JavaScript.
class AliyunNotificationModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("CindyChatNotifications")

    // Events sent to JS
    Events("refreshRequested", "aliyunNotificationOpened")

    // Resolve the current Aliyun push token if available. Tries to resolve
    // CloudPushService from common packages and call getDeviceId.
    AsyncFunction("getAliyunPushToken") { promise: Promise ->
      var token: String? = null
      try {
        val uriCls = "com.alibaba.sdk.android.push.utlis.URI"
        val servCls = "com.alibaba.sdk.android.push.service.CloudPushServiceImpl"
        // If the first class cannot be loaded, the second name is tried; if that also throws, the
        // outer catch leaves token null.
        val clazz = try { Class.forName(servCls) } catch (e: Throwable) {
          // fallback if implementation not present
          Class.forName("com.aliyun.sdk.android.push.logging.service.CloudPushService")
        }
        val uriClazz = Class.forName(uriCls)
        // getService is invoked statically with a null receiver and the chosen Class object;
        // getDeviceId is then looked up on the runtime class of the returned instance.
        val getServiceMethod = uriClazz.getMethod("getService", Class::class.java)
        val svc = getServiceMethod.invoke(null, clazz)
        val getDeviceIdMethod = svc.javaClass.getMethod("getDeviceId")
        val t = getDeviceIdMethod.invoke(svc)
        // as? gives null instead of throwing when the result is not a String.
        token = t as? String
      } catch (e: Throwable) {
        // ignore, token will be null
      }
      // Resolved exactly once, after the try/catch, on the main queue.
      promise.resolve(token)
    }.runOnQueue(Queues.MAIN)

    // Return the last notification payload stored in shared preferences.
    AsyncFunction("getLastAliyunNotification") {
      try {
        // Without a React context this falls through to the null return below.
        val ctx = appContext.reactContext?.applicationContext
        if (ctx != null) {
          val sp = ctx.getSharedPreferences("cindy_prefs", Context.MODE_PRIVATE)
          val s = sp.getString("last_aliyun_notification", null)
          return@AsyncFunction s
        }
      } catch (e: Throwable) {
        // ignore
      }
      return@AsyncFunction null
    }

    AsyncFunction("clearLastAliyunNotification") { kind: String ->
      try {
        val ctx = appContext.reactContext?.applicationContext
        if (ctx != null) {
          val sp = ctx.getSharedPreferences("cindy_prefs", Context.MODE_PRIVATE)
          val editor = sp.edit()
          // kind selects which key is removed; any other value, including an empty string, removes
          // nothing, but the editor is still applied.
          if (kind == "notification") {
            editor.remove("last_aliyun_notification")
          }
          if (kind == "app_open") {
            editor.remove("last_aliyun_notification_app_open_user_payload")
          }
          editor.apply()
        }
      } catch (_: Throwable) {}
    }

    // Store which SharedPreferences key holds the task badge count.
    AsyncFunction("setTaskBadgeIdentity") { identifier: String, kind: String ->
      try {
        val ctx = appContext.reactContext?.applicationContext
        if (ctx != null) {
          val sp = ctx.getSharedPreferences("cindy_prefs", Context.MODE_PRIVATE)
          // Every character other than letters, digits, underscore and hyphen becomes an
          // underscore; kind is not sanitized. For example, identifier "a.b@c" with kind "" gives
          // "pending_task_badge_count_a_b_c", and with kind "x" gives
          // "pending_task_badge_count_x_a_b_c".
          val safe = identifier.replace(Regex("[^A-Za-z0-9_\\-]"), "_")
          val key = if (kind.isEmpty()) {
            "pending_task_badge_count_$safe"
          } else {
            "pending_task_badge_count_${kind}_$safe"
          }
          // Only the key name is stored here, not a count.
          sp.edit().putString("pending_task_badge_identity_key", key).apply()
          // Resolves true on success, and null when the context is missing or a Throwable is
          // caught.
          return@AsyncFunction true
        }
      } catch (e: Throwable) {
        // ignore
      }
      return@AsyncFunction null
    }

    // Apply the locally persisted task badge count.
    AsyncFunction("applyTaskBadge") { kind: String ->
      try {
        // Any Throwable from here is reported to JS as false.
        PushModuleHost.applyTaskBadgeFromSettings(appContext, kind)
        return@AsyncFunction true
      } catch (e: Throwable) {
        return@AsyncFunction false
      }
    }

    AsyncFunction("isPaused") {
      return@AsyncFunction PushHolder.isPaused()
    }

    AsyncFunction("resume") {
      PushHolder.resume()
      return@AsyncFunction true
    }

    OnCreate {
      // Hands this module instance to PushHolder when the module is created.
      PushHolder.attach(this@AliyunNotificationModule)
    }

    OnDestroy {
      // nothing to cleanup explicitly here
    }

    // Allow JS to set the identity for the shared push pipeline.
    AsyncFunction("setIdentity") { identity: String ->
      try {
        val ctx = appContext.reactContext
        // ctx may be null, and a null application context is then passed through, whereas setOwner
        // returns early.
        ModuleSupport.setIdentity(ctx?.applicationContext, identity)
      } catch (e: Throwable) {
        // ignore
      }
      return@AsyncFunction
    }.runOnQueue(Queues.MAIN)

    // Set the notification owner.
    AsyncFunction("setOwner") { owner: String ->
      try {
        // Returns null before calling ModuleSupport when there is no React context.
        val ctx = appContext.reactContext ?: return@AsyncFunction null
        ModuleSupport.setOwner(ctx.applicationContext, owner)
      } catch (e: Throwable) { }
    }.runOnQueue(Queues.MAIN)

    // Set the notification preview flag.
    AsyncFunction("setPreview") { preview: Boolean ->
      try {
        // Unlike the neighbouring setters, this function has no runOnQueue(Queues.MAIN).
        val ctx = appContext.reactContext ?: return@AsyncFunction null
        ModuleSupport.setPreview(ctx.applicationContext, preview)
      } catch (e: Throwable) { }
    }

    // Set the identity used for task notifications.
    AsyncFunction("setTaskIdentity") { identity: String ->
      try {
        val ctx = appContext.reactContext ?: return@AsyncFunction null
        ModuleSupport.setTaskIdentity(ctx.applicationContext, identity)
      } catch (e: Throwable) {}
    }.runOnQueue(Queues.MAIN)

    // Configure notification behavior.
    AsyncFunction("configureNotifications") { cfg: Map<String, Any> ->
      try {
        val ctx = appContext.reactContext?.applicationContext
        // A null context is passed on unchanged.
        ModuleSupport.configureNotifications(ctx, cfg)
      } catch (e: Throwable) {
        // ignore
      }
    }.runOnQueue(Queues.MAIN)

    // Configure notification appearance properties.
    AsyncFunction("configure") { largeIcon: String, channelId: String, defaultChannelId: String, brandName: String, textColor: String, imagePath: String, enabled: Boolean, imageChannelId: String? ->
      try {
        val ctx = appContext.reactContext?.applicationContext
        // imageChannelId is the only nullable argument.
        ModuleSupport.configure(ctx, largeIcon, channelId, defaultChannelId, brandName, textColor, imagePath, enabled, imageChannelId)
      } catch (e: Throwable) { }
    }.runOnQueue(Queues.MAIN)

    AsyncFunction("stop") {
      try {
        val ctx = appContext.reactContext?.applicationContext
        // A null context is passed on unchanged here as well.
        ModuleSupport.stop(ctx)
      } catch (e: Throwable) { }
    }.runOnQueue(Queues.MAIN)
  }
}
