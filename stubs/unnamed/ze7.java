// Stand-in for OkHttp: plain declaration, only unreached code uses it.
package unnamed;

public class ze7 extends java.lang.ref.WeakReference<Object> {
    public final Object a;

    public ze7(Object referent, Object callStackTrace) {
        super(referent);
        this.a = callStackTrace;
    }
}
