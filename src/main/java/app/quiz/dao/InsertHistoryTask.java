package app.quiz.dao;

import java.util.concurrent.Callable;

import app.progress.History;
import kotlin.Unit;

public class InsertHistoryTask implements Callable<Unit> {
    public final QuizDaoImpl dao;
    public final History history;

    public InsertHistoryTask(QuizDaoImpl dao, History history) {
        this.dao = dao;
        this.history = history;
    }

    @Override
    public Unit call() throws Exception {
        // database.endTransaction() runs in finally even when the insert throws.
        // database.setTransactionSuccessful() is skipped in that case, so it follows only a
        // successful insert.
        dao.database.beginTransaction();
        try {
            dao.historyInsertAdapter.insert(history);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
