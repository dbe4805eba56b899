/*
 * Holds one entry's fixed set of values: an id, a local or a remote URI, numeric timing and
 * position fields, flags, titles and several lists. The constructor requires exactly one URI.
 * leftList and rightList are built through FrozenList.copyOf, thumbnails through
 * FrozenList.mapCopy, and items is kept as the ArrayList that was passed in. equals and hashCode
 * both cover all twenty fields, so entries compare by value.
 */
package unnamed;

public final class WidgetEntry {

	public final java.lang.String id;
	/**
	 * Exactly one of localUri and remoteUri is non-null; the constructor checks this.
	 */
	public final android.net.Uri localUri;
	public final android.net.Uri remoteUri;
	public final long offset;
	public final long length;
	public final long position;
	public final long duration;
	/**
	 * Holds the caller's ArrayList itself, so later changes to that list show up here and in
	 * equals and hashCode.
	 */
	public final java.util.List items;
	public final boolean looping;
	public final long startTime;
	public final long endTime;
	public final unnamed.FrozenList leftList;
	public final unnamed.FrozenList rightList;
	/**
	 * Built by FrozenList.mapCopy, using Transform(14), from the thumbnails argument.
	 */
	public final unnamed.ThumbnailList thumbnails;
	public final boolean muted;
	public final java.lang.String title;
	public final java.lang.String subtitle;
	public final long createdAt;
	public final long updatedAt;
	public final java.lang.String label;

	public WidgetEntry(
		java.lang.String id,
		android.net.Uri localUri,
		android.net.Uri remoteUri,
		long offset,
		long length,
		long position,
		long duration,
		java.util.ArrayList items,
		boolean looping,
		long startTime,
		long endTime,
		java.util.ArrayList leftList,
		java.util.ArrayList rightList,
		java.util.ArrayList thumbnails,
		boolean muted,
		java.lang.String title,
		java.lang.String subtitle,
		long createdAt,
		long updatedAt,
		java.lang.String label
	) {
		// exactly one of the two URIs must be set
		unnamed.Checks.require((localUri == null || remoteUri == null) && (localUri != null || remoteUri != null));
		// Example: two null URIs fail the second clause and two set URIs fail the first; only one
		// set URI passes both. The check runs before any field is assigned.
		this.id = id;
		this.localUri = localUri;
		this.remoteUri = remoteUri;
		this.offset = offset;
		this.length = length;
		this.position = position;
		this.duration = duration;
		this.items = items;
		this.looping = looping;
		this.startTime = startTime;
		this.endTime = endTime;
		// These fields hold FrozenList values built from the arguments, not the passed ArrayLists.
		this.leftList = unnamed.FrozenList.copyOf(leftList);
		this.rightList = unnamed.FrozenList.copyOf(rightList);
		this.thumbnails = unnamed.FrozenList.mapCopy(new unnamed.Transform(14), thumbnails);
		this.muted = muted;
		this.title = title;
		this.subtitle = subtitle;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.label = label;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) return true;
		if (!(o instanceof unnamed.WidgetEntry that)) return false;
		// Primitive fields are compared first as cheap early exits. Reference fields then use
		// Objects.equals, which treats two nulls as equal.
		if (offset != that.offset) return false;
		if (length != that.length) return false;
		if (position != that.position) return false;
		if (duration != that.duration) return false;
		if (looping != that.looping) return false;
		if (startTime != that.startTime) return false;
		if (endTime != that.endTime) return false;
		if (muted != that.muted) return false;
		if (createdAt != that.createdAt) return false;
		if (updatedAt != that.updatedAt) return false;
		if (!java.util.Objects.equals(id, that.id)) return false;
		if (!java.util.Objects.equals(localUri, that.localUri)) return false;
		if (!java.util.Objects.equals(remoteUri, that.remoteUri)) return false;
		if (!java.util.Objects.equals(items, that.items)) return false;
		if (!java.util.Objects.equals(leftList, that.leftList)) return false;
		if (!java.util.Objects.equals(rightList, that.rightList)) return false;
		if (!java.util.Objects.equals(thumbnails, that.thumbnails)) return false;
		if (!java.util.Objects.equals(title, that.title)) return false;
		if (!java.util.Objects.equals(subtitle, that.subtitle)) return false;
		if (!java.util.Objects.equals(label, that.label)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same twenty fields that equals compares, so equal entries get equal hashes;
		// the long and boolean values are boxed for Objects.hash.
		return java.util.Objects.hash(
			id,
			localUri,
			remoteUri,
			offset,
			length,
			position,
			duration,
			items,
			looping,
			startTime,
			endTime,
			leftList,
			rightList,
			thumbnails,
			muted,
			title,
			subtitle,
			createdAt,
			updatedAt,
			label
		);
	}
}
