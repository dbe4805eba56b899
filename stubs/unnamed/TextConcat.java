// Stand-in for the string concatenation helper of the renamed code.
package unnamed;

public abstract class TextConcat {
    public static String of(String... parts) {
        return String.join("", parts);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
