// Stand-in for Expo UI's horizontal alignment values.
package expo.modules.ui.convertibles;

public enum HorizontalAlignment {
    START, END, CENTER
}
