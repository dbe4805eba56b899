/*
 * Ogg page seeker run as a state machine through repeated read calls. State 0 jumps near the
 * stream end, and state 1 scans pages to record the last granule in totalGranules. startSeek sets
 * state 2, a bisection over byte positions toward targetGranule, which then hands over to state 3,
 * a page-by-page scan to the last page not past the target. A non-negative return is a position
 * the caller should move to before calling again. A return of -1 means no move, and lower values
 * encode the granule found as -(lowGranule + 2).
 */
package unnamed;

import java.io.EOFException;

public final class OggPageSeeker implements PageSeeker {
    /**
     * 0 start, 1 find last granule, 2 bisection, 3 linear scan, 4 done; any other value reaches
     * AssertionHelper.fail.
     */
    public int state;
    public long totalGranules;
    public final StreamReader source;
    public long firstPagePosition;
    public long targetGranule;
    public long highPosition;
    public long lowPosition;
    public long highGranule;
    public long lowGranule;
    public final long startPosition;
    public final long endPosition;
    public final OggPageHeader pageHeader;

    @Override
    public final long read(SeekableInput input) throws EOFException, MalformedDataException {
        int state = this.state;
        long endPosition = this.endPosition;
        OggPageHeader pageHeader = this.pageHeader;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            return -1L;
                        }
                        AssertionHelper.fail();
                        return 0L;
                    }
                } else {
                    long next;
                    // An empty range ends bisection, and -1 moves the machine on to the linear
                    // scan.
                    if (this.lowPosition == this.highPosition) {
                        next = -1L;
                    } else {
                        long position = input.getPosition();
                        // If no page starts before highPosition, the next position is lowPosition;
                        // finding none while already at lowPosition means the range holds no page,
                        // which is reported as a failure.
                        if (!pageHeader.skipToNextPage(input, this.highPosition)) {
                            next = this.lowPosition;
                            if (next == position) {
                                ErrorReporter.fail("No ogg page can be found.");
                                return 0L;
                            }
                        } else {
                            pageHeader.populate(input, false);
                            input.resetPeekPosition();
                            long targetGranule = this.targetGranule;
                            long granule = pageHeader.granulePosition;
                            long granuleDistance = targetGranule - granule;
                            int pageSize = pageHeader.headerSize + pageHeader.bodySize;
                            // A page 0 to 71999 granules before the target is close enough to stop
                            // bisecting; target 100000 with a page at 50000 gives distance 50000,
                            // which is accepted.
                            if (0L <= granuleDistance && granuleDistance < 72000L) {
                                next = -1L;
                            } else {
                                // A page past the target becomes the new upper bound at its start;
                                // a page before it moves the lower bound past its end.
                                if (granuleDistance < 0L) {
                                    this.highPosition = position;
                                    this.highGranule = granule;
                                } else {
                                    this.lowPosition = input.getPosition() + pageSize;
                                    this.lowGranule = pageHeader.granulePosition;
                                }
                                long high = this.highPosition;
                                next = this.lowPosition;
                                // When fewer than 100000 bytes remain, the range collapses to
                                // lowPosition and that is returned, so the next call sees an empty
                                // range and starts the linear scan.
                                if (high - next < 100000L) {
                                    this.highPosition = next;
                                } else {
                                    // Otherwise the next position is interpolated by granule
                                    // distance from a base one page back, or two pages back at or
                                    // past the target, and clamped into [lowPosition, highPosition
                                    // - 1]. For example, 1,000,000 bytes over 1,000,000 granules
                                    // with distance 200,000 gives base + 200,000.
                                    long pageOffset = pageSize * (granuleDistance <= 0L ? 2L : 1L);
                                    long base = input.getPosition() - pageOffset;
                                    long highPos = this.highPosition;
                                    long lowPos = this.lowPosition;
                                    next = TimeUtils.clamp((highPos - lowPos) * granuleDistance / (this.highGranule - this.lowGranule) + base, lowPos, highPos - 1L);
                                }
                            }
                        }
                    }
                    if (next != -1L) {
                        return next;
                    }
                    this.state = 3;
                }
                while (true) {
                    pageHeader.skipToNextPage(input, -1L);
                    pageHeader.populate(input, false);
                    // The first page whose granule exceeds the target ends the seek, returning the
                    // last page at or before it as -(lowGranule + 2); the peek reset leaves that
                    // page unconsumed.
                    if (pageHeader.granulePosition > this.targetGranule) {
                        input.resetPeekPosition();
                        this.state = 4;
                        return -(this.lowGranule + 2L);
                    }
                    input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
                    this.lowPosition = input.getPosition();
                    this.lowGranule = pageHeader.granulePosition;
                }
            }
        } else {
            long position = this.firstPagePosition = input.getPosition();
            this.state = 1;
            // Jump close to the end to read the last page's granule
            long lastPageSearchPosition = endPosition - 65307L;
            // Jumps only when that position lies past the current one; a shorter stream is scanned
            // from where it is.
            if (lastPageSearchPosition > position) {
                return lastPageSearchPosition;
            }
        }

        // Clears the header before scanning for the last page.
        pageHeader.type = 0;
        pageHeader.granulePosition = 0L;
        pageHeader.segmentCount = 0;
        pageHeader.headerSize = 0;
        pageHeader.bodySize = 0;
        if (pageHeader.skipToNextPage(input, -1L)) {
            pageHeader.populate(input, false);
            input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
            long granule = pageHeader.granulePosition;
            // Pages are read until one carries the Ogg end-of-stream flag (value 4), no page is
            // found, endPosition is reached, or a header fails to parse; granule holds the last
            // page fully read.
            while ((pageHeader.type & 4) != 4 && pageHeader.skipToNextPage(input, -1L)
                    && input.getPosition() < endPosition && pageHeader.populate(input, true)) {
                int pageSize = pageHeader.headerSize + pageHeader.bodySize;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.skipFully(pageSize);
                } catch (EOFException unused) {
                    // A truncated final page ends the scan with the granule of the page before it.
                    break;
                }
                granule = pageHeader.granulePosition;
            }
            this.totalGranules = granule;
            this.state = 4;
            // Returns the first page's position so the caller goes back to where reading started.
            return this.firstPagePosition;
        }
        ConcurrentModifications.eof();
        return 0L;
    }

    public OggPageSeeker (StreamReader source, long startPosition, long endPosition, long payloadLength, long granuleCount, boolean granulesKnown) {
        RuntimeHelpers.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.source = source;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // When the payload spans the whole range or the granule count is given, granuleCount is
        // taken as is and no scan is done.
        if (payloadLength == endPosition - startPosition || granulesKnown) {
            this.totalGranules = granuleCount;
            this.state = 4;
        } else {
            this.state = 0;
        }
        this.pageHeader = new OggPageHeader();
    }

    @Override
    public final SeekIndex createSeekMap () {
        // A stream with zero total granules gets no seek index, and null is returned.
        if (this.totalGranules != 0) {
            return new OggSeekIndex(this);
        }
        return null;
    }

    @Override
    public final void startSeek (long granule) {
        // Clamps the target into [0, totalGranules - 1] and resets the search to the whole range;
        // for example, 500 with totalGranules 400 becomes 399.
        this.targetGranule = TimeUtils.clamp(granule, 0L, this.totalGranules - 1);
        this.state = 2;
        this.lowPosition = this.startPosition;
        this.highPosition = this.endPosition;
        this.lowGranule = 0L;
        this.highGranule = this.totalGranules;
    }
}
