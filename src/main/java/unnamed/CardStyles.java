package unnamed;

public final class CardStyles {
    /**
     * The layout for a widget of width by height dp.
     */
    public static CardStyle fromSize(float width, float height) {
        if (height < 110.0f) {
            return CardStyle.Strip;
        }
        if (width < 250.0f) {
            return CardStyle.Small;
        }
        return height < 280.0f ? CardStyle.Medium : CardStyle.Large;
    }
}
