// Stand-in for React Native's ReactInstanceManager context parameters: plain declaration, only unreached code uses it.
package unnamed;

public final class ReactContextParams {
    public Object executorFactory;
}
