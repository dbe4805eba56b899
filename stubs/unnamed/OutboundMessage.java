// Stand-in for a message to send.
package unnamed;

public class OutboundMessage {}
