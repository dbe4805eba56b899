// Stand-in for the scrollable state that a Compose foundation layout node holds.
package unnamed;

public class LayoutParamsState {}
