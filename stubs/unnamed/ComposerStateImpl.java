// Stand-in for Compose's ComposerImpl, under its other name.
package unnamed;

public abstract class ComposerStateImpl extends ComposerState {}
