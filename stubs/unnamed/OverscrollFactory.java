// Stand-in for Compose foundation's overscroll factory, read from a composition local.
package unnamed;

public class OverscrollFactory {}
