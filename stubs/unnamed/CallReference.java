// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class CallReference extends java.lang.ref.WeakReference<Object> {
    public final Object a;

    public CallReference(Object referent, Object callStackTrace) {
        super(referent);
        this.a = callStackTrace;
    }
}
