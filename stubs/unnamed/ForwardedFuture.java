// Stand-in for Guava's forwarding future: plain declaration, only unreached code uses it.
package unnamed;

import java.util.concurrent.Future;

public abstract class ForwardedFuture implements Future<Object> {
}
