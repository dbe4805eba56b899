// Stand-in for a slot of Expo's generated record description.
package unnamed;

public class PropertyMeta {}
