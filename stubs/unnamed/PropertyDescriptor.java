// Stand-in for Expo's generated record property accessor, under its other name.
package unnamed;

public interface PropertyDescriptor extends PropertyAccessor {}
