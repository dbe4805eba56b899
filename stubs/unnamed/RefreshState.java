// Stand-in for Compose material's PullToRefreshState.
package unnamed;

public class RefreshState {}
