// Stand-in for Google Play services' Task: plain declaration, only unreached code uses it.
package unnamed;

public class Task {
}
