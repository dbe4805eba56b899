package unnamed;

/**
 * The widget layouts, from a one-row strip to the large card. width and height are the size a
 * layout is drawn at; a smaller widget is drawn at that size and scaled down.
 */
public enum CardStyle {
    Strip(220.0f, 64.0f),
    Small(150.0f, 150.0f),
    Medium(300.0f, 150.0f),
    Large(300.0f, 300.0f);

    public static final CardStyles Companion = new CardStyles();
    public final float width;
    public final float height;

    CardStyle(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
