// Stand-in for the sender that a worker task calls.
package unnamed;

public interface MessageSender {
    void send(String id, OutboundMessage message, SendCallback callback, SendOptions options);
}
