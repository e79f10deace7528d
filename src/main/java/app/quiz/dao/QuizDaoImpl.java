/*
 * Stores quizzes and history entries in a Room database and exposes queries over them as LiveData.
 * Two insertion adapters hold the INSERT OR REPLACE statements and bind entity fields to them, and
 * the insert tasks call these adapters inside a transaction on the shared database. Each query
 * method acquires a pooled RoomSQLiteQuery and binds its arguments once. It then hands a Callable
 * to the invalidation tracker, which reruns it whenever a listed table changes. The Callable maps
 * cursor columns onto entity constructors and always closes the cursor.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.progress.History;

import com.app.quiz.bean.Quiz;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDaoImpl implements QuizDao {
  // Shared with the insert tasks, which begin and end the transaction around each adapter insert.
  public final RoomDatabase database;

  // Reused for every quiz insert; its statement text and bindings live in the anonymous subclass
  // below.
  public final EntityInsertionAdapter<Quiz> quizInsertAdapter;

  public final EntityInsertionAdapter<History> historyInsertAdapter;

  public QuizDaoImpl(RoomDatabase database) {
    this.database = database;
    this.quizInsertAdapter = new EntityInsertionAdapter<Quiz>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists, and nullif turns an id of 0
        // into NULL, so a quiz built with id 0 is written without an explicit id.
        return "INSERT OR REPLACE INTO `quizs` (`id`,`answer`,`preview`,`complete`,`solved`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        // Placeholders are 1-based and follow the column list: id, answer, preview, complete,
        // solved.
        stmt.bindLong(1, value.getId());
        // Each nullable text field is checked separately because a null string must go through
        // bindNull.
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPreview());
        }
        if (value.getComplete() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComplete());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below map any
        // non-zero value back to true.
        _tmp = value.getSolved() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.historyInsertAdapter = new EntityInsertionAdapter<History>(database) {
      @Override
      public String createQuery() {
        // Uses the same replace-on-conflict rule and the same rule that turns an id of 0 into NULL
        // as the quiz statement, over four columns.
        return "INSERT OR REPLACE INTO `histories` (`id`,`date`,`status`,`amount`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // entryId fills the id column; date, status and amount are strings that may be null.
        stmt.bindLong(1, value.entryId);
        if (value.date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.date);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        if (value.amount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.amount);
        }
      }
    };
  }

  public LiveData<Quiz> getQuizById(final int id) {
    // Acquired and bound once per LiveData; the same bound statement is rerun on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizs WHERE id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observing only quizs means any write to that table reruns the callable; false means the
    // query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"quizs"}, false, new Callable<Quiz>() {
      @Override
      public Quiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter, and a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
          final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
          final Quiz _result;
          // Only the first row is read; when no quiz has this id the LiveData holds null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpComplete;
            _tmpComplete = _cursor.getString(_cursorIndexOfComplete);
            final boolean _tmpSolved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSolved);
            _tmpSolved = _tmp != 0;
            _result = new Quiz(_tmpId,_tmpAnswer,_tmpPreview,_tmpComplete,_tmpSolved);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so a failed mapping still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the statement to the pool once the callable is collected; until then the
        // statement must stay held because refreshes reuse it.
        _statement.release();
      }
    });
  }

  public LiveData<List<Quiz>> getAllQuizzes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizs", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"quizs"}, false, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
          final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
          // Sized from the row count; an empty table gives an empty list, not null.
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quiz _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpComplete;
            _tmpComplete = _cursor.getString(_cursorIndexOfComplete);
            final boolean _tmpSolved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSolved);
            _tmpSolved = _tmp != 0;
            _item = new Quiz(_tmpId,_tmpAnswer,_tmpPreview,_tmpComplete,_tmpSolved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public LiveData<Integer> countQuizzes() {
    // The single count column is read at index 0 rather than by name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM quizs", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"quizs"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Gives null only when no row comes back or the value is NULL; otherwise it gives the
          // count as an Integer.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public LiveData<List<Boolean>> getSolvedFlags() {
    // The one selected column is read at index 0 rather than by name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT solved FROM quizs", 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"quizs"}, false, new Callable<List<Boolean>>() {
      @Override
      public List<Boolean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Boolean> _result = new ArrayList<Boolean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Boolean _item;
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL solved value stays null in the list, 0 becomes false and any other number
            // true; the list follows cursor order and keeps duplicates.
            if (_tmp == null) {
              _item = null;
            } else {
              _item = _tmp != 0;
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public LiveData<List<Quiz>> getQuizzesInRange(int group) {
    // Groups are blocks of 30 ids: group 0 covers ids 1 to 30, and group 2 covers 61 to 90 (30*2+1
    // to 30*3).
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM quizs WHERE id BETWEEN 30*?+1 AND 30*(?+1)", 2);
    int _argIndex = 1;
    // Both placeholders take the same group value, once for the lower bound and once for the upper
    // bound.
    _statement.bindLong(_argIndex, group);
    _argIndex = 2;
    _statement.bindLong(_argIndex, group);
    return database.getInvalidationTracker().createLiveData(new String[]{"quizs"}, false, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
          final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
          final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Quiz _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpPreview;
            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            final String _tmpComplete;
            _tmpComplete = _cursor.getString(_cursorIndexOfComplete);
            final boolean _tmpSolved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSolved);
            _tmpSolved = _tmp != 0;
            _item = new Quiz(_tmpId,_tmpAnswer,_tmpPreview,_tmpComplete,_tmpSolved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public LiveData<List<History>> getAllHistories() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM histories", 0);
    // Observes only histories, so quiz writes do not rerun this query.
    return database.getInvalidationTracker().createLiveData(new String[]{"histories"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final History _item;
            final int _tmpEntryId;
            // The id column fills the entity's entryId, mirroring how the history adapter binds
            // it.
            _tmpEntryId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            // The arguments follow History's constructor order: id, date, status, amount.
            _item = new History(_tmpEntryId,_tmpDate,_tmpStatus,_tmpAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
