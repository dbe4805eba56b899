// Stand-in for React Native's JS thread scheduler, renamed: plain declaration, only unreached code uses it.
package io.github.expo.modules.v2.react;

public final class ReactJSScheduler {
    public static void schedule(Runnable task, ReactJSScheduler scheduler) {
    }
}
