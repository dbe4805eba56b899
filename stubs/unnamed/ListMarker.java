// Stand-in for protobuf's Internal.ProtobufList marker.
package unnamed;

public interface ListMarker {}
