/*
 * Room's concrete AppDatabase. createOpenHelper wraps a RoomOpenHelper whose delegate creates or
 * drops the table, and on open it keeps the connection and starts the invalidation tracker. The
 * tracker watches Table_My_Audio, clearAllTables empties that table inside a transaction, and
 * myAudioDao builds one DAO lazily. On open, RoomOpenHelper compares the identity string given
 * here with the one stored in the database file.
 */
package com.briteza.soundeffect.voicechanger.ui.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Room implementation of AppDatabase, found by name when the database is built: schema version 1
 * with the single table Table_My_Audio.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the double-checked creation in myAudioDao publishes a fully built DAO to other
     * threads.
     */
    private volatile MyAudioDao _myAudioDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. A file at another version is handled through the migration rules in
        // the configuration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is an autoincrement primary key. fileName, dateCreate and size are NOT NULL,
                // so an insert with null in any of them fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_My_Audio` (`path` TEXT, `fileName` TEXT NOT NULL, `duration` TEXT, `dateCreate` INTEGER NOT NULL, `size` TEXT NOT NULL, `type` TEXT, `styleFormat` TEXT, `numberBitrate` TEXT, `styleBitrate` TEXT, `title_Tag` TEXT, `artist_Tag` TEXT, `album_Tag` TEXT, `category_Tag` TEXT, `percentVolumeSelect` TEXT, `txtSoundQualitySelect` TEXT, `oldPath` TEXT, `outputPath` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when RoomOpenHelper recreates the schema, before createAllTables runs
                // again.
                _db.execSQL("DROP TABLE IF EXISTS `Table_My_Audio`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker is set up, so the tracker installs its triggers on
                // this connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "voicechanger_schema_1", "voicechanger_schema_1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views; only Table_My_Audio is tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "Table_My_Audio");
    }

    @Override
    public void clearAllTables() {
        // Throws IllegalStateException on the main thread unless the configuration allows
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // DELETE keeps the table and its AUTOINCREMENT counter, so new rows get ids after the
            // old ones instead of starting again from 1.
            _db.execSQL("DELETE FROM `Table_My_Audio`");
            super.setTransactionSuccessful();
        } finally {
            // Rolls the delete back unless setTransactionSuccessful was reached.
            super.endTransaction();
        }
    }

    @Override
    public MyAudioDao myAudioDao() {
        // Double-checked locking: only the first callers take the lock, and one DAO is made per
        // database instance.
        if (_myAudioDao == null) {
            synchronized (this) {
                if (_myAudioDao == null) {
                    _myAudioDao = new MyAudioDao_Impl(this);
                }
            }
        }
        return _myAudioDao;
    }
}
