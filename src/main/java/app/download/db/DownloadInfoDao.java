/*
 * Declares the Room queries on download_info_table that DownloadInfoDaoImpl carries out. They
 * cover lookups by id, resource id and state code, a count per state, a bulk state change,
 * deletion by id, and insert-or-replace and update of whole rows.
 */
package app.download.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import download2.DownloadInfo;

/** Rows of download_info_table; states are the DownloadState codes. */
@Dao
public interface DownloadInfoDao {
    /**
     * Newest rows come first, ordered by created. Room re-runs the query and posts a new list
     * whenever the table changes.
     */
    @Query("SELECT * FROM download_info_table ORDER BY created DESC")
    LiveData<List<DownloadInfo>> getDownloadInfoList();

    @Query("SELECT * FROM download_info_table WHERE id = :id")
    DownloadInfo findById(long id);

    /**
     * No order is given, so if several rows share a resourceId, LIMIT 1 returns whichever one
     * SQLite reads first.
     */
    @Query("SELECT * FROM download_info_table WHERE resourceId = :resourceId LIMIT 1")
    DownloadInfo findByResourceId(String resourceId);

    @Query("SELECT * FROM download_info_table WHERE downloadState = :state")
    List<DownloadInfo> findByState(int state);

    @Query("SELECT * FROM download_info_table WHERE downloadState IN (:states)")
    List<DownloadInfo> findByStates(List<Integer> states);

    /** The oldest row in the state. */
    @Query("SELECT * FROM download_info_table WHERE downloadState = :state ORDER BY id LIMIT 1")
    DownloadInfo findFirstByState(int state);

    @Query("SELECT COUNT(*) FROM download_info_table WHERE downloadState = :state")
    int countByState(int state);

    /**
     * Changes every row whose state is from in a single statement. Rows in any other state are
     * left as they are.
     */
    @Query("UPDATE download_info_table SET downloadState = :to WHERE downloadState = :from")
    void updateStates(int from, int to);

    @Query("DELETE FROM download_info_table WHERE id = :id")
    void deleteById(long id);

    /** Inserts new rows (null id) and replaces stored ones. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<DownloadInfo> items);

    @Update
    void update(DownloadInfo item);
}
