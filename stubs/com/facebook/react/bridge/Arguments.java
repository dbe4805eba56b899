// Stand-in for React Native's Arguments: arrays handed to JavaScript, kept as a list here.
package com.facebook.react.bridge;

import java.util.ArrayList;

public final class Arguments {
    private Arguments() {
    }

    public static WritableArray createArray() {
        return new ListArray();
    }

    static final class ListArray extends ArrayList<Object> implements WritableArray {
        @Override
        public void pushBoolean(boolean value) {
            add(value);
        }

        @Override
        public void pushDouble(double value) {
            add(value);
        }
    }
}
