// Stand-in for kotlin-reflect's type builders, under their other name.
package unnamed;

public class ne6 extends TypeFactory {}
