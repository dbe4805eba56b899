// Stand-in for kotlin-reflect's type checker, renamed: the capture status; only unreached code uses it.
package unnamed;

public enum CaptureStatus {
    FOR_SUBTYPING
}
