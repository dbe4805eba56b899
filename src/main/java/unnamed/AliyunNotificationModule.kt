/*
 * Exposes asynchronous functions callable from JavaScript that read and write notification state.
 * One function registers for push and resolves the device id. The bodies of the calls are
 * NotificationBridgeCall's and EmasPushBridgeHandler's kinds, some through ModuleSupport,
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

    // Register with Aliyun push (15 s timeout) and resolve the push token, its device id.
    // Without push set up at start it resolves null.
    AsyncFunction("getAliyunPushToken") { promise: Promise ->
      // The bridge takes the promise under the app's name for it.
      EmasPushBridgeHandler(this@AliyunNotificationModule, 4).invoke(arrayOf<Any?>(), object : PushModuleHost, Promise by promise {})
    }.runOnQueue(Queues.MAIN)

    // Return the last notification payload stored in shared preferences.
    AsyncFunction("getLastAliyunNotification") {
      NotificationBridgeCall(this@AliyunNotificationModule, 11).invoke(arrayOf<Any?>())
    }

    AsyncFunction("clearLastAliyunNotification") { kind: String ->
      NotificationBridgeCall(this@AliyunNotificationModule, 9).invoke(arrayOf<Any?>(kind))
    }

    // Store the task badge's scope and account; a new account clears the stored badge.
    AsyncFunction("setTaskBadgeIdentity") { identifier: String, kind: String ->
      NotificationBridgeCall(this@AliyunNotificationModule, 10).invoke(arrayOf<Any?>(identifier, kind))
    }

    // Apply a task badge payload (JSON): true when it is for the stored account and newer.
    AsyncFunction("applyTaskBadge") { kind: String ->
      try {
        // Any Throwable from here is reported to JS as false.
        return@AsyncFunction PushModuleHost.applyTaskBadgeFromSettings(appContext, kind)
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
