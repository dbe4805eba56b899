// Stand-in for a lambda that a view's class initialisation builds.
package unnamed;

public final class ViewLambda {
    public final int kind;

    public ViewLambda(int kind) {
        this.kind = kind;
    }
}
