/*
 * Room entity for one row of task_info_table. It pairs a downloader number and a URL with
 * progress, a state code, a file path and a downloadInfoId value. All fields are final and the
 * constructor rejects a null url or filePath, which leaves id as the only nullable field. equals,
 * hashCode and toString cover all seven fields, id included.
 */
package download2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import strings.StringBuilderFactory;

import hashing.HashHelper;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "task_info_table")
public final class TaskEntity {

    /**
     * Null before insert, after which Room's autoGenerate supplies the key. Once the key is set,
     * the stored row no longer equals an instance built with a null id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public final Long id;

    @ColumnInfo(name = "downloaderId")
    public final int downloaderId;

    public final int percent;

    @ColumnInfo(name = "url")
    public final String url;

    @ColumnInfo(name = "state")
    public final int state;

    /**
     * Plain long column. The entity declares no foreign key, so Room does not check this value
     * against any other table.
     */
    @ColumnInfo(name = "downloadInfoId")
    public final long downloadInfoId;

    @ColumnInfo(name = "filePath")
    public final String filePath;

    public TaskEntity(Long id, int downloaderId, int percent, String url, int state, long downloadInfoId, String filePath) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.id = id;
        this.downloaderId = downloaderId;
        this.percent = percent;
        this.url = url;
        this.state = state;
        this.downloadInfoId = downloadInfoId;
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskEntity) {
                TaskEntity that = (TaskEntity) other;
                if (!Intrinsics.areEqual(this.id, that.id)) {
                    return false;
                }

                if (this.downloaderId != that.downloaderId) {
                    return false;
                }

                if (this.percent != that.percent) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                }

                if (this.state != that.state) {
                    return false;
                }

                if (this.downloadInfoId != that.downloadInfoId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.filePath, that.filePath)) {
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
        // Follows equals' field order, multiplying by 31 at each step. A null id contributes 0.
        int result = (((this.id == null ? 0 : this.id.hashCode()) * 31 + this.downloaderId) * 31 + this.percent) * 31;
        result = (HashHelper.combine(this.url, result, 31) + this.state) * 31;
        long downloadInfoId = this.downloadInfoId;
        // filePath is hashed directly, with no null check, because the constructor rejects null.
        // Its hash is added after the accumulated value, including downloadInfoId folded as
        // (int)(v ^ v >>> 32), has been multiplied by 31.
        return this.filePath.hashCode() + (result + (int) (downloadInfoId ^ downloadInfoId >>> 32)) * 31;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("TaskEntity(id=").append(this.id).append(", downloaderId=").append(this.downloaderId)
                .append(", percent=").append(this.percent).append(", url=").append(this.url)
                .append(", state=").append(this.state).append(", downloadInfoId=").append(this.downloadInfoId)
                .append(", filePath=").append(this.filePath).append(')').toString();
    }
}
