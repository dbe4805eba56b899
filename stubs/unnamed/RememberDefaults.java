// Stand-in for Compose's Composer.Empty, under its other name.
package unnamed;

public abstract class RememberDefaults extends RememberSentinel {}
