// Stand-in for kotlin-reflect's KTypeProjection, under its other name.
package unnamed;

public interface SimpleTypeArgument extends TypeArgument {}
