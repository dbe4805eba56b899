// Stand-in for React Native's DevSupportManager: plain declaration, only unreached code uses it.
package unnamed;

public interface DevSupportHandler {
    void handleException(Exception exception);
}
