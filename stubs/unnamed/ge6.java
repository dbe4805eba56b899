// Stand-in for Expo's generated record property accessor, under its other name.
package unnamed;

public interface ge6 extends PropertyAccessor {}
