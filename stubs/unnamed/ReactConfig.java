// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the release level chosen at start.
package unnamed;

public final class ReactConfig {
    public static ReleaseChannel channel = ReleaseChannel.STABLE;

    private ReactConfig() {
    }

    /** Compose's placement of children one after another, from the start or from the reversed input. */
    public static void placeInOrder(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = current;
            current += sizes[index];
        }
    }
}
