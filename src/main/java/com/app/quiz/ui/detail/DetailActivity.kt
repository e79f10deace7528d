/*
 * Shows one level's quizzes: it reads the level index from the launch extras, observes that
 * level's quiz list from QuizViewModel, and shows the quizzes in a three-column QuizAdapter grid.
 * Header views share DetailClickListener and are told apart by an index. It loads a banner and an
 * interstitial ad, turns the banner on and off with the foreground lifecycle, and destroys both on
 * exit. A saved show_bank flag, set after a game returns with request code 100, decides whether
 * the animated bank icon appears, and onStart and onStop run that animation only while the screen
 * is visible. When launched with page "game", it opens GameActivity at once.
 */
package com.app.quiz.ui.detail

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.adsdk.ads.BannerAd
import app.adsdk.ads.InterstitialAdUnit
import app.common.base.core.util.log.ChannelUtils
import com.app.quiz.analytics.AnalyticsLogger
import app.ads.AdManager
import app.ads.CoinManager
import app.quiz.ui.base.BaseActivity
import app.quiz.ui.detail.callbacks.BannerAdObserver
import app.quiz.ui.detail.callbacks.InterstitialTimeRecorder
import app.quiz.ui.detail.callbacks.QuizAdapter
import app.quiz.ui.detail.callbacks.QuizListObserver
import app.quiz.ui.detail.callbacks.QuizSelectHandler
import com.app.quiz.ui.game.GameActivity
import app.quiz.viewmodel.QuizViewModel
import com.logos.quiz.world.guess.game.R
import com.blankj.utilcode.util.SPUtils

class DetailActivity : BaseActivity() {

    /**
     * Zero-based level index from the "position" extra, or 0 when it is absent. The label adds
     * one, so position 2 reads as level 3.
     */
    var position = 0
    lateinit var quizViewModel: QuizViewModel
    var bannerAd: BannerAd? = null
    var interstitialAd: InterstitialAdUnit? = null
    /**
     * This class only reads it, in onActivityResult, as the base for the logged game duration.
     */
    var startTime: Long = 0
    lateinit var detailAdapter: QuizAdapter
    /**
     * Non-null only after updateBankVisibility has found the show_bank flag set. onStart and
     * onStop use it to run the animation only while the activity is visible.
     */
    var bankAnimation: AnimationDrawable? = null

    /**
     * Shows the value CoinManager.addCoins returns for count. Every call in this class passes the
     * default 0.
     */
    fun showCoins(count: Int = 0) {
        findViewById<TextView>(ViewIds.coinTv).text =
            getString(R.string.total_coins, CoinManager.addCoins(count))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail)

        position = intent.extras?.getInt("position", 0) ?: 0

        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)

        quizViewModel.getQuizzes(position).observe(this, QuizListObserver(this))
        bannerAd = AdManager.create().loadBanner("YOUR_AD_UNIT_ID_1", BannerAdObserver(this))
        interstitialAd = AdManager.create().loadInterstitial(this, "YOUR_AD_UNIT_ID_2", onClosed = InterstitialTimeRecorder)

        // Four views share DetailClickListener, and the index 0 to 3 passed with each one tells
        // them apart.
        findViewById<ImageView>(ViewIds.backIv).setOnClickListener(DetailClickListener(0, this))

        findViewById<TextView>(ViewIds.labelTv).text = getString(R.string.level_level, position + 1)

        showCoins()
        findViewById<TextView>(ViewIds.coinTv).setOnClickListener(DetailClickListener(1, this))

        detailAdapter = QuizAdapter()
        detailAdapter.itemClickListener = QuizSelectHandler(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = detailAdapter
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        // The sign-in icon is hidden for the organic channel and shown otherwise. The dialogs use
        // the same check for their coin views.
        findViewById<ImageView>(ViewIds.signInIv).visibility = if(ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<ImageView>(ViewIds.signInIv).setOnClickListener(DetailClickListener(2, this))

        // A "page" extra equal to "game" launches GameActivity straight away with id 1. Any other
        // value, or none, leaves the user on this screen.
        intent.extras?.getString("page").orEmpty().also {
            if (!TextUtils.isEmpty(it)) {
                if (it == "game") {
                    startActivityForBackResult(GameActivity::class.java, bundleOf("page" to it, "id" to 1))
                }
            }
        }

        // Reads the saved flag, so once the bank has been unlocked the icon shows again on later
        // launches.
        updateBankVisibility()
        findViewById<ImageView>(ViewIds.bankIv).setOnClickListener(DetailClickListener(3, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both ads; a null ad is skipped.
        bannerAd?.destroy()
        interstitialAd?.destroy()
    }

    override fun onStart() {
        super.onStart()
        if (bankAnimation != null && !bankAnimation!!.isRunning) {
            bankAnimation?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (bankAnimation != null && bankAnimation!!.isRunning) {
            bankAnimation?.stop()
        }
    }

    /**
     * Only request code 100 logs the timing, refreshes coins and unlocks the bank, and every
     * result still reaches super. The duration uses integer division, so 65,900 ms is logged as
     * "65".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            AnalyticsLogger.logEvent(
                "duration_time_game",
                mapOf("duration_time_game" to ((System.currentTimeMillis() - startTime) / 1000).toString())
            )
            showCoins()
            SPUtils.getInstance().put("show_bank", true)
            updateBankVisibility()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun updateBankVisibility() {
        if (SPUtils.getInstance().getBoolean("show_bank", false)) {
            findViewById<ImageView>(ViewIds.bankIv).visibility = View.VISIBLE
            // The cast accepts null, which leaves nothing to animate, but it throws if the
            // drawable is some other type.
            bankAnimation = findViewById<ImageView>(ViewIds.bankIv).drawable as AnimationDrawable?
            if (bankAnimation != null && !bankAnimation!!.isRunning) {
                bankAnimation?.start()
            }
        } else {
            findViewById<ImageView>(ViewIds.bankIv).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is active only between onResume and onPause.
        bannerAd?.setActive(true)
    }

    override fun onPause() {
        super.onPause()
        bannerAd?.setActive(false)
    }
}
