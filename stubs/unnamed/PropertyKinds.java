// Stand-in for kotlin-reflect's type builders, under their other name.
package unnamed;

public class PropertyKinds extends TypeFactory {}
