/*
 * Read-only accessors for an item's key, label, color, enabled flag and extras map.
 */
package unnamed;

public interface ItemState {

	java.lang.String getKey();

	java.lang.String getLabel();

	unnamed.ItemColor getColor();

	boolean isEnabled();

	java.util.Map getExtras();
}
