// Stand-in for Kotlin's listOf over an array, under its other name.
package unnamed;

public class ListUtil extends Collections2 {}
