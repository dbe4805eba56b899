// Stand-in for Compose material's pull-to-refresh box scope.
package unnamed;

public class PullToRefreshBoxScope {}
