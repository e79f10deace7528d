/*
 * Exposes four LiveData streams, each read once at construction from the DAO. The DAO must be a
 * QuizDaoImpl, because every property casts it.
 */
package app.quiz.dao

import androidx.lifecycle.LiveData
import app.progress.History
import com.app.quiz.bean.Quiz

class QuizRepository(val dao: QuizDao) {

    val quizzes: LiveData<List<Quiz>> = (dao as QuizDaoImpl).getAllQuizzes()

    val quizCount: LiveData<Int> = (dao as QuizDaoImpl).countQuizzes()

    val solvedFlags: LiveData<List<Boolean>> = (dao as QuizDaoImpl).getSolvedFlags()

    val histories: LiveData<List<History>> = (dao as QuizDaoImpl).getAllHistories()

}
