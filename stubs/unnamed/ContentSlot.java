// Stand-in for the content slot of Compose material's pull-to-refresh box.
package unnamed;

public class ContentSlot {}
