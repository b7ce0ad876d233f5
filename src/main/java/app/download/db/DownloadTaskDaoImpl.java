/*
 * Implements DownloadTaskDao on Room's runtime. The read looks up its column indexes once, before
 * looping over the rows. Each write runs in its own transaction and releases its statement in
 * finally. The insert's seven placeholders follow the column list in createQuery, and both bind
 * and the TaskEntity constructor call in the read mirror that list.
 */
package app.download.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import download2.TaskEntity;

/** DownloadTaskDao in the form Room generates it. */
public final class DownloadTaskDaoImpl implements DownloadTaskDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TaskEntity> __insertionAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public DownloadTaskDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<TaskEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a task whose id is already stored replaces that row, and
                // a null id lets SQLite assign a new one.
                return "INSERT OR REPLACE INTO `task_info_table` (`id`,`downloaderId`,`percent`,`url`,`state`,"
                        + "`downloadInfoId`,`filePath`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
                // Only id gets a null check; url and filePath are bound as strings exactly as
                // given.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindLong(2, value.downloaderId);
                stmt.bindLong(3, value.percent);
                stmt.bindString(4, value.url);
                stmt.bindLong(5, value.state);
                // downloadInfoId ties the row to its download, and both findByDownloadInfoId and
                // deleteById select on it.
                stmt.bindLong(6, value.downloadInfoId);
                stmt.bindString(7, value.filePath);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM task_info_table WHERE downloadInfoId = ?";
            }
        };
    }

    @Override
    public List<TaskEntity> findByDownloadInfoId(long downloadInfoId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM task_info_table WHERE downloadInfoId = ?", 1);
        statement.bindLong(1, downloadInfoId);
        __db.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(__db, statement, false, null);
        try {
            // Column indexes are found by name once, before the loop, and the lookup throws if a
            // column is missing.
            int id = CursorUtil.getColumnIndexOrThrow(c, "id");
            int downloaderId = CursorUtil.getColumnIndexOrThrow(c, "downloaderId");
            int percent = CursorUtil.getColumnIndexOrThrow(c, "percent");
            int url = CursorUtil.getColumnIndexOrThrow(c, "url");
            int state = CursorUtil.getColumnIndexOrThrow(c, "state");
            int infoId = CursorUtil.getColumnIndexOrThrow(c, "downloadInfoId");
            int filePath = CursorUtil.getColumnIndexOrThrow(c, "filePath");
            List<TaskEntity> result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                // The constructor arguments follow the insert's column order: id, downloaderId,
                // percent, url, state, downloadInfoId, filePath.
                result.add(new TaskEntity(c.isNull(id) ? null : c.getLong(id), c.getInt(downloaderId),
                        c.getInt(percent), c.getString(url), c.getInt(state), c.getLong(infoId),
                        c.getString(filePath)));
            }
            return result;
        } finally {
            // The cursor and the statement are returned in finally, even if building a row throws.
            c.close();
            statement.release();
        }
    }

    @Override
    public void deleteById(long downloadInfoId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteById.acquire();
        // The bound value is a download's id, not a task id, so every task row of that download is
        // removed by this one statement.
        stmt.bindLong(1, downloadInfoId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(stmt);
        }
    }

    @Override
    public long save(TaskEntity task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite row id of the written row, which is the new id
            // when task.id was null.
            long id = __insertionAdapter.insertAndReturnId(task);
            __db.setTransactionSuccessful();
            // The id is returned after setTransactionSuccessful, and endTransaction in finally
            // commits before the value reaches the caller.
            return id;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveAll(List<TaskEntity> tasks) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so one failing row rolls back all the
            // others.
            __insertionAdapter.insert(tasks);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
