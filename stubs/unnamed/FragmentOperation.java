// Stand-in for AndroidX Fragment's special-effects operation.
package unnamed;

public class FragmentOperation {
    public void complete(TransitionSignal signal) {}
}
