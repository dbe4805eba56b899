// Stand-in for Expo UI's text field props.
package expo.modules.ui.textfield;

public class TextFieldProps {}
