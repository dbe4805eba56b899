// Stand-in for expo-document-picker's picker kinds.
package unnamed;

public enum PickerType {
    SINGLE, MULTIPLE
}
