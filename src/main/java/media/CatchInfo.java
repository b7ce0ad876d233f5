/*
 * Holds the details of one fetched video in final fields: ids and URLs, owner and text fields,
 * duration, a 360 flag, a social type and the list of available resolutions. equals compares all
 * eleven fields and hashCode mixes the same fields with a multiplier of 31, so equal objects get
 * equal hashes.
 */
package media;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class CatchInfo {
	public final String videoId, baseUrl, avatarUrl, userName, title,
			description, previewUrl;

	public final long duration;

	public final boolean is360;

	public final int socialType;

	/**
	 * List equality depends on order, so two infos whose lists hold the same items in a different
	 * order are unequal.
	 */
	public final List<CatchMediaItem> resolutions;

	public CatchInfo(String videoId, long duration, String baseUrl,
					 String avatarUrl, String userName, String title, String description,
					 String previewUrl, List<CatchMediaItem> resolutions, boolean is360,
					 int socialType) {
		this.videoId = videoId;
		this.duration = duration;
		this.baseUrl = baseUrl;
		this.avatarUrl = avatarUrl;
		this.userName = userName;
		this.title = title;
		this.description = description;
		this.previewUrl = previewUrl;
		this.resolutions = resolutions;
		this.is360 = is360;
		this.socialType = socialType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CatchInfo))
			return false;

		final CatchInfo other = (CatchInfo) o;
		// Intrinsics.areEqual compares the strings in a null-safe way, so two null values count as
		// equal here.
		if (!Intrinsics.areEqual(this.videoId, other.videoId))
			return false;
		if (this.duration != other.duration)
			return false;
		if (!Intrinsics.areEqual(this.baseUrl, other.baseUrl))
			return false;
		if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl))
			return false;
		if (!Intrinsics.areEqual(this.userName, other.userName))
			return false;
		if (!Intrinsics.areEqual(this.title, other.title))
			return false;
		if (!Intrinsics.areEqual(this.description, other.description))
			return false;
		if (!Intrinsics.areEqual(this.previewUrl, other.previewUrl))
			return false;
		if (!Intrinsics.areEqual(this.resolutions, other.resolutions))
			return false;
		if (this.is360 != other.is360)
			return false;
		if (this.socialType != other.socialType)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Unlike equals, this calls hashCode directly on videoId and on resolutions, so both must
		// be non-null here.
		int result = this.videoId.hashCode() * 31;
		// Folds the 64-bit duration into an int by XORing its high and low halves, as
		// Long.hashCode does; a duration of 1L << 32 therefore contributes 1.
		result = HashCombiner.combine(this.baseUrl,
				(result + (int) (this.duration ^ (this.duration >>> 32))) * 31, 31);
		result = HashCombiner.combine(this.avatarUrl, result, 31);
		result = HashCombiner.combine(this.userName, result, 31);
		result = HashCombiner.combine(this.title, result, 31);
		result = HashCombiner.combine(this.description, result, 31);
		result = HashCombiner.combine(this.previewUrl, result, 31);
		result = (this.resolutions.hashCode() + result) * 31;
		// The boolean adds 1 or 0, and socialType is added last without a further multiply by 31.
		result = (result + (this.is360 ? 1 : 0)) * 31 + this.socialType;
		return result;
	}

	@Override
	public String toString() {
		return "CatchVideoInfo(id=" + this.videoId + ", duration="
				+ this.duration + ", baseUrl=" + this.baseUrl + ", avatarUrl="
				+ this.avatarUrl + ", userName=" + this.userName + ", title="
				+ this.title + ", description=" + this.description
				+ ", previewUrl=" + this.previewUrl + ", resolutions="
				+ this.resolutions + ", is360=" + this.is360 + ", socialType="
				+ this.socialType + ')';
	}
}
