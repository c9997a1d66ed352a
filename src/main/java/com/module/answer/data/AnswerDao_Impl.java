/*
 * Implements the AnswerDao operations against the Room database passed to the constructor. The
 * constructor builds three reusable statement adapters, one each for insert, delete and update;
 * each binds an AnswerNewTable's fields by position. Every write method runs one adapter inside
 * its own transaction, and the query method maps cursor rows back to AnswerNewTable objects. A
 * single AnswerConverters instance turns the answerSolution list into JSON text on write and back
 * into a list on read.
 */
package com.module.answer.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnswerDao_Impl implements AnswerDao {
    /**
     * The database every adapter and query uses; the adapters are tied to it at construction.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AnswerNewTable> __insertionAdapterOfAnswerNewTable;

    private final EntityDeletionOrUpdateAdapter<AnswerNewTable> __deletionAdapterOfAnswerNewTable;

    private final EntityDeletionOrUpdateAdapter<AnswerNewTable> __updateAdapterOfAnswerNewTable;

    /**
     * Shared by the insert binder, the update binder and the query mapping, so the solution column
     * is written and read with the same JSON format.
     */
    private final AnswerConverters __answerConverters = new AnswerConverters();

    public AnswerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnswerNewTable = new EntityInsertionAdapter<AnswerNewTable>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order fixes the bind indexes below: 1 id, 2 title, 3 solution, 4
                // status, 5 type, 6 answer id, 7 secret, 8 time. nullif(?, 0) sends an id of 0 as
                // NULL. OR REPLACE removes any row whose unique key clashes before it inserts.
                return "INSERT OR REPLACE INTO `newAnswerTable` (`id`,`answer_title`,`answer_solution`,`answer_status`,`answer_type`,`answer_id`,`answer_secret`,`answer_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnswerNewTable value) {
                // id and answer_time are bound directly. Each String field is null-checked first,
                // because a null field has to go through bindNull instead of bindString.
                stmt.bindLong(1, value.id);
                if (value.answerTitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.answerTitle);
                }
                final String _tmp;
                // The list is turned into JSON before binding; a null list is written as the JSON
                // text null.
                _tmp = __answerConverters.listToString(value.answerSolution);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.answer_status == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.answer_status);
                }
                if (value.answer_type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.answer_type);
                }
                if (value.answer_id == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.answer_id);
                }
                if (value.answer_secret == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.answer_secret);
                }
                stmt.bindLong(8, value.answer_time);
            }
        };
        this.__deletionAdapterOfAnswerNewTable = new EntityDeletionOrUpdateAdapter<AnswerNewTable>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on id only, so the entity's other fields are ignored. An id
                // with no matching row deletes nothing and raises no error.
                return "DELETE FROM `newAnswerTable` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnswerNewTable value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfAnswerNewTable = new EntityDeletionOrUpdateAdapter<AnswerNewTable>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash stop the statement with an exception. Index 1
                // rewrites id, while the ninth placeholder in the WHERE clause finds the row by
                // its current id.
                return "UPDATE OR ABORT `newAnswerTable` SET `id` = ?,`answer_title` = ?,`answer_solution` = ?,`answer_status` = ?,`answer_type` = ?,`answer_id` = ?,`answer_secret` = ?,`answer_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AnswerNewTable value) {
                stmt.bindLong(1, value.id);
                if (value.answerTitle == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.answerTitle);
                }
                final String _tmp;
                _tmp = __answerConverters.listToString(value.answerSolution);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.answer_status == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.answer_status);
                }
                if (value.answer_type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.answer_type);
                }
                if (value.answer_id == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.answer_id);
                }
                if (value.answer_secret == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.answer_secret);
                }
                stmt.bindLong(8, value.answer_time);
                // Index 9 feeds the WHERE clause. An entity whose id matches no row updates
                // nothing.
                stmt.bindLong(9, value.id);
            }
        };
    }

    /**
     * AnswerConverters is created inside this class rather than supplied from outside, so no
     * converter types are declared as required.
     */
    public static List<Class<?>> getRequiredConverters() {
      return Collections.<Class<?>>emptyList();
    }

    @Override
    public void updateAnswers(AnswerNewTable... answers) {
        // Room's guard that rejects a blocking call made from a context that belongs to a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go through one transaction. If any update throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row changed
            // so far. An empty array commits with no change.
            __updateAdapterOfAnswerNewTable.handleMultiple(answers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAnswer(AnswerNewTable answer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With REPLACE, a row that has the same id is overwritten instead of causing a
            // failure. The new row id is not returned.
            __insertionAdapterOfAnswerNewTable.insert(answer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<AnswerNewTable> getPendingAnswers() {
        final String _sql = "select * from newAnswerTable where answer_status=0 ORDER BY answer_time asc";
        // Zero bind arguments, because the filter value 0 is written into the SQL text. acquire
        // takes a pooled statement object, which the finally block must release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first; null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnswerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_title");
            final int _cursorIndexOfAnswerSolution = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_solution");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_status");
            final int _cursorIndexOfAnswerType = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_type");
            final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
            final int _cursorIndexOfAnswerSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_secret");
            final int _cursorIndexOfAnswerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_time");
            // The list is sized to the row count. When there are no pending rows the method
            // returns an empty list, not null.
            final List<AnswerNewTable> _result = new ArrayList<AnswerNewTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AnswerNewTable _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpAnswerTitle;
                if (_cursor.isNull(_cursorIndexOfAnswerTitle)) {
                    _tmpAnswerTitle = null;
                } else {
                    _tmpAnswerTitle = _cursor.getString(_cursorIndexOfAnswerTitle);
                }
                final List<String> _tmpAnswerSolution;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAnswerSolution)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAnswerSolution);
                }
                // The converter runs even for a NULL column. Null text gives a null list, and
                // stored JSON null also gives null.
                _tmpAnswerSolution = __answerConverters.stringToList(_tmp);
                final String _tmpAnswer_status;
                if (_cursor.isNull(_cursorIndexOfAnswerStatus)) {
                    _tmpAnswer_status = null;
                } else {
                    _tmpAnswer_status = _cursor.getString(_cursorIndexOfAnswerStatus);
                }
                final String _tmpAnswer_type;
                if (_cursor.isNull(_cursorIndexOfAnswerType)) {
                    _tmpAnswer_type = null;
                } else {
                    _tmpAnswer_type = _cursor.getString(_cursorIndexOfAnswerType);
                }
                final String _tmpAnswer_id;
                if (_cursor.isNull(_cursorIndexOfAnswerId)) {
                    _tmpAnswer_id = null;
                } else {
                    _tmpAnswer_id = _cursor.getString(_cursorIndexOfAnswerId);
                }
                final String _tmpAnswer_secret;
                if (_cursor.isNull(_cursorIndexOfAnswerSecret)) {
                    _tmpAnswer_secret = null;
                } else {
                    _tmpAnswer_secret = _cursor.getString(_cursorIndexOfAnswerSecret);
                }
                final int _tmpAnswer_time;
                _tmpAnswer_time = _cursor.getInt(_cursorIndexOfAnswerTime);
                // The constructor's argument order differs from the column order: answer_id comes
                // second, before title. Keep it in step with AnswerNewTable's constructor when
                // columns change.
                _item = new AnswerNewTable(_tmpId,_tmpAnswer_id,_tmpAnswerTitle,_tmpAnswerSolution,_tmpAnswer_status,_tmpAnswer_type,_tmpAnswer_secret,_tmpAnswer_time);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both return and exception: it closes the cursor and returns the statement to
            // its pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAnswer(AnswerNewTable answer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle deletes by id and ignores the affected-row count. As with the other writes,
            // the change commits only if no exception occurs.
            __deletionAdapterOfAnswerNewTable.handle(answer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
