package unnamed;

/**
 * Utility for elapsed time measurements (nano seconds) since this class was initialized.
 */
public abstract class ElapsedNanos {
    public static final long START_NANOS = System.nanoTime();

    /**
     * Returns elapsed time (nano seconds) since {@link #START_NANOS}.
     *
     * @return elapsed time
     */
    public static long elapsedNanos() {
        // nanoTime is meaningful only as a difference. Subtraction stays correct across numeric
        // overflow. The start is taken at class initialization.
        return System.nanoTime() - START_NANOS;
    }
}
