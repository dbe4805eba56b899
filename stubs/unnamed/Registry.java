// Stand-in for react-native-gesture-handler's handler registry.
package unnamed;

public interface Registry {
    void handle(int handlerTag, int newState, int oldState, HandlerState state);
}
