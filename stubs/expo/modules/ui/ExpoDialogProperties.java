// Stand-in for Expo UI's dialog properties record.
package expo.modules.ui;

public class ExpoDialogProperties {
    public boolean dismissOnBackPress;
    public boolean dismissOnClickOutside;
    public boolean usePlatformDefaultWidth;
    public boolean decorFitsSystemWindows;

    public boolean getDismissOnBackPress() {
        return dismissOnBackPress;
    }

    public boolean getDismissOnClickOutside() {
        return dismissOnClickOutside;
    }

    public boolean getUsePlatformDefaultWidth() {
        return usePlatformDefaultWidth;
    }

    public boolean getDecorFitsSystemWindows() {
        return decorFitsSystemWindows;
    }
}
