// Stand-in for Kotlin's KProperty, as a delegated property's reference.
package unnamed;

public interface PropertyRef {}
