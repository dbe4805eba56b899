// Stand-in for expo-media-library's Shape record: plain declaration, only unreached code uses it.
package expo.modules.medialibrary.next.records

class Shape(val width: Int, val height: Int)
