// Stand-in for the Kotlin stdlib's subarrayContentToString of list builders.
package unnamed;

import java.util.List;

public abstract class ArrayStrings {
    public static String subarrayToString(Object[] array, int offset, int length, List self) {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            builder.append(element == self ? "(this Collection)" : String.valueOf(element));
        }
        return builder.append(']').toString();
    }
}
