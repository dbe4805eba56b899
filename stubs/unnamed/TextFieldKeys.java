// Stand-in for the delegated properties of Expo UI's text field views.
package unnamed;

public abstract class TextFieldKeys {
    public static final PropertyRef[] delegatedProperties = new PropertyRef[76];
}
