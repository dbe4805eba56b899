// Stand-in for Compose's internal, renamed: an indication that makes a node for an interaction source.
package unnamed;

public interface IndicationNodeFactory {
    Object create(InteractionSource interactionSource);
}
