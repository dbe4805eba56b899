/*
 * A lazy factory chosen by kind: kind 28 builds a React host from the owner's application context,
 * and any other kind throws IllegalStateException.
 */
package unnamed;

import android.app.Application;

import com.facebook.react.ReactHost;

import kotlin.jvm.functions.Function0;

/**
 * The application's lazy factories. Kind 28 creates the React host.
 */
public final class HostFactory implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public HostFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 28) {
            // For kind 28, owner must be an Application, or the cast fails.
            return new ReactHost(((Application) owner).getApplicationContext());
        }
        throw new IllegalStateException("Unknown factory kind " + kind);
    }
}
