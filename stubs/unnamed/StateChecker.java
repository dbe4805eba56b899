// Stand-in for Glide's StateVerifier.
package unnamed;

public class StateChecker {
    public void check() {}
}
