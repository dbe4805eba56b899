// Stand-in for Compose's SemanticsPropertyReceiver.
package unnamed;

public interface AttributeReceiver {
    void set(Object key, Object value);
}
