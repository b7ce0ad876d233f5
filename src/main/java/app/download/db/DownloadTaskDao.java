/*
 * Declares the Room queries on task_info_table, all keyed by the owning download's id: listing a
 * download's task rows, deleting them in bulk, and insert-or-replace of task rows.
 */
package app.download.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import download2.TaskEntity;

/** Rows of task_info_table: one per URL of a download. */
@Dao
public interface DownloadTaskDao {
    /**
     * Returns an empty list, not null, when the download has no task rows.
     */
    @Query("SELECT * FROM task_info_table WHERE downloadInfoId = :downloadInfoId")
    List<TaskEntity> findByDownloadInfoId(long downloadInfoId);

    /** Deletes the task rows of the download with this id. */
    @Query("DELETE FROM task_info_table WHERE downloadInfoId = :downloadInfoId")
    void deleteById(long downloadInfoId);

    /** Returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(TaskEntity task);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<TaskEntity> tasks);
}
