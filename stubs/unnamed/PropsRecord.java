// Stand-in for the annotation that marks an Expo record class, under its other name.
package unnamed;

public @interface PropsRecord {}
