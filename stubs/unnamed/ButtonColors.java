// Stand-in for Compose material's button colours.
package unnamed;

public class ButtonColors {
    public long enabledColor;
    public long disabledColor;
    public long invisibleColor;
}
