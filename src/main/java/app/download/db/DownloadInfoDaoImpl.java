/*
 * Implements DownloadInfoDao against Room's runtime classes. Each read acquires a RoomSQLiteQuery,
 * binds its arguments and turns the rows into objects through readEntity. Each write goes through
 * a shared prepared statement or an entity adapter inside a transaction. bindEntity and readEntity
 * both follow the 18 columns of COLUMNS, so the insert, the update and the reads stay in step with
 * that one list. Every call first asserts that it is not inside a suspending transaction, and
 * every call hands back its cursor and statement in finally, even when it fails.
 */
package app.download.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import download2.DownloadInfo;

/** DownloadInfoDao in the form Room generates it. */
public final class DownloadInfoDaoImpl implements DownloadInfoDao {
    /**
     * Holds the 18 columns in binding order, and bindEntity's indexes 1 to 18 follow this order. A
     * new column therefore needs a placeholder in the insert, a SET clause in the update, a bind
     * call and a read.
     */
    private static final String COLUMNS = "`id`,`resourceId`,`baseUrl`,`avatarUrl`,`userName`,`title`,`description`,"
            + "`previewUrl`,`resolution`,`videoUrl`,`outputAbsolutePath`,`outputFolderAbsolutePath`,`duration`,`created`,"
            + "`downloadState`,`audioUrl`,`percent`,`socialType`";
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DownloadInfo> __insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<DownloadInfo> __updateAdapter;
    /**
     * Each shared statement is compiled once and reused. Every acquire must be paired with a
     * release, so that the cached statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStates;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public DownloadInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // With INSERT OR REPLACE, a row whose id is already stored is deleted and written anew,
        // and a null id lets SQLite assign a new one.
        this.__insertionAdapter = new EntityInsertionAdapter<DownloadInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `download_info_table` (" + COLUMNS
                        + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
                bindEntity(stmt, value);
            }
        };
        // The update is keyed on id, and UPDATE OR ABORT aborts the statement on a constraint
        // conflict. An item whose id is not stored changes no row.
        this.__updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `download_info_table` SET `id` = ?,`resourceId` = ?,`baseUrl` = ?,`avatarUrl` = ?,"
                        + "`userName` = ?,`title` = ?,`description` = ?,`previewUrl` = ?,`resolution` = ?,`videoUrl` = ?,"
                        + "`outputAbsolutePath` = ?,`outputFolderAbsolutePath` = ?,`duration` = ?,`created` = ?,"
                        + "`downloadState` = ?,`audioUrl` = ?,`percent` = ?,`socialType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
                bindEntity(stmt, value);
                // Index 19 is the WHERE id placeholder that follows the 18 SET placeholders. A
                // null id binds NULL, and id = NULL never matches, so the update then touches
                // nothing.
                if (value.id == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.id);
                }
            }
        };
        this.__preparedStmtOfUpdateStates = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE download_info_table SET downloadState = ? WHERE downloadState = ?";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM download_info_table WHERE id = ?";
            }
        };
    }

    /**
     * Binds one row at indexes 1 to 18 in COLUMNS order; the insert and the update both use it.
     * Only id and audioUrl get a null check, and every other field is bound exactly as it is
     * given.
     */
    private static void bindEntity(SupportSQLiteStatement stmt, DownloadInfo value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.id);
        }
        stmt.bindString(2, value.resourceId);
        stmt.bindString(3, value.baseUrl);
        stmt.bindString(4, value.avatarUrl);
        stmt.bindString(5, value.userName);
        stmt.bindString(6, value.title);
        stmt.bindString(7, value.description);
        stmt.bindString(8, value.previewUrl);
        // The statement binds whole numbers only as long, so int fields such as resolution are
        // widened here and read back with getInt.
        stmt.bindLong(9, value.resolution);
        stmt.bindString(10, value.videoUrl);
        stmt.bindString(11, value.outputAbsolutePath);
        stmt.bindString(12, value.outputFolderAbsolutePath);
        stmt.bindLong(13, value.duration);
        stmt.bindLong(14, value.created);
        stmt.bindLong(15, value.downloadState);
        if (value.audioUrl == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.audioUrl);
        }
        stmt.bindLong(17, value.percent);
        stmt.bindLong(18, value.socialType);
    }

    /**
     * Builds one DownloadInfo from the cursor's current row. Columns are found by name, so the
     * SELECT's column order does not matter, but a missing column throws. id and audioUrl come
     * back as null when they are stored as NULL.
     */
    private static DownloadInfo readEntity(Cursor c) {
        int id = CursorUtil.getColumnIndexOrThrow(c, "id");
        int audioUrl = CursorUtil.getColumnIndexOrThrow(c, "audioUrl");
        // The constructor takes its arguments by position, and they follow the same order as
        // COLUMNS.
        return new DownloadInfo(c.isNull(id) ? null : c.getLong(id),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "resourceId")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "baseUrl")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "avatarUrl")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "userName")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "title")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "description")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "previewUrl")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "resolution")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "videoUrl")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "outputAbsolutePath")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "outputFolderAbsolutePath")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "duration")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "created")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "downloadState")),
                c.isNull(audioUrl) ? null : c.getString(audioUrl),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "percent")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "socialType")));
    }

    /** Runs a query and reads every row; the statement is released afterwards. */
    private List<DownloadInfo> queryList(RoomSQLiteQuery statement) {
        // Throws if called inside a suspending transaction, where a blocking query must not run.
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // getCount sizes the list up front, so the loop adds rows without the list having to
            // grow.
            List<DownloadInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns null when no row matches; otherwise it returns the first row the query gave.
     */
    private DownloadInfo queryFirst(RoomSQLiteQuery statement) {
        List<DownloadInfo> rows = queryList(statement);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public LiveData<List<DownloadInfo>> getDownloadInfoList() {
        String sql = "SELECT * FROM download_info_table ORDER BY created DESC";
        // The invalidation tracker re-runs the lambda whenever download_info_table changes. A
        // fresh statement is acquired on every run because queryList releases the previous one.
        // false means the query does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"download_info_table"}, false,
                () -> queryList(RoomSQLiteQuery.acquire(sql, 0)));
    }

    @Override
    public DownloadInfo findById(long id) {
        // Goes through queryFirst, so an id that has no row gives null instead of throwing.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM download_info_table WHERE id = ?", 1);
        statement.bindLong(1, id);
        return queryFirst(statement);
    }

    @Override
    public DownloadInfo findByResourceId(String resourceId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM download_info_table WHERE resourceId = ? LIMIT 1", 1);
        // A null resourceId binds NULL, and resourceId = NULL is never true, so such a lookup
        // always returns null.
        if (resourceId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, resourceId);
        }
        return queryFirst(statement);
    }

    @Override
    public List<DownloadInfo> findByState(int state) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM download_info_table WHERE downloadState = ?", 1);
        statement.bindLong(1, state);
        return queryList(statement);
    }

    @Override
    public List<DownloadInfo> findByStates(List<Integer> states) {
        // Builds one placeholder per state. For example, three states give IN (?,?,?), bound at
        // indexes 1 to 3, so the statement's argument count matches the size of the list.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT * FROM download_info_table WHERE downloadState IN (");
        StringUtil.appendPlaceholders(sql, states.size());
        sql.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), states.size());
        int index = 1;
        for (Integer state : states) {
            statement.bindLong(index++, state);
        }
        return queryList(statement);
    }

    @Override
    public DownloadInfo findFirstByState(int state) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM download_info_table WHERE downloadState = ? ORDER BY id LIMIT 1", 1);
        statement.bindLong(1, state);
        return queryFirst(statement);
    }

    @Override
    public int countByState(int state) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM download_info_table WHERE downloadState = ?", 1);
        statement.bindLong(1, state);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Reads the single COUNT cell, and falls back to 0 if the cursor has no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void updateStates(int from, int to) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfUpdateStates.acquire();
        // The SQL sets the new state before it tests the old one, so to binds at index 1 and from
        // at index 2, the reverse of the parameter order.
        stmt.bindLong(1, to);
        stmt.bindLong(2, from);
        // If execution throws before setTransactionSuccessful, endTransaction rolls the change
        // back.
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally hands the shared statement back even when execution throws.
            __preparedStmtOfUpdateStates.release(stmt);
        }
    }

    @Override
    public void deleteById(long id) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteById.acquire();
        stmt.bindLong(1, id);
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
    public void saveAll(List<DownloadInfo> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items are written in one transaction, so a failure partway through rolls back
            // the rows already written.
            __insertionAdapter.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DownloadInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE keyed on the item's id. If no row matches, nothing changes
            // and no error is raised.
            __updateAdapter.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
