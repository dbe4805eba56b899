// Stand-in for androidx.core's splash screen view provider and a future's handle: plain declaration, only unreached code uses it.
package unnamed;

public final class ProviderHandle {
    public Object impl;

    public void setCancelled() {
    }

    public void setFailure(Exception failure) {
    }
}
