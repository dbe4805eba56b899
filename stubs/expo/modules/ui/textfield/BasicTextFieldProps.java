// Stand-in for Expo UI's basic text field props.
package expo.modules.ui.textfield;

public class BasicTextFieldProps {}
