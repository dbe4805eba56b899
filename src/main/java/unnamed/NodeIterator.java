/*
 * Walks LinkedEntry nodes from a start node to an end node inclusive, through next links when
 * direction is 0 and previous links otherwise. onNodeRemoved moves the end and next pointers off a
 * removed node so the walk does not return it.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator
extends RemovalSupport
implements Iterator {
    public final int direction;
    public LinkedEntry end;
    public LinkedEntry next;

    public NodeIterator(LinkedEntry start, LinkedEntry end, int n) {
        super();
        this.direction = n;
        this.end = end;
        this.next = start;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry element) {
        LinkedEntry end = this.end;
        LinkedEntry cleared = null;
        // A removed node that is both the end and the next to return leaves nothing to visit, so
        // both pointers are cleared.
        if (end == element && element == this.next) {
            this.next = null;
            this.end = null;
        }
        LinkedEntry currentEnd = this.end;
        if (currentEnd == element) {
            // Step the end back against the iteration direction.
            LinkedEntry previous;
            switch (this.direction) {
                case 0:
                    previous = currentEnd.previous;
                    break;
                default:
                    previous = currentEnd.next;
                    break;
            }
            this.end = previous;
        }
        LinkedEntry next = this.next;
        // A removed next node is replaced by its successor, or by null when it was the end.
        if (next == element) {
            LinkedEntry newEnd = this.end;
            this.next = next != newEnd && newEnd != null ? successor(next) : cleared;
        }
    }

    public final LinkedEntry successor(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.next;
            default:
                return entry.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry current = this.next;
        LinkedEntry end = this.end;
        // Once the end node is returned next becomes null and hasNext turns false; e.g. for A, B,
        // C with end C the calls return A, B, C and stop.
        this.next = current != end && end != null ? successor(current) : null;
        return current;
    }
}
