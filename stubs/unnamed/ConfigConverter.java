// Stand-in for the converter of Expo UI's stop indicator settings.
package unnamed;

public final class ConfigConverter {
    public static final ConfigConverter INSTANCE = new ConfigConverter();
}
