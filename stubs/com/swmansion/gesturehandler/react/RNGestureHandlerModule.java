// Stand-in for react-native-gesture-handler's module, with its handler registries by tag.
package com.swmansion.gesturehandler.react;

import java.util.HashMap;
import java.util.Map;

public class RNGestureHandlerModule {
    public static final Object Companion = new Object();
    public static final Map<Integer, Object> registries = new HashMap<>();
}
