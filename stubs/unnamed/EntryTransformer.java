// Stand-in for Guava's Maps.EntryTransformer.
package unnamed;

public interface EntryTransformer {}
