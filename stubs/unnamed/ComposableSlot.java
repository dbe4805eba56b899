// Stand-in for Compose's ComposableLambda, a composable body kept across recompositions.
package unnamed;

public class ComposableSlot extends LambdaBase {}
