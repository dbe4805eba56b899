// Stand-in for Expo UI's icon props, each held in a prop state.
package expo.modules.ui.icon;

import unnamed.PropState;

public class IconProps {
    public PropState source;
    public PropState tint;
    public PropState inheritTint;
    public PropState size;
    public PropState contentDescription;
    public PropState modifiers;

    public PropState getSource() {
        return source;
    }

    public PropState getTint() {
        return tint;
    }

    public PropState getInheritTint() {
        return inheritTint;
    }

    public PropState getSize() {
        return size;
    }

    public PropState getContentDescription() {
        return contentDescription;
    }

    public PropState getModifiers() {
        return modifiers;
    }
}
