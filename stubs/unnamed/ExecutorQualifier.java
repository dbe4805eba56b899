// Stand-in for a Firebase annotation qualifying an Executor component: plain declaration, only unreached code uses it.
package unnamed;

public @interface ExecutorQualifier {
}
