// Stand-in for React Native's JavaScriptExecutorFactory: plain declaration, only unreached code uses it.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    Object create() throws Exception;
}
