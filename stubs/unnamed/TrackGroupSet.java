// Stand-in for Media3's TrackGroupArray.
package unnamed;

public class TrackGroupSet {}
