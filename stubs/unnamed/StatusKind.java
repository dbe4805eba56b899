// Stand-in for the status kinds that a status switch maps.
package unnamed;

public enum StatusKind {
    NONE, IDLE, LOADING, SUCCESS, ERROR
}
