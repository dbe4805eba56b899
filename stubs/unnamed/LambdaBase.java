// Stand-in for Kotlin's Lambda, the base of compiled lambdas.
package unnamed;

public abstract class LambdaBase {}
