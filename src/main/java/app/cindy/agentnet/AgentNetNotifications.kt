package app.cindy.agentnet

/**
 * Resolves cindy://agent-net-notification links for the push handler, which looks its open
 * method up by reflection; the agent-net module's notifications (issue 4) fill it.
 */
object AgentNetNotifications
