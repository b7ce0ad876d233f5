/*
 * Declares the Room database over the download-info and task entities at schema version 1. It
 * exposes one DAO per table through abstract getters that the concrete subclass fills in. A single
 * shared instance is kept in a static field and handed out by the companion's getInstance.
 */
package com.garterix.social.downloader.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.download.db.DownloadInfoDao;
import app.download.db.DownloadTaskDao;

import download2.DownloadInfo;
import download2.TaskEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Database(
        entities = {
                DownloadInfo.class,
                TaskEntity.class,
        },
        version = 1
)
public abstract class DatabaseHelper extends RoomDatabase {
    // Shared reference read by Companion.getInstance. It is volatile so that a value written on
    // one thread is seen by readers on any other thread.
    public static volatile DatabaseHelper instance;
    public static final Companion Companion = new Companion(null);

    public abstract DownloadInfoDao getDownloadInfoDao();

    public abstract DownloadTaskDao getDownloadTaskDao();


    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        // Returns the shared instance; fails if it has not been set yet.
        public final DatabaseHelper getInstance() {
            DatabaseHelper helper = DatabaseHelper.instance;
            Intrinsics.checkNotNull(helper);
            return helper;
        }


    }
}
