/*
 * Launcher activity. On create it wires the Start button, starts filling the quiz table in a
 * main-thread coroutine, and loads the splash interstitial with load and close callbacks bound to
 * itself. navigateToMain is the only place that starts MainActivity.
 */
package com.app.quiz.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import app.quiz.ui.base.BaseActivity
import app.quiz.viewmodel.QuizViewModel
import app.ui.ids.ViewIds
import app.ui.splash.handlers.FirstLaunchClickListener
import app.ui.splash.handlers.InterstitialAdCallback
import app.ui.splash.handlers.ShowMainIfNotLaunched
import app.ui.splash.handlers.initDataCoroutine
import com.app.quiz.bean.Quiz
import com.app.quiz.ui.main.MainActivity
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * The launcher. startBtn shows once the quiz table is filled; the splash interstitial opens Main
 * when it closes, except on a new install, where Start does.
 */
class SplashActivity : BaseActivity() {

    // Set by InterstitialAdCallback once the splash interstitial has loaded.
    var interstitialLoaded = false

    private lateinit var quizViewModel: QuizViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // initQuiz reads this, so it is set right after setContentView, before the coroutine
        // starts.
        quizViewModel = ViewModelProvider(this)[QuizViewModel::class.java]
        findViewById<TextView>(ViewIds.startBtn).setOnClickListener(FirstLaunchClickListener(this))
        // Started on the main thread, where utilcode (SPUtils) must first start; saveQuiz writes
        // on Room's transaction thread.
        GlobalScope.launch(Dispatchers.Main) { initDataCoroutine(this@SplashActivity) }
        // The interstitial load starts in the same pass as the data coroutine, and neither waits
        // for the other.
        AdManager.create().loadInterstitial(
            this,
            "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID",
            onLoaded = InterstitialAdCallback(this),
            onClosed = ShowMainIfNotLaunched(this)
        )
    }

    // Fills the quiz table from assets/quizzes.json once per install ("quiz_init").
    suspend fun initQuiz() {
        // Returns at once after the first full import, so later launches skip reading the asset.
        if (SPUtils.getInstance().getBoolean("quiz_init", false)) return
        val json = assets.open("quizzes.json").bufferedReader().use { it.readText() }
        // Expects a JSON array of objects, each with an integer id and string answer, preview and
        // complete; a missing key throws JSONException and aborts the import.
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            quizViewModel.saveQuiz(
                Quiz(item.getInt("id"), item.getString("answer"), item.getString("preview"), item.getString("complete"))
            )
        }
        // Set only after every item is saved, so an import that throws part way runs again from
        // the start on the next launch.
        SPUtils.getInstance().put("quiz_init", true)
    }

    // True until Start is tapped for the first time.
    fun readFirstLaunch(): Boolean = SPUtils.getInstance().getBoolean("first_launch", true)

    // Opens Main once with the launching extras (e.g. "page") and closes the splash.
    fun navigateToMain() {
        // Once finish() has run, a second call does nothing, so Main opens at most once per
        // splash.
        if (isFinishing) return
        val main = Intent(this, MainActivity::class.java)
        // Copies any launch extras so Main sees the same values; an intent without extras adds
        // none.
        intent.extras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
    }
}
