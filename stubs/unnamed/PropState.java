// Stand-in for Expo UI's prop state: a prop's value as the view reads it.
package unnamed;

public class PropState {}
