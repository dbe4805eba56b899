// Stand-in for expo-notifications' intent reader, renamed; only unreached code calls it.
package unnamed;

public interface NotificationDataReader {
    Object readNotificationData(DataHolder holder);
}
