/*
 * Immutable bundle of eleven values describing one resource, with a required video URL and an
 * optional audio URL. getUrls builds the set of URLs to fetch from the video URL, plus the audio
 * URL when hasAudioUrl accepts it. Every string except audioUrl is null-checked at construction,
 * which lets hashCode call hashCode on them directly and guard only audioUrl.
 */
package app.download;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class Resource {
    public final String resourceId;

    public final String baseUrl;

    public final String avatarUrl;

    public final String userName;

    public final String title;

    public final String description;

    public final String previewUrl;

    public final int resolution;

    public final String videoUrl;

    public final String audioUrl;

    public final int socialType;

    /**
     * Builds a fresh set on each call, so callers may change it. Because it is a set, an audio URL
     * equal to the video URL gives one entry, and an absent or empty audio URL leaves only the
     * video URL.
     */
    public final HashSet<String> getUrls() {
        HashSet urls = new HashSet();
        urls.add(this.videoUrl);
        if (this.hasAudioUrl()) {
            urls.add(this.audioUrl);
        }

        return urls;
    }

    /**
     * True only when audioUrl is non-null and has at least one character; both a null audioUrl,
     * which the constructor allows, and an empty one give false.
     */
    public final boolean hasAudioUrl() {
        CharSequence audio = (CharSequence)this.audioUrl;
        boolean result;
        if (audio != null) {
            CharSequence text = audio;
            if (text.length() > 0) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    /**
     * audioUrl is the one reference parameter left unchecked, so it is the only field that may
     * hold null; a null in any other String argument throws at once.
     */
    public Resource(String resourceId,
                    String baseUrl,
                    String avatarUrl,
                    String userName,
                    String title,
                    String description,
                    String previewUrl,
                    int resolution,
                    String videoUrl,
                    String audioUrl,
                    int socialType) {
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.resourceId = resourceId;
        this.baseUrl = baseUrl;
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.title = title;
        this.description = description;
        this.previewUrl = previewUrl;
        this.resolution = resolution;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.socialType = socialType;
    }

    /**
     * Compares all eleven fields in declaration order and stops at the first difference;
     * Intrinsics.areEqual counts two null audioUrl values as equal.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Resource)) {
            return false;
        } else if(!Intrinsics.areEqual(this.resourceId, ((Resource)other).resourceId)) {
            return false;
        } else if(!Intrinsics.areEqual(this.baseUrl, ((Resource)other).baseUrl)) {
            return false;
        } else if(!Intrinsics.areEqual(this.avatarUrl, ((Resource)other).avatarUrl)) {
            return false;
        } else if(!Intrinsics.areEqual(this.userName, ((Resource)other).userName)) {
            return false;
        } else if(!Intrinsics.areEqual(this.title, ((Resource)other).title)) {
            return false;
        } else if(!Intrinsics.areEqual(this.description, ((Resource)other).description)) {
            return false;
        } else if(!Intrinsics.areEqual(this.previewUrl, ((Resource)other).previewUrl)) {
            return false;
        } else if(this.resolution != ((Resource)other).resolution) {
            return false;
        } else if(!Intrinsics.areEqual(this.videoUrl, ((Resource)other).videoUrl)) {
            return false;
        } else if(!Intrinsics.areEqual(this.audioUrl, ((Resource)other).audioUrl)) {
            return false;
        } else {
            return this.socialType == ((Resource)other).socialType;
        }
    }

    /**
     * A 31-multiplier fold over the same eleven fields that equals uses, so equal objects get
     * equal hashes; a null audioUrl contributes 0 at its step.
     */
    @Override
    public int hashCode() {
        int result = this.resourceId.hashCode();
        result = result * 31 + this.baseUrl.hashCode();
        result = result * 31 + this.avatarUrl.hashCode();
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.previewUrl.hashCode();
        result = result * 31 + Integer.hashCode(this.resolution);
        result = result * 31 + this.videoUrl.hashCode();
        result = result * 31 + (this.audioUrl == null ? 0 : this.audioUrl.hashCode());
        return result * 31 + Integer.hashCode(this.socialType);
    }

    @Override
    public String toString() {
        return "Resource(resourceId=" + this.resourceId + ", baseUrl=" + this.baseUrl + ", avatarUrl=" + this.avatarUrl + ", userName=" + this.userName + ", title=" + this.title + ", description=" + this.description + ", previewUrl=" + this.previewUrl + ", resolution=" + this.resolution + ", videoUrl=" + this.videoUrl + ", audioUrl=" + this.audioUrl + ", socialType=" + this.socialType + ')';
    }
}
