// Stand-in for a compiled Kotlin lambda that an Expo UI view is handed.
package unnamed;

public abstract class Action extends LambdaBase {}
