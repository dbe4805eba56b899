// Stand-in for a slot of Expo's generated record description, under its other name.
package unnamed;

public class DefinitionSlot extends PropertyMeta {}
