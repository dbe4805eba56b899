// Stand-in for a subscription source of the renamed libraries: plain declaration, only unreached code uses it.
package unnamed;

public interface SubscriptionSource {
    void subscribe(SourceSubscription subscription);
}
