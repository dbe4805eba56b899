/*
 * Gives access to a media source's track groups, selection, format and period.
 */
package unnamed;

public interface MediaSourceInfo extends MediaComponent, InfoHolder {
    TrackGroupSet getTrackGroups();

    TrackSelectionState getTrackSelection();

    FormatDescriptor getFormat();

    PeriodDescriptor getPeriodInfo();
}
