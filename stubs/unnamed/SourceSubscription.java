// Stand-in for a subscription of the renamed libraries: plain declaration, only unreached code uses it.
package unnamed;

public final class SourceSubscription {
    public boolean disposed;
    public SubscriptionSource source;
}
