// Stand-in for the gesture scope a delayed call runs in.
package unnamed;

public interface Target {}
