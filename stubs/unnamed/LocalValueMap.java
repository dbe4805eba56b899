// Stand-in for Compose's CompositionLocalMap.
package unnamed;

public class LocalValueMap {}
