package com.app.quiz.db;

import android.content.Context;
import android.database.Cursor;

import app.coroutines.g;
import app.coroutines.j;
import app.quiz.dao.QuizDao;
import app.quiz.dao.QuizDaoImpl;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of QuizDatabase over two tables, `quizs` and `histories`. DAO access goes through
 * quizDao().
 */
public final class QuizDatabase_Impl extends QuizDatabase {

    /**
     * volatile so that the unlocked read in quizDao() sees a fully constructed instance published
     * by another thread.
     */
    public volatile QuizDao quizDaoInstance;

    @Override
    public p.v.a.c a(p.t.b config) {
        j callback = new j(config, new j.a(1) {
            @Override
            public void a(p.v.a.b db) {
                p.v.a.g.a sqliteDb = (p.v.a.g.a) db;
                // These column definitions must stay identical to the expected sets built in e().
                // Any drift makes e() return a failed result naming the table.
                sqliteDb.a.execSQL("CREATE TABLE IF NOT EXISTS `quizs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT NOT NULL, `preview` TEXT NOT NULL, `complete` TEXT NOT NULL, `solved` INTEGER NOT NULL)");
                p.v.a.g.a sqliteDb1 = (p.v.a.g.a) db;
                sqliteDb1.a.execSQL("CREATE TABLE IF NOT EXISTS `histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` TEXT NOT NULL)");
                p.v.a.g.a sqliteDb2 = (p.v.a.g.a) db;
                sqliteDb2.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                p.v.a.g.a sqliteDb3 = (p.v.a.g.a) db;
                // Writes the same hash literal that is passed as the first string after the
                // callback below. Change both together whenever the table definitions change.
                sqliteDb3.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dafcb871d04493a440eb4994e3134b9')");
            }

            @Override
            public void b(p.v.a.b db) {
                p.v.a.g.a sqliteDb = (p.v.a.g.a) db;
                // Only the two app tables are dropped. room_master_table is left in place.
                sqliteDb.a.execSQL("DROP TABLE IF EXISTS `quizs`");
                p.v.a.g.a sqliteDb1 = (p.v.a.g.a) db;
                sqliteDb1.a.execSQL("DROP TABLE IF EXISTS `histories`");
                // h may be null. When present, b() is called on each entry after the drop.
                if (QuizDatabase_Impl.this.h != null) {
                    int size = QuizDatabase_Impl.this.h.size();
                    for (int i = 0; i < size; i++) {
                        QuizDatabase_Impl.this.h.get(i).b();
                    }
                }
            }

            @Override
            public void c(p.v.a.b db) {
            }

            @Override
            public void d(p.v.a.b db) {
                // Trigger names are collected first and the cursor is closed before any DROP runs.
                // No statement modifies sqlite_master while it is still being read.
                List<String> dropSql = new ArrayList<String>();
                p.v.a.g.a sqliteDb = (p.v.a.g.a) db;
                Cursor cursor = sqliteDb.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (cursor.moveToNext()) {
                        dropSql.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                for (String triggerName : dropSql) {
                    // Only triggers with this prefix are dropped. All other triggers are kept.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        String dropSql1 = CommonUtils.concatPair("DROP TRIGGER IF EXISTS ", triggerName);
                        sqliteDb.a.execSQL(dropSql1);
                    }
                }
            }

            @Override
            public j.b e(p.v.a.b db) {
                // Expected shape of `quizs`, mirroring the CREATE statement above. The map
                // capacity equals the column count.
                HashMap<String, p.t.r.c.a> columns1 = new HashMap<String, p.t.r.c.a>(5);
                columns1.put("id", new p.t.r.c.a("id", "INTEGER", true, 1, null, 1));
                columns1.put("answer", new p.t.r.c.a("answer", "TEXT", true, 0, null, 1));
                columns1.put("preview", new p.t.r.c.a("preview", "TEXT", true, 0, null, 1));
                columns1.put("complete", new p.t.r.c.a("complete", "TEXT", true, 0, null, 1));
                columns1.put("solved", new p.t.r.c.a("solved", "INTEGER", true, 0, null, 1));
                HashSet<p.t.r.c.b> foreignKeys1 = new HashSet<p.t.r.c.b>(0);
                HashSet<p.t.r.c.d> indices1 = new HashSet<p.t.r.c.d>(0);
                p.t.r.c expectedQuizs = new p.t.r.c("quizs", columns1, foreignKeys1, indices1);
                p.t.r.c foundQuizs = p.t.r.c.a(db, "quizs");
                // Checking stops at the first mismatch, so `histories` is never checked when
                // `quizs` differs.
                if (!expectedQuizs.equals(foundQuizs)) {
                    return new j.b(false, "quizs(com.app.quiz.bean.Quiz).\n"
                            + " Expected:\n" + expectedQuizs + "\n"
                            + " Found:\n" + foundQuizs);
                }
                HashMap<String, p.t.r.c.a> columns2 = new HashMap<String, p.t.r.c.a>(4);
                columns2.put("id", new p.t.r.c.a("id", "INTEGER", true, 1, null, 1));
                columns2.put("date", new p.t.r.c.a("date", "TEXT", true, 0, null, 1));
                columns2.put("status", new p.t.r.c.a("status", "TEXT", true, 0, null, 1));
                columns2.put("amount", new p.t.r.c.a("amount", "TEXT", true, 0, null, 1));
                HashSet<p.t.r.c.b> foreignKeys2 = new HashSet<p.t.r.c.b>(0);
                HashSet<p.t.r.c.d> indices2 = new HashSet<p.t.r.c.d>(0);
                p.t.r.c expectedHistories = new p.t.r.c("histories", columns2, foreignKeys2, indices2);
                p.t.r.c foundHistories = p.t.r.c.a(db, "histories");
                if (!expectedHistories.equals(foundHistories)) {
                    return new j.b(false, "histories(com.app.quiz.bean.History).\n"
                            + " Expected:\n" + expectedHistories + "\n"
                            + " Found:\n" + foundHistories);
                }
                // Both tables matched their expected definitions.
                return new j.b(true, null);
            }
        }, "7dafcb871d04493a440eb4994e3134b9", "e744940a0567d8eef16bb85e2bb5fc80");

        Context context = config.b;
        String name = config.c;
        // The null check runs after the callback is built, but before any helper is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        p.v.a.c.b helperConfig = new p.v.a.c.b(context, name, callback);
        return config.a.a(helperConfig);
    }

    @Override
    public g d() {
        // No shadow tables or views. Every table listed after the maps must exist in the schema
        // above.
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new g(this, shadowTablesMap, viewTables, "quizs", "histories");
    }

    @Override
    public QuizDao quizDao() {
        if (quizDaoInstance != null) {
            return quizDaoInstance;
        } else {
            synchronized (this) {
                // Second check under the lock, so two racing threads never create two DAO
                // instances.
                if (quizDaoInstance == null) {
                    quizDaoInstance = new QuizDaoImpl(this);
                }
                return quizDaoInstance;
            }
        }
    }
}
