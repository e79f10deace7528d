/*
 * Inserts one quiz through the DAO's shared quiz adapter inside a database transaction, and
 * returns Unit so it can run wherever a Callable is accepted. A quiz whose id already exists
 * replaces the stored row.
 */
package app.quiz.dao;

import com.app.quiz.bean.Quiz;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertQuizTask implements Callable<Unit> {
    public final QuizDaoImpl dao;
    public final Quiz quiz;

    public InsertQuizTask(QuizDaoImpl dao, Quiz quiz) {
        this.dao = dao;
        this.quiz = quiz;
    }

    @Override
    public Unit call() throws Exception {
        // database.endTransaction() always runs. database.setTransactionSuccessful() is reached
        // only when the insert returns without throwing.
        dao.database.beginTransaction();
        try {
            dao.quizInsertAdapter.insert(quiz);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
