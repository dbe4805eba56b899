// Stand-in for Media3's track selection state.
package unnamed;

public class TrackSelectionState {}
