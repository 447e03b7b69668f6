/*
 * Maps AudioModel objects to rows of the Table_My_Audio SQLite table through Room, and maps rows
 * back to models. The constructor prepares three reusable statements on the shared RoomDatabase:
 * an insert and an update that bind all eighteen columns from the model's getters, and a delete by
 * id. insertAudio, updateAudio and deleteAudio each run their statement inside a transaction,
 * which is committed only if the statement returns normally. getListMyAudio reads every row with a
 * fresh query and rebuilds each model column by column. All calls block and run on the caller's
 * thread.
 */
package com.briteza.soundeffect.voicechanger.ui.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briteza.soundeffect.voicechanger.data.model.AudioModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MyAudioDao_Impl implements MyAudioDao {
    /**
     * One database handle shared by every statement below; the transactions begun on it in the
     * write methods cover the adapter calls made through it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused on every insert and update, so callers never
     * assemble SQL themselves.
     */
    private final EntityInsertionAdapter<AudioModel> __insertionAdapterOfAudioModel;

    private final EntityDeletionOrUpdateAdapter<AudioModel> __updateAdapterOfAudioModel;

    /**
     * Single-parameter delete statement shared across calls; deleteAudio must acquire it and
     * release it around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAudio;

    /**
     * Only defines the three reusable statements; none of them touches the database until a DAO
     * method uses it.
     */
    public MyAudioDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioModel = new EntityInsertionAdapter<AudioModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo this statement. nullif(?, 0)
                // turns an id of 0 into NULL, which leaves the key for the database to pick where
                // the column allows it.
                return "INSERT OR ABORT INTO `Table_My_Audio` (`path`,`fileName`,`duration`,`dateCreate`,`size`,`type`,`styleFormat`,`numberBitrate`,`styleBitrate`,`title_Tag`,`artist_Tag`,`album_Tag`,`category_Tag`,`percentVolumeSelect`,`txtSoundQualitySelect`,`oldPath`,`outputPath`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioModel value) {
                // Each nullable text field is bound as SQL NULL when absent instead of being
                // passed to bindString. Parameter indexes 1 to 17 follow the column order in the
                // query text, so adding a column means changing both places.
                if (value.getPath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPath());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDuration());
                }
                // dateCreate, like id in slot 18, is bound as a number without a null check,
                // unlike the text columns around it.
                stmt.bindLong(4, value.getDateCreate());
                if (value.getSize() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSize());
                }
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
                if (value.getStyleFormat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStyleFormat());
                }
                if (value.getNumberBitrate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNumberBitrate());
                }
                if (value.getStyleBitrate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStyleBitrate());
                }
                if (value.getTitle_Tag() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle_Tag());
                }
                if (value.getArtist_Tag() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getArtist_Tag());
                }
                if (value.getAlbum_Tag() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAlbum_Tag());
                }
                if (value.getCategory_Tag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCategory_Tag());
                }
                if (value.getPercentVolumeSelect() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPercentVolumeSelect());
                }
                if (value.getTxtSoundQualitySelect() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTxtSoundQualitySelect());
                }
                if (value.getOldPath() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getOldPath());
                }
                if (value.getOutputPath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getOutputPath());
                }
                // Slot 18 feeds nullif(?, 0): for example, getId() of 0 becomes NULL for id, while
                // 42 is inserted as 42.
                stmt.bindLong(18, value.getId());
            }
        };
        this.__updateAdapterOfAudioModel = new EntityDeletionOrUpdateAdapter<AudioModel>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose id matches. id appears twice, once as a
                // SET value and once in the WHERE clause, so the bind step fills both slots. OR
                // ABORT makes a constraint clash throw instead of skipping the row.
                return "UPDATE OR ABORT `Table_My_Audio` SET `path` = ?,`fileName` = ?,`duration` = ?,`dateCreate` = ?,`size` = ?,`type` = ?,`styleFormat` = ?,`numberBitrate` = ?,`styleBitrate` = ?,`title_Tag` = ?,`artist_Tag` = ?,`album_Tag` = ?,`category_Tag` = ?,`percentVolumeSelect` = ?,`txtSoundQualitySelect` = ?,`oldPath` = ?,`outputPath` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AudioModel value) {
                if (value.getPath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPath());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getDuration() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDuration());
                }
                stmt.bindLong(4, value.getDateCreate());
                if (value.getSize() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSize());
                }
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
                if (value.getStyleFormat() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStyleFormat());
                }
                if (value.getNumberBitrate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNumberBitrate());
                }
                if (value.getStyleBitrate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getStyleBitrate());
                }
                if (value.getTitle_Tag() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTitle_Tag());
                }
                if (value.getArtist_Tag() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getArtist_Tag());
                }
                if (value.getAlbum_Tag() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAlbum_Tag());
                }
                if (value.getCategory_Tag() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCategory_Tag());
                }
                if (value.getPercentVolumeSelect() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPercentVolumeSelect());
                }
                if (value.getTxtSoundQualitySelect() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTxtSoundQualitySelect());
                }
                if (value.getOldPath() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getOldPath());
                }
                if (value.getOutputPath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getOutputPath());
                }
                // Both id slots take the same value, so this update never changes a row's key; a
                // model whose id matches no row changes nothing and raises no error.
                stmt.bindLong(18, value.getId());
                stmt.bindLong(19, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAudio = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only rows whose id equals the bound value; an id with no matching row
                // deletes nothing and raises no error.
                final String _query = "DELETE FROM Table_My_Audio WHERE id =? ";
                return _query;
            }
        };
    }

    @Override
    public void insertAudio(final AudioModel audioModel) {
        // The check runs before the transaction starts, so a call from a disallowed context fails
        // before any statement is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If insert throws, for example on a constraint conflict under OR ABORT,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls the work
            // back before the exception propagates.
            __insertionAdapterOfAudioModel.insert(audioModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAudio(final AudioModel audioModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the model through the update adapter and runs it; the affected-row
            // count is discarded, so callers cannot tell whether any row matched.
            __updateAdapterOfAudioModel.handle(audioModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAudio(final int id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins. It is released
        // in finally after the transaction ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudio.acquire();
        int _argIndex = 1;
        // The int id is widened to long for binding; for example, id 7 deletes the row whose id
        // column holds 7.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAudio.release(_stmt);
        }
    }

    @Override
    public List<AudioModel> getListMyAudio() {
        final String _sql = "SELECT * FROM Table_My_Audio";
        // Zero bind arguments because the query has no placeholders; the statement is returned to
        // its pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query has no ORDER BY, so the list follows SQLite's scan order rather than any sort
        // the caller might expect.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so SELECT * works
            // whatever order the table's columns are in; a missing column throws here instead of
            // reading wrong data.
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDateCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreate");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStyleFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "styleFormat");
            final int _cursorIndexOfNumberBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "numberBitrate");
            final int _cursorIndexOfStyleBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "styleBitrate");
            final int _cursorIndexOfTitleTag = CursorUtil.getColumnIndexOrThrow(_cursor, "title_Tag");
            final int _cursorIndexOfArtistTag = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_Tag");
            final int _cursorIndexOfAlbumTag = CursorUtil.getColumnIndexOrThrow(_cursor, "album_Tag");
            final int _cursorIndexOfCategoryTag = CursorUtil.getColumnIndexOrThrow(_cursor, "category_Tag");
            final int _cursorIndexOfPercentVolumeSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "percentVolumeSelect");
            final int _cursorIndexOfTxtSoundQualitySelect = CursorUtil.getColumnIndexOrThrow(_cursor, "txtSoundQualitySelect");
            final int _cursorIndexOfOldPath = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPath");
            final int _cursorIndexOfOutputPath = CursorUtil.getColumnIndexOrThrow(_cursor, "outputPath");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized from the row count; an empty table yields an empty list rather than null.
            final List<AudioModel> _result = new ArrayList<AudioModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AudioModel _item;
                final String _tmpPath;
                // getString returns null for NULL cells, so absent text columns come back as null
                // fields on the model.
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                final String _tmpFileName;
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                final String _tmpDuration;
                _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                final long _tmpDateCreate;
                _tmpDateCreate = _cursor.getLong(_cursorIndexOfDateCreate);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpStyleFormat;
                _tmpStyleFormat = _cursor.getString(_cursorIndexOfStyleFormat);
                final String _tmpNumberBitrate;
                _tmpNumberBitrate = _cursor.getString(_cursorIndexOfNumberBitrate);
                final String _tmpStyleBitrate;
                _tmpStyleBitrate = _cursor.getString(_cursorIndexOfStyleBitrate);
                final String _tmpTitle_Tag;
                _tmpTitle_Tag = _cursor.getString(_cursorIndexOfTitleTag);
                final String _tmpArtist_Tag;
                _tmpArtist_Tag = _cursor.getString(_cursorIndexOfArtistTag);
                final String _tmpAlbum_Tag;
                _tmpAlbum_Tag = _cursor.getString(_cursorIndexOfAlbumTag);
                final String _tmpCategory_Tag;
                _tmpCategory_Tag = _cursor.getString(_cursorIndexOfCategoryTag);
                final String _tmpPercentVolumeSelect;
                _tmpPercentVolumeSelect = _cursor.getString(_cursorIndexOfPercentVolumeSelect);
                final String _tmpTxtSoundQualitySelect;
                _tmpTxtSoundQualitySelect = _cursor.getString(_cursorIndexOfTxtSoundQualitySelect);
                final String _tmpOldPath;
                _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                final String _tmpOutputPath;
                _tmpOutputPath = _cursor.getString(_cursorIndexOfOutputPath);
                // The constructor takes the seventeen non-key values in table order; id is not
                // among them and is set separately below.
                _item = new AudioModel(_tmpPath,_tmpFileName,_tmpDuration,_tmpDateCreate,_tmpSize,_tmpType,_tmpStyleFormat,_tmpNumberBitrate,_tmpStyleBitrate,_tmpTitle_Tag,_tmpArtist_Tag,_tmpAlbum_Tag,_tmpCategory_Tag,_tmpPercentVolumeSelect,_tmpTxtSoundQualitySelect,_tmpOldPath,_tmpOutputPath);
                final int _tmpId;
                // id is read as an int, the same type deleteAudio takes to remove a row.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query also happen when a column lookup or read
            // throws, so neither is left open on failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns no converter classes because every mapped column is read and written directly as a
     * String, long or int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
