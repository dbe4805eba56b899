// Stand-in for Expo's generated record property accessor: reads and writes a property by its id.
package unnamed;

public interface PropertyAccessor {
    Object __pika$PropertyGet(Object instance, int id);

    void __pika$PropertySet(Object instance, int id, Object value);
}
