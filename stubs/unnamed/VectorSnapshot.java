// Stand-in for the persistent list that a snapshot state list holds.
package unnamed;

public class VectorSnapshot {
    public VectorBuilder builder() {
        return new VectorBuilder();
    }
}
