/*
 * Static helper whose single method takes a Room AutoMigrationSpec and the target
 * SupportSQLiteDatabase.
 */
package app.room;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RoomAutoMigrationHelper {

    public static void applyMigration(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase supportSQLiteDatabase)
    {
    }
}
