// Stand-in for kotlin-reflect's KType as Expo's records describe a property: class, nullability, arguments.
package unnamed;

import java.util.List;

public class TypeDescriptor implements TypeArgument {
    public final Class<?> type;
    public final boolean nullable;
    public final List<?> arguments;
    /** The raw class, as Gson's object constructors read it. */
    public final Class<?> rawType;

    public TypeDescriptor(Class<?> type, boolean nullable, List<?> arguments) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
        this.rawType = type;
    }
}
