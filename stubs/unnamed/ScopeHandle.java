// Stand-in for the coroutine scope a Compose foundation node holds.
package unnamed;

public class ScopeHandle {}
