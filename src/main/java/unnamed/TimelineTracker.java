/*
 * Tracks playback entries (TimelineCursor) keyed by generated id and marks one of them as
 * selected. handleUpdate and processUpdate match each TimelineUpdate to an entry through
 * findOrCreateEntry, which picks the matching entry with the lowest sequence or creates a new one.
 * Entries are then flagged buffered, and the selected entry is flagged finished once. That first
 * finish reports to the SessionListener unless the position is current. maxSeq keeps the sequence
 * of the last finished buffered entry, and maxSeq + 1 serves as the minimum sequence whenever the
 * selected entry is missing or has no sequence. period is a scratch object filled in by
 * Timeline.getPeriod.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class TimelineTracker {
   /**
    * The id source is static, so ids are handed out across all tracker instances.
    */
   public static final IdSupplier ID_SUPPLIER = new IdSupplier(1);
   public static final Random RANDOM = new Random();
   public SessionListener listener;
   public String selectedId;
   public final TimelineWindow historyBuffer = new TimelineWindow();
   public final TimelinePeriod period = new TimelinePeriod();
   public final HashMap entries = new HashMap<>();
   public Timeline timeline = Timeline.EMPTY;
   /**
    * Starts at -1, so the minimum accepted sequence is 0 until an entry finishes.
    */
   public long maxSeq = -1L;

   /**
    * Records the entry's sequence as maxSeq only when it has one (not -1) and is buffered, then
    * clears the selection. The assignment replaces maxSeq outright rather than taking a maximum.
    */
   public final void finishEntry(TimelineCursor entry) {
      long sequence = entry.sequence;
      if (sequence != -1L && entry.buffered) {
         maxSeq = sequence;
      }
      selectedId = null;
   }

   // Returns the entry matching the index and position, creating one when none fits.
   public final TimelineCursor findOrCreateEntry(int index, TimelinePosition position) {
      // Scans every entry and keeps the best match, then creates and registers a new cursor under
      // a fresh id if nothing matched.
      HashMap entries = this.entries;
      TimelineCursor best = null;
      long bestSequence = Long.MAX_VALUE;
      for (TimelineCursor entry : (Collection<TimelineCursor>) entries.values()) {
         long sequence = entry.sequence;
         TimelinePosition entryPosition = entry.position;
         // An entry with no sequence yet, at the same index, adopts the incoming sequence if it is
         // not below its tracker's minimum. That minimum is the selected entry's sequence, or
         // maxSeq + 1. For example, with maxSeq 4 and no selection, sequence 5 is adopted and 3 is
         // not.
         if (sequence == -1L && index == entry.index && position != null) {
            long positionSequence = position.sequence;
            TimelineTracker tracker = entry.tracker;
            TimelineCursor selected = (TimelineCursor) tracker.entries.get(tracker.selectedId);
            long minSequence;
            if (selected == null || (minSequence = selected.sequence) == -1L) {
               minSequence = tracker.maxSeq + 1L;
            }
            if (positionSequence >= minSequence) {
               entry.sequence = positionSequence;
            }
         }
         long positionSequence;
         // With a sequenced position, an entry without a position must share the sequence and the
         // incoming position must not be current. An entry with a position must match sequence,
         // groupIndex and indexInGroup. Without a sequence, only the index has to match.
         if (position != null && (positionSequence = position.sequence) != -1L) {
            if (entryPosition == null
               ? position.isCurrent() || positionSequence != entry.sequence
               : positionSequence != entryPosition.sequence
                  || position.groupIndex != entryPosition.groupIndex
                  || position.indexInGroup != entryPosition.indexInGroup) {
               continue;
            }
         } else if (index != entry.index) {
            continue;
         }
         long entrySequence = entry.sequence;
         // The lowest sequence wins. An unsequenced match (-1) always replaces the current best,
         // and after that any sequenced match is skipped. On a tie the later entry wins only when
         // both it and the best have positions.
         if (entrySequence != -1L && entrySequence >= bestSequence) {
            if (entrySequence == bestSequence) {
               String info = MediaUtil.info;
               if (best.position != null && entryPosition != null) {
                  best = entry;
               }
            }
            continue;
         }
         best = entry;
         bestSequence = entrySequence;
      }
      // No match, so a new cursor is created with a fresh id and stored. Every call therefore
      // returns a non-null entry.
      if (best == null) {
         String id = (String) ID_SUPPLIER.get();
         best = new TimelineCursor(this, id, index, position);
         entries.put(id, best);
      }
      return best;
   }

   /**
    * Looks up the period index for the position's uid, overwriting the shared period object, and
    * returns the id of the matching or new entry.
    */
   public final synchronized String getEntryId(Timeline timeline, TimelinePosition position) {
      return findOrCreateEntry(timeline.getPeriod(position.uid, period).index, position).id;
   }

   public final void handleUpdate(TimelineUpdate update) {
      Timeline timeline = update.timeline;
      int index = update.index;
      TimelinePosition position = update.position;
      boolean joined = timeline.isJoined();
      String selectedId = this.selectedId;
      HashMap entries = this.entries;
      // A joined timeline finishes the selected entry and ends the call. With no selection, it
      // does nothing.
      if (joined) {
         if (selectedId != null) {
            TimelineCursor selected = (TimelineCursor) entries.get(selectedId);
            finishEntry(selected);
            return;
         }
      } else {
         // The previous selection is read before reselecting, so it can be compared with the new
         // position below.
         TimelineCursor previous = (TimelineCursor) entries.get(selectedId);
         this.selectedId = findOrCreateEntry(index, position).id;
         processUpdate(update);
         // When the position is current and differs from the previous entry in group or index
         // within the group, an entry is also ensured for a position built from the sequence and
         // uid alone. The returned cursor is not used.
         if (position != null) {
            long sequence = position.sequence;
            if (position.isCurrent()) {
               if (previous != null && previous.sequence == sequence) {
                  TimelinePosition previousPosition = previous.position;
                  if (previousPosition != null
                     && previousPosition.groupIndex == position.groupIndex
                     && previousPosition.indexInGroup == position.indexInGroup) {
                     return;
                  }
               }
               findOrCreateEntry(index, new TimelinePosition(sequence, position.uid));
            }
         }
      }
   }

   /**
    * Applies one update under the lock: it filters stale updates, makes sure entries exist, flags
    * them buffered, and on the selected entry's first finish may restart the listener's session.
    */
   public final synchronized void processUpdate(TimelineUpdate update) {
      // The listener must be set before any update, otherwise this throws NullPointerException.
      Objects.requireNonNull(this.listener);
      if (update.timeline.isJoined()) {
         return;
      }
      TimelinePosition position = update.position;
      if (position != null) {
         long sequence = position.sequence;
         if (sequence != -1L) {
            // Ignore updates older than the selected entry.
            TimelineCursor selected = (TimelineCursor) this.entries.get(selectedId);
            // Example: selected entry at sequence 7 means an update at 6 is ignored. With no
            // selected sequence and maxSeq 4, the minimum is 5.
            long minSequence;
            if (selected == null || (minSequence = selected.sequence) == -1L) {
               minSequence = maxSeq + 1L;
            }
            if (sequence < minSequence) {
               return;
            }
         }
         TimelineCursor selected = (TimelineCursor) this.entries.get(selectedId);
         // While the selected entry has no sequence, updates for a different index are ignored.
         if (selected != null && selected.sequence == -1L && selected.index != update.index) {
            return;
         }
      }
      // The first entry processed becomes the selection when none exists.
      TimelineCursor entry = findOrCreateEntry(update.index, update.position);
      if (selectedId == null) {
         selectedId = entry.id;
      }
      TimelinePosition eventPosition = update.position;
      // A current position also gets a content entry keyed by uid, sequence and groupIndex, which
      // is flagged buffered the first time it is seen.
      if (eventPosition != null && eventPosition.isCurrent()) {
         TimelinePosition current = update.position;
         TimelinePosition contentPosition = new TimelinePosition(current.uid, current.sequence, current.groupIndex);
         TimelineCursor contentEntry = findOrCreateEntry(update.index, contentPosition);
         if (!contentEntry.buffered) {
            contentEntry.buffered = true;
            update.timeline.getPeriod(update.position.uid, period);
            period.getGroupTime(update.position.groupIndex);
            Math.max(0L, MediaUtil.scaleTime(0L) + MediaUtil.scaleTime(period.offset));
         }
      }
      // The buffered flag is set at most once, and finishEntry reads it later.
      if (!entry.buffered) {
         entry.buffered = true;
      }
      // finished is set before checking whether the position is current. If the first finishing
      // update is current, later updates never report this entry to the listener.
      if (entry.id.equals(selectedId) && !entry.finished) {
         entry.finished = true;
         SessionListener listener = this.listener;
         String id = entry.id;
         TimelinePosition updatePosition = update.position;
         // For a null or non-current position, the listener's session is reset, tagged with the
         // entry id, given a new metrics builder and handed the timeline and position.
         if (updatePosition == null || !updatePosition.isCurrent()) {
            listener.resetSession();
            listener.sessionId = id;
            listener.metricsBuilder = MetricsCompat.wrap(MetricsCompat.configure(MetricsCompat.newInstance()));
            listener.updateTimeline(update.timeline, update.position);
         }
      }
   }
}
