/*
 * Room entity for one row of download_info_table. It holds a download's source and media URLs,
 * display metadata, output paths, and progress and state codes. Every field is final, so changing
 * a row (a new percent or state) means building a new instance and writing it back. The
 * constructor rejects null for ten String fields, which leaves id and audioUrl as the only
 * nullable references. equals, hashCode and toString all walk the same eighteen fields in
 * declaration order, so two instances are equal only when every column matches, id included.
 */
package download2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import strings.StringBuilderFactory;

import hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Downloading information.
 *
 * @property id Unique id, generated automatically.
 * @property avatarUrl Avatar url.
 * @property userName User's name.
 * @property title Title of video.
 * @property description Description of video.
 * @property resolution Video's resolution.
 * @property videoUrl Video download url.
 * @property duration Video's duration.
 * @property created Video's created time.
 * @property audioUrl Audio url, may be null.
 * @property percent Download progress in percent.
 * @property socialType Which social type the url is from.
 */
@Entity(tableName = "download_info_table")
public final class DownloadInfo {

    /**
     * Boxed Long so that a new row can be built with null, and Room's autoGenerate then assigns
     * the key on insert. Because equals and hashCode include id, an instance with a null id never
     * equals its stored copy once a key has been assigned.
     */
    @PrimaryKey(
            autoGenerate = true
    )
    @ColumnInfo(
            name = "id"
    )
    public final Long id;
    /**
     * The constructor only requires resourceId and baseUrl to be non-null. No format is checked,
     * and no index or uniqueness is declared on either column.
     */
    @ColumnInfo(
            name = "resourceId"
    )
    public final String resourceId;
    @ColumnInfo(
            name = "baseUrl"
    )
    public final String baseUrl;
    @ColumnInfo(
            name = "avatarUrl"
    )
    public final String avatarUrl;
    @ColumnInfo(
            name = "userName"
    )
    public final String userName;
    @ColumnInfo(
            name = "title"
    )
    public final String title;
    @ColumnInfo(
            name = "description"
    )
    public final String description;
    @ColumnInfo(
            name = "previewUrl"
    )
    public final String previewUrl;
    /**
     * resolution, duration and created are primitives, so they cannot be absent. Whatever number
     * the caller passes is stored, and this class fixes no unit for them.
     */
    @ColumnInfo(
            name = "resolution"
    )
    public final int resolution;
    @ColumnInfo(
            name = "videoUrl"
    )
    public final String videoUrl;
    /**
     * outputAbsolutePath and outputFolderAbsolutePath are stored as given. Nothing here checks
     * that either path exists or that the file lies inside the folder.
     */
    @ColumnInfo(
            name = "outputAbsolutePath"
    )
    public final String outputAbsolutePath;
    @ColumnInfo(
            name = "outputFolderAbsolutePath"
    )
    public final String outputFolderAbsolutePath;
    @ColumnInfo(
            name = "duration"
    )
    public final long duration;
    @ColumnInfo(
            name = "created"
    )
    public final long created;
    /**
     * Raw int code that this class accepts without any range check; socialType below is treated
     * the same way.
     */
    @ColumnInfo(
            name = "downloadState"
    )
    public final int downloadState;
    /**
     * The only String column that may hold null. equals compares it with Intrinsics.areEqual, and
     * hashCode maps null to 0.
     */
    @ColumnInfo(
            name = "audioUrl"
    )
    public final String audioUrl;
    /**
     * Not limited to 0..100 here, so any int the caller passes is stored unchanged.
     */
    @ColumnInfo(
            name = "percent"
    )
    public final int percent;
    @ColumnInfo(
            name = "socialType"
    )
    public final int socialType;


    /**
     * All null checks run before any assignment. A null in any checked argument throws from
     * Intrinsics.checkNotNullParameter, so no partly built object is returned.
     */
    public DownloadInfo(Long id, String resourceId, String baseUrl, String avatarUrl, String userName, String title, String description, String previewUrl, int resolution, String videoUrl, String outputAbsolutePath, String outputFolderAbsolutePath, long duration, long created, int downloadState, String audioUrl, int percent, int socialType) {
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(outputAbsolutePath, "outputAbsolutePath");
        Intrinsics.checkNotNullParameter(outputFolderAbsolutePath, "outputFolderAbsolutePath");
        this.id = id;
        this.resourceId = resourceId;
        this.baseUrl = baseUrl;
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.title = title;
        this.description = description;
        this.previewUrl = previewUrl;
        this.resolution = resolution;
        this.videoUrl = videoUrl;
        this.outputAbsolutePath = outputAbsolutePath;
        this.outputFolderAbsolutePath = outputFolderAbsolutePath;
        this.duration = duration;
        this.created = created;
        this.downloadState = downloadState;
        this.audioUrl = audioUrl;
        this.percent = percent;
        this.socialType = socialType;
    }


    /**
     * An identical reference returns true at once. Anything that is not a DownloadInfo, including
     * null, returns false. Fields are then compared in declaration order, and the first mismatch
     * returns false. References go through Intrinsics.areEqual, which treats two nulls as equal,
     * and primitives are compared with !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadInfo) {
                DownloadInfo that = (DownloadInfo) other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.resourceId, that.resourceId)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.baseUrl, that.baseUrl)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.userName, that.userName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.previewUrl, that.previewUrl)) {
                    return false;
                }

                // Primitive comparison. The same pattern handles duration, created, downloadState,
                // percent and socialType below.
                if (this.resolution != that.resolution) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.videoUrl, that.videoUrl)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.outputAbsolutePath, that.outputAbsolutePath)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.outputFolderAbsolutePath, that.outputFolderAbsolutePath)) {
                    return false;
                }

                if (this.duration != that.duration) {
                    return false;
                }

                if (this.created != that.created) {
                    return false;
                }

                if (this.downloadState != that.downloadState) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.audioUrl, that.audioUrl)) {
                    return false;
                }

                if (this.percent != that.percent) {
                    return false;
                }

                if (this.socialType != that.socialType) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Chains the same fields that equals compares, each step multiplying by 31, so equal
        // objects always get equal hashes. A null id contributes 0.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = HashHelper.combine(this.resourceId, result, 31);
        result = HashHelper.combine(this.baseUrl, result, 31);
        result = HashHelper.combine(this.avatarUrl, result, 31);
        result = HashHelper.combine(this.userName, result, 31);
        result = HashHelper.combine(this.title, result, 31);
        result = HashHelper.combine(this.description, result, 31);
        // After previewUrl is folded in, resolution is added and the sum is multiplied by 31
        // before videoUrl comes in. Every primitive in the chain is added this way.
        result = (HashHelper.combine(this.previewUrl, result, 31) + this.resolution) * 31;
        result = HashHelper.combine(this.videoUrl, result, 31);
        result = HashHelper.combine(this.outputAbsolutePath, result, 31);
        result = HashHelper.combine(this.outputFolderAbsolutePath, result, 31);
        long duration = this.duration;
        long created = this.created;
        // Each long is reduced to an int as (int)(v ^ v >>> 32), the same folding that
        // Long.hashCode uses. For example, duration 5000000000 has a high word of 1 and a low word
        // of 705032704, which gives 705032705. Int overflow in the chain wraps silently, which is
        // expected for a hash.
        result = (((result + (int) (duration ^ duration >>> 32)) * 31 + (int) (created ^ created >>> 32)) * 31 + this.downloadState) * 31;
        String audioUrl = this.audioUrl;
        // audioUrl is the only field null-checked at this point and adds 0 when absent. percent
        // and socialType close the chain.
        return ((result + (audioUrl != null ? audioUrl.hashCode() : 0)) * 31 + this.percent) * 31 + this.socialType;
    }

    @Override
    public String toString() {
        // The output starts with DownloadInfoEntity( rather than the class name. It lists every
        // field in declaration order, including full URLs and paths.
        return StringBuilderFactory.create("DownloadInfoEntity(id=").append(this.id).append(", resourceId=").append(this.resourceId)
                .append(", baseUrl=").append(this.baseUrl).append(", avatarUrl=").append(this.avatarUrl)
                .append(", userName=").append(this.userName).append(", title=").append(this.title)
                .append(", description=").append(this.description).append(", previewUrl=").append(this.previewUrl)
                .append(", resolution=").append(this.resolution).append(", videoUrl=").append(this.videoUrl)
                .append(", outputAbsolutePath=").append(this.outputAbsolutePath)
                .append(", outputFolderAbsolutePath=").append(this.outputFolderAbsolutePath)
                .append(", duration=").append(this.duration).append(", created=").append(this.created)
                .append(", downloadState=").append(this.downloadState).append(", audioUrl=").append((Object) this.audioUrl)
                .append(", percent=").append(this.percent).append(", socialType=").append(this.socialType)
                .append(')').toString();
    }
}
