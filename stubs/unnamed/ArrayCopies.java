// Stand-in for the Kotlin stdlib's array copying (copyInto, copyOfRange), handing on to it.
package unnamed;

import kotlin.collections.ArraysKt;

public abstract class ArrayCopies {
    public static Object[] copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyOfRange(Object[] source, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(source, fromIndex, toIndex);
    }
}
