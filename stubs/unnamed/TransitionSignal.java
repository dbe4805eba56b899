// Stand-in for AndroidX Fragment's cancellation signal of a transition.
package unnamed;

public class TransitionSignal {}
