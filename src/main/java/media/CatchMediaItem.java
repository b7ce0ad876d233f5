/*
 * Pairs a resolution number with a video URL and an optional audio URL, and gives the item value
 * equality over all three fields. audioUrl is the only field that can be reassigned. Because it
 * feeds hashCode, changing it while the item is a set member or map key breaks lookups.
 */
package media;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class CatchMediaItem {
	public final String videoUrl;

	public String audioUrl;

	public final int resolution;

	public CatchMediaItem(int resolution, String videoUrl, String audioUrl) {
		this.resolution = resolution;
		this.videoUrl = videoUrl;
		this.audioUrl = audioUrl;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CatchMediaItem))
			return false;

		CatchMediaItem other = (CatchMediaItem) o;
		if (this.resolution != other.resolution)
			return false;
		if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl))
			return false;
		if (!Intrinsics.areEqual(this.audioUrl, other.audioUrl))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = this.resolution * 31;
		result = HashCombiner.combine(this.videoUrl, result, 31);
		// A null audioUrl adds 0, so an item without audio still hashes without error.
		return result
				+ (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
	}

	@Override
	public String toString() {
		return "VideoResolutionInfo(resolution=" + this.resolution
				+ ", videoUrl=" + this.videoUrl + ", audioUrl=" + this.audioUrl
				+ ')';
	}
}
