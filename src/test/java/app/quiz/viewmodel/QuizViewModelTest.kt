/*
 * Checks QuizViewModel against its stored data. Saving a quiz updates both the single-quiz
 * LiveData and the list of solved flags, and the shipped data gives 30 quizzes per level, each
 * with a valid answer and images. The values arrive through background work, so each test keeps an
 * observer attached and waits with idleUntil.
 */
package app.quiz.viewmodel

import android.os.Looper.getMainLooper
import android.view.View
import app.ui.ids.ViewIds
import com.app.quiz.TestStatics
import com.app.quiz.bean.Quiz
import com.app.quiz.ui.splash.SplashActivity
import com.app.quiz.ui.splash.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizViewModelTest {

    @Before
    fun setUp() = TestStatics.reset()

    @After
    fun tearDown() = TestStatics.reset()

    @Test
    fun savedSolvedQuizComesBackSolvedAndRefreshesCheckedDays() {
        val viewModel = QuizViewModel(RuntimeEnvironment.getApplication())
        val quiz = viewModel.getQuiz(7)
        val flags = viewModel.solvedFlags
        // LiveData only updates while it has an active observer, so these empty observers keep
        // both values updating.
        quiz.observeForever { }
        flags.observeForever { }
        runBlocking { viewModel.saveQuiz(Quiz(7, "RED", "quiz_7.png", "quiz_7_done.png")) }
        // A fresh, unsolved quiz 7 gives one false flag.
        idleUntil { flags.value == listOf(false) && quiz.value?.solved == false }

        runBlocking { viewModel.saveQuiz(quiz.value!!.copy(solved = true)) }
        // Saving a solved copy flips both the quiz and its flag.
        idleUntil { flags.value == listOf(true) && quiz.value?.solved == true }
    }

    @Test
    fun getQuizzesGivesThirtyQuizzesOfTheShippedDataPerLevel() {
        shadowOf(getMainLooper()).idle()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The quizzes are read only once the splash screen shows its start button.
        idleUntil { splash.findViewById<View>(ViewIds.startBtn).visibility == View.VISIBLE }
        val viewModel = QuizViewModel(RuntimeEnvironment.getApplication())
        val resources = RuntimeEnvironment.getApplication().resources
        val packageName = RuntimeEnvironment.getApplication().packageName
        for (group in 0..2) {
            val quizzes = viewModel.getQuizzes(group)
            quizzes.observeForever { }
            idleUntil { quizzes.value?.isNotEmpty() == true }
            // Level g holds the ids 30g+1 to 30g+30, so level 0 holds 1 to 30 and level 2 holds 61
            // to 90.
            assertEquals((30 * group + 1..30 * group + 30).toList(), quizzes.value!!.map { it.id })
            for (quiz in quizzes.value!!) {
                // GameActivity builds letter tiles from the answer and finds both images as drawables.
                assertTrue(quiz.answer, quiz.answer.matches(Regex("[A-Z]{3,14}")))
                for (image in listOf(quiz.preview, quiz.complete)) {
                    // Drawables are named without the file extension, so the name is cut at the
                    // first dot; getIdentifier returns 0 when there is no such drawable.
                    assertNotEquals(image, 0, resources.getIdentifier(image.substringBefore("."), "drawable", packageName))
                }
            }
        }
    }
}
