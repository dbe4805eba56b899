/*
 * Marker interface: a Feature is a Component and declares nothing more.
 */
package unnamed;

public interface Feature extends Component {}
