// Stand-in for Expo modules core's Promise, renamed.
package unnamed;

import expo.modules.kotlin.Promise;

public interface qw6 extends Promise {
}
