// Stand-in for SoLoader: the native library loader. No native React Native libraries exist here;
// init records the context and the merged-library mapping it started with.
package com.facebook.soloader;

import android.content.Context;

import com.facebook.react.soloader.OpenSourceMergedSoMapping;

import java.io.IOException;

public class SoLoader {
    /** Whether init has run. */
    public static boolean a;
    /** The merged-library mapping, set before init. */
    public static OpenSourceMergedSoMapping o;
    static Context context;

    public static synchronized void init(Context context, int flags) throws IOException {
        if (o == null) {
            throw new IOException("SoLoader: no merged library mapping");
        }
        SoLoader.context = context.getApplicationContext();
        a = true;
    }
}
