// Stand-in for Compose's Painter as an Expo UI icon's source.
package unnamed;

public interface IconSource {}
