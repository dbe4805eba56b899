// Stand-in for Media3's period information.
package unnamed;

public class PeriodDescriptor {}
