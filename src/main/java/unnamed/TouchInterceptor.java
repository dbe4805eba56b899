package unnamed;

/**
 * Reports whether a touch at a given point should be taken.
 */
public interface TouchInterceptor extends TouchTarget {
    boolean interceptsTouchEvent(float x, float y);
}
