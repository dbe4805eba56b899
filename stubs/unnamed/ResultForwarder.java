// Stand-in for a future's completion callback: plain declaration, only unreached code uses it.
package unnamed;

public final class ResultForwarder {
    public ResultForwarder(ProviderHandle handle, int kind) {
    }

    public void onComplete(PendingResult result) {
    }
}
