/*
 * Shows the level list with a banner ad, the coin total and an animated bank icon. QuizViewModel's
 * solvedFlags feed LevelsLoadedListener, and LevelAdapter reports item taps to
 * LevelItemClickHandler. The banner follows the lifecycle: it is active between onResume and
 * onPause and destroyed in onDestroy. The persisted "show_bank" flag decides whether the bank icon
 * appears. Once updateBank has captured the bank animation, onStart starts it and onStop stops it.
 */
package com.app.quiz.ui.level

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import app.adsdk.ads.BannerAd
import app.ads.AdManager
import app.ads.CoinManager
import app.quiz.ui.base.BaseActivity
import app.common.base.core.util.log.ChannelUtils
import app.level.ui.BannerAdHandler
import app.level.ui.LevelAdapter
import app.level.ui.LevelItemClickHandler
import app.level.ui.LevelsLoadedListener
import com.app.quiz.ui.detail.DetailActivity
import app.quiz.viewmodel.QuizViewModel
import com.logos.quiz.world.guess.game.R
import com.blankj.utilcode.util.SPUtils
import unnamed.LevelClickListener

class LevelActivity : BaseActivity() {
    private lateinit var quizViewModel: QuizViewModel
    lateinit var levelAdapter: LevelAdapter
    private var bannerAd: BannerAd? = null
    private var bankAnimation: AnimationDrawable? = null


    /**
     * The label shows whatever CoinManager.addCoins returns. Callers that pass no amount add 0 and
     * only refresh the label.
     */
    private fun updateCoins(coins: Int = 0) {
        findViewById<TextView>(ViewIds.coinTv).text = getString(R.string.total_coins, CoinManager.addCoins(coins))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 100 reacts to any result code. It refreshes the coins and switches the bank icon
        // on for good, because "show_bank" is persisted and nothing here sets it back to false.
        if (requestCode == 100) {
            updateCoins()
            SPUtils.getInstance().put("show_bank", true)
            updateBank()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level)
        quizViewModel = ViewModelProvider(this)[QuizViewModel::class.java]
        // solvedFlags is observed with this activity as owner, so LevelsLoadedListener only gets
        // updates while the activity is started.
        quizViewModel.solvedFlags.observe(this, LevelsLoadedListener(this))

        bannerAd = AdManager.create().loadBanner("YOUR_AD_PLACEMENT_ID_2", BannerAdHandler(this))
        findViewById<ImageView>(ViewIds.backIv).setOnClickListener(LevelClickListener(0, this))
        updateCoins()
        findViewById<TextView>(ViewIds.coinTv).setOnClickListener(LevelClickListener(1, this))

        levelAdapter = LevelAdapter()
        levelAdapter.itemClickListener = LevelItemClickHandler(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = levelAdapter
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The sign-in icon is hidden when ChannelUtils.isOrganic() is true and shown otherwise.
        findViewById<ImageView>(ViewIds.signInIv).visibility =
            if (ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        findViewById<ImageView>(ViewIds.signInIv).setOnClickListener(LevelClickListener(2, this))

        // A "page" extra of "game", which MainActivity forwards here, goes straight into
        // DetailActivity at position 0. Any other value, or no extra, stays on the list.
        val page = intent.extras?.getString("page") ?: ""
        if (!TextUtils.isEmpty(page) && page == "game") {
            startActivityForBackResult(
                DetailActivity::class.java, bundleOf(
                    "page" to page,
                    "position" to 0
                )
            )
        }
        updateBank()
        findViewById<ImageView>(ViewIds.bankIv).setOnClickListener(LevelClickListener(3, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
    }


    override fun onPause() {
        super.onPause()
        bannerAd?.setActive(false)
    }


    override fun onResume() {
        super.onResume()
        bannerAd?.setActive(true)
    }


    override fun onStart() {
        super.onStart()
        // bankAnimation stays null until updateBank finds the bank shown, so this does nothing
        // before then.
        if (bankAnimation != null && bankAnimation?.isRunning == false) {
            bankAnimation?.start()
        }
    }


    override fun onStop() {
        super.onStop()
        if (bankAnimation != null && bankAnimation?.isRunning == true) {
            bankAnimation?.stop()
        }
    }

    private fun updateBank() {
        if (SPUtils.getInstance().getBoolean("show_bank", false)) {
            findViewById<ImageView>(ViewIds.bankIv).visibility = View.VISIBLE
            // The cast accepts a null drawable, which leaves bankAnimation null. A drawable of any
            // other type throws ClassCastException.
            bankAnimation =
                findViewById<ImageView>(ViewIds.bankIv).drawable as AnimationDrawable?
            if (bankAnimation?.isRunning == false) {
                bankAnimation?.start()
            }
        } else {
            findViewById<ImageView>(ViewIds.bankIv).visibility = View.GONE
        }
    }
}
