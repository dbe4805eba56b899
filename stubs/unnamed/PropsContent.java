// Stand-in for Kotlin's Function4, under its other name.
package unnamed;

public interface PropsContent extends SlotInvoker {}
