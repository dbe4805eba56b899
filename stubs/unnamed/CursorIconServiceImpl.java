// Stand-in for the Android implementation of Compose's PointerIconService.
package unnamed;

public class CursorIconServiceImpl implements CursorIconService {
    public CursorIcon currentIcon;
}
