// Stand-in for the Kotlin stdlib's AbstractMutableList, handing on to it.
package unnamed;

import kotlin.collections.AbstractMutableList;

public abstract class MutableListBase extends AbstractMutableList {
    protected MutableListBase(int unused) {
    }
}
