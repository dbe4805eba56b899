// Stand-in for Firebase components' internal, renamed: the background executor qualifier; only unreached code uses it.
package unnamed;

public @interface Background {
}
