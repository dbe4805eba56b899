// Stand-in for Media3's SeekMap.
package unnamed;

public interface SeekIndex {}
