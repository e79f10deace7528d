/*
 * Sets up the on-device SQLite database for quiz records and history records through Room's open
 * helper, at schema version 1. The delegate given to RoomOpenHelper creates, drops and checks the
 * `quizs` and `histories` tables, and clears FTS sync triggers before a migration. The
 * invalidation tracker watches those same two tables so observers are told about writes.
 * clearAllTables empties both tables in one transaction. quizDao hands out a single lazily built
 * QuizDaoImpl shared by all callers.
 */
package com.app.quiz.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.quiz.dao.QuizDao;
import app.quiz.dao.QuizDaoImpl;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class QuizDatabase_Impl extends QuizDatabase {

    public volatile QuizDao quizDaoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version. The first hash string after the
        // delegate must equal the identity_hash written into room_master_table below, because the
        // helper checks the stored value against it when the database is opened.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These column definitions must stay identical to the expected sets built in
                // onValidateSchema(). Any drift makes it return a failed result naming the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `quizs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `preview` TEXT NOT NULL, `complete` TEXT NOT NULL, `solved` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps exactly one row in room_master_table, so
                // running this again overwrites the hash rather than adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dafcb871d04493a440eb4994e3134b9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `quizs`");
                db.execSQL("DROP TABLE IF EXISTS `histories`");
                // mCallbacks may be null. When present, onDestructiveMigration() is called on each
                // entry after the drop.
                if (QuizDatabase_Impl.this.mCallbacks != null) {
                    int size = QuizDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        QuizDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Starts the invalidation tracker, so LiveData queries refresh after a write.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                List<String> triggerNames = new ArrayList<String>();
                // Every trigger name is read and the cursor is closed before any DROP runs, so
                // nothing changes sqlite_master while it is still being read.
                Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        triggerNames.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String triggerName : triggerNames) {
                    // Only triggers with this prefix are dropped; any other trigger survives the
                    // migration.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL(CommonUtils.concatPair("DROP TRIGGER IF EXISTS ", triggerName));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columnsQuizs = new HashMap<String, TableInfo.Column>(5);
                // In each Column, true means NOT NULL, and the fourth argument is the column's
                // position in the primary key: 1 marks id as the only key column, and 0 leaves a
                // column out of the key.
                columnsQuizs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsQuizs.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                columnsQuizs.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                columnsQuizs.put("complete", new TableInfo.Column("complete", "TEXT", true, 0, null, 1));
                columnsQuizs.put("solved", new TableInfo.Column("solved", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysQuizs = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesQuizs = new HashSet<TableInfo.Index>(0);
                TableInfo expectedQuizs = new TableInfo("quizs", columnsQuizs, foreignKeysQuizs, indicesQuizs);
                // TableInfo.read builds the same kind of description from the live database, so
                // equals also fails if a column type, nullability or key position differs, or if
                // an index or foreign key appears that the empty expected sets do not list.
                TableInfo foundQuizs = TableInfo.read(db, "quizs");
                if (!expectedQuizs.equals(foundQuizs)) {
                    // The failure message shows both the expected and the found descriptions, so
                    // the table that differs can be read straight from the error.
                    return new RoomOpenHelper.ValidationResult(false, "quizs(com.app.quiz.bean.Quiz).\n"
                            + " Expected:\n" + expectedQuizs + "\n"
                            + " Found:\n" + foundQuizs);
                }
                HashMap<String, TableInfo.Column> columnsHistories = new HashMap<String, TableInfo.Column>(4);
                columnsHistories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsHistories.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                columnsHistories.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                columnsHistories.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysHistories = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> indicesHistories = new HashSet<TableInfo.Index>(0);
                TableInfo expectedHistories = new TableInfo("histories", columnsHistories, foreignKeysHistories, indicesHistories);
                TableInfo foundHistories = TableInfo.read(db, "histories");
                if (!expectedHistories.equals(foundHistories)) {
                    return new RoomOpenHelper.ValidationResult(false, "histories(com.app.quiz.bean.History).\n"
                            + " Expected:\n" + expectedHistories + "\n"
                            + " Found:\n" + foundHistories);
                }
                // Success is reached only when both tables match. A mismatch in `quizs` returns
                // before `histories` is checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7dafcb871d04493a440eb4994e3134b9", "e744940a0567d8eef16bb85e2bb5fc80");

        Context context = config.context;
        String name = config.name;
        // A missing context is rejected here with an exception, before any helper configuration is
        // built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(context).name(name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because the schema has no FTS shadow tables and no views. Only the
        // two named tables are observed.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "quizs", "histories");
    }

    @Override
    public void clearAllTables() {
        // Guards against running the deletes on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction: if the second throws, endTransaction runs
            // without setTransactionSuccessful, so the first delete is rolled back as well.
            super.beginTransaction();
            db.execSQL("DELETE FROM `quizs`");
            db.execSQL("DELETE FROM `histories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public QuizDao quizDao() {
        // Double-checked locking. The volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads that passed the first check from each
        // building an instance.
        if (quizDaoInstance != null) {
            return quizDaoInstance;
        } else {
            synchronized (this) {
                if (quizDaoInstance == null) {
                    quizDaoInstance = new QuizDaoImpl(this);
                }
                return quizDaoInstance;
            }
        }
    }
}
