package app.cindy.agentnet

import android.content.Context
import android.net.Uri
import expo.modules.kotlin.AppContext
import java.util.UUID

/**
 * Agent-net notifications. A scope is begun per session; the JavaScript side configures each
 * notification's content (a JSON object with title, body, collapseId, ...) by id within it, and a
 * link cindy://agent-net-notification?scope=..&id=.. opens to that content. Beginning a scope
 * forgets the previous one's notifications, so links from it no longer open.
 * ChatNotifications reaches open(Context, String) by reflection under the name AgentNetNotifications.
 */
object PlatformNotifications {
    private fun prefs(context: Context) =
        context.getSharedPreferences("cindy-agent-net-notifications", Context.MODE_PRIVATE)

    private fun context(appContext: AppContext) = requireNotNull(appContext.reactContext)

    @JvmStatic
    fun beginScope(appContext: AppContext): String {
        val scope = UUID.randomUUID().toString()
        prefs(context(appContext)).edit().clear().putString("scope", scope).apply()
        return scope
    }

    @JvmStatic
    fun scope(appContext: AppContext): String? = prefs(context(appContext)).getString("scope", null)

    @JvmStatic
    fun configure(appContext: AppContext, id: String, configuration: String) {
        prefs(context(appContext)).edit().putString("notification.$id", configuration).apply()
    }

    @JvmStatic
    fun open(appContext: AppContext, notification: String): String? = open(context(appContext), notification)

    /** The configured content that the link names, or null for another scope or an unknown id. */
    @JvmStatic
    fun open(context: Context, notification: String): String? {
        val link = Uri.parse(notification)
        val prefs = prefs(context)
        val scope = prefs.getString("scope", null) ?: return null
        if (link.getQueryParameter("scope") != scope) return null
        return prefs.getString("notification.${link.getQueryParameter("id")}", null)
    }
}
