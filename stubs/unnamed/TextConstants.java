// Stand-in for React Native's text attribute defaults, renamed.
package unnamed;

public final class TextConstants {
    public static final int unset = -1;
}
