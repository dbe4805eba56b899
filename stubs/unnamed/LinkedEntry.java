// Stand-in for an entry of a doubly linked list that an iterator walks.
package unnamed;

public class LinkedEntry {
    public LinkedEntry next;
    public LinkedEntry previous;
}
