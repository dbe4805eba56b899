// Stand-in for Media3's Ogg StreamReader.
package unnamed;

public class StreamReader {}
