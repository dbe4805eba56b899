// Stand-in for OkHttp's call reference: plain declaration, only unreached code uses it.
package unnamed;

public class CallReference extends java.lang.ref.WeakReference<Object> {
    public final Object callStackTrace;

    public CallReference(Object referent, Object callStackTrace) {
        super(referent);
        this.callStackTrace = callStackTrace;
    }
}
