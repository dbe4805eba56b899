// Stand-in for Compose's internal, renamed: an icon's painter source.
package unnamed;

public interface o54 {}
