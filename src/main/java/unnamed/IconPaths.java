package unnamed;

import java.util.HashMap;

/**
 * Icon path data on a 24-unit grid, by icon name: a plain placeholder shape each, so that icons
 * tell apart. A name missing here is drawn as a framed letter.
 */
public final class IconPaths {
    public static final HashMap<String, String> byName = new HashMap<>();

    static {
        // a diamond
        byName.put("cindy", "M12 2L22 12L12 22L2 12Z");
        // a circle
        byName.put("claude", "M12 3C17 3 21 7 21 12C21 17 17 21 12 21C7 21 3 17 3 12C3 7 7 3 12 3Z");
        // a rounded-off square
        byName.put("codex", "M5 4H19Q20 4 20 5V19Q20 20 19 20H5Q4 20 4 19V5Q4 4 5 4Z");
    }
}
