package unnamed;

/**
 * ChatRequestHolder under the name that the push bridge calls it by.
 */
public final class rl9 extends ChatRequestHolder {
    private rl9() {
    }

    public static void setPendingRequest(ChatRequest request) {
        set(request);
    }
}
