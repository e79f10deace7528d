package app.quiz.dao;

import java.util.concurrent.Callable;

import app.progress.History;
import r.k;

public class InsertHistoryTask implements Callable<k> {
    public final QuizDaoImpl dao;
    public final History history;

    public InsertHistoryTask(QuizDaoImpl dao, History history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public k call() throws Exception {
        // database.e() runs in finally even when the insert throws. database.n() is skipped in
        // that case, so it follows only a successful insert.
        dao.database.c();
        try {
            dao.historyInsertAdapter.a(history);
            dao.database.n();
            return k.a;
        } finally {
            dao.database.e();
        }
    }
}
