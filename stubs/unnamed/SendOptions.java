// Stand-in for the options of one send.
package unnamed;

public class SendOptions {}
