// Stand-in for kotlin-reflect's KTypeProjection: a property's type as Expo's records describe it.
package unnamed;

public interface TypeArgument {}
