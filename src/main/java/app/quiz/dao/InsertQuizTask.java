package app.quiz.dao;

import com.app.quiz.bean.Quiz;

import java.util.concurrent.Callable;

import r.k;

public class InsertQuizTask implements Callable<k> {
    public final QuizDaoImpl dao;
    public final Quiz quiz;

    public InsertQuizTask(QuizDaoImpl dao, Quiz quiz) {
        this.dao = dao;
        this.quiz = quiz;
    }

    @Override
    public k call() throws Exception {
        // database.e() always runs. database.n() is reached only when the insert returns without
        // throwing.
        dao.database.c();
        try {
            dao.quizInsertAdapter.a(quiz);
            dao.database.n();
            return k.a;
        } finally {
            dao.database.e();
        }
    }
}
