// Stand-in for expo-notifications' intent reader, renamed; only unreached code calls it.
package unnamed;

public interface Sentinel {
    Object readNotificationData(DataHolder holder);
}
