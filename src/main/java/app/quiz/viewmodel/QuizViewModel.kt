/*
 * Gives the UI Room-backed quiz and history data. init builds a QuizRepository from the database's
 * DAO, the four LiveData properties forward the repository's streams, and the methods cast the DAO
 * to QuizDaoImpl for inserts and lookups. Kotlin runs initializers in declaration order, so init
 * sets repository before the property initializers below read it.
 */
package app.quiz.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import app.quiz.dao.InsertHistoryTask
import app.quiz.dao.InsertQuizTask
import app.quiz.dao.QuizDaoImpl
import app.quiz.dao.QuizRepository
import app.progress.History
import com.app.quiz.bean.Quiz
import com.app.quiz.db.QuizDatabase

class QuizViewModel(application: Application) : AndroidViewModel(application) {

    val repository: QuizRepository

    init {
        val quizDao = QuizDatabase.getDatabase(application).quizDao()
        repository = QuizRepository(quizDao)
    }

    val quizzes = repository.quizzes

    val quizCount = repository.quizCount

    val solvedFlags = repository.solvedFlags

    val histories = repository.histories

    // Inserts the quiz in a Room transaction.
    suspend fun saveQuiz(quiz: Quiz) {
        (repository.dao as QuizDaoImpl).apply {
            // Inside apply, database is the QuizDaoImpl's own property, and this same DAO is
            // passed into the task.
            CoroutinesRoom.execute(database, true, InsertQuizTask(this, quiz))
        }
    }

    fun getQuizzes(group: Int): LiveData<List<Quiz>> {
        return (repository.dao as QuizDaoImpl).getQuizzesInRange(group)
    }

    // Inserts the history entry in a Room transaction.
    suspend fun saveHistory(history: History) {
        (repository.dao as QuizDaoImpl).apply {
            CoroutinesRoom.execute(database, true, InsertHistoryTask(this, history))
        }
    }

    fun getQuiz(id: Int): LiveData<Quiz> {
        return (repository.dao as QuizDaoImpl).getQuizById(id)
    }

}
