// Stand-in for SoLoader: the native library loader. No native React Native libraries exist here;
// init checks that the merged-library mapping is in place and records that it ran.
package com.facebook.soloader;

import android.content.Context;

import com.facebook.react.soloader.OpenSourceMergedSoMapping;

import java.io.IOException;

public class SoLoader {
    /** Whether init has run. */
    public static boolean initialized;
    /** The merged-library mapping, set before init. */
    public static OpenSourceMergedSoMapping externalSoMapping;

    public static synchronized void init(Context context, int flags) throws IOException {
        if (externalSoMapping == null) {
            throw new IOException("SoLoader: no merged library mapping");
        }
        initialized = true;
    }
}
