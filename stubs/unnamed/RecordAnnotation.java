// Stand-in for the annotation that marks an Expo record class.
package unnamed;

public @interface RecordAnnotation {}
