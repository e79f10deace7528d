/*
 * Payout screen showing the coin balance, a two-column grid of tiers, a saved email field and the
 * payout history. A rewarded video under PAYOUT_REWARDED_KEY gets PayoutVideoReloader and
 * AddCoinHandler as callbacks and is loaded on create. It is played from onActivityResult when
 * request 1500 returns RESULT_OK, and its callbacks are cleared on destroy.
 */
package com.app.quiz.ui.payout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ads.CoinManager
import app.payout.history.AddCoinHandler
import app.payout.history.CoinClickHandler
import app.payout.history.PayoutVideoReloader
import app.payout.history.HistoryAdapter
import app.payout.history.PayoutAdapter
import app.payout.history.PayoutHistoryObserver
import app.progress.History
import app.quiz.ui.base.BaseActivity
import app.quiz.viewmodel.QuizViewModel
import app.ui.ids.ViewIds
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.logos.quiz.world.guess.game.R

// The video that WithdrawDialog's OK (1500) offers for one coin.
internal const val PAYOUT_REWARDED_KEY = "YOUR_PAYOUT_REWARDED_AD_UNIT_ID"

class PayoutActivity : BaseActivity() {

    /**
     * Tiers in coins; the first (1000) can be taken once (PayoutAdapter, CoinClickHandler).
     */
    val coins = listOf(1000, 5000, 10000, 20000, 50000, 100000)
    /**
     * lateinit and assigned near the end of onCreate, so reading it earlier throws.
     */
    lateinit var quizViewModel: QuizViewModel
    val history = ArrayList<History>()
    val historyAdapter = HistoryAdapter()

    /**
     * Adds the coins (0 only redraws) and shows the total.
     */
    fun showCurrentCoins(coins: Int) {
        findViewById<TextView>(ViewIds.coinTv).text = CoinManager.addCoins(coins).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payout)
        // Callbacks are registered before the load starts, so a result that arrives quickly
        // already finds them.
        AdManager.setCallbacks(PAYOUT_REWARDED_KEY, null, PayoutVideoReloader, AddCoinHandler(this))
        AdManager.loadRewardedVideo(PAYOUT_REWARDED_KEY)

        findViewById<ImageView>(ViewIds.backIv).setOnClickListener { finish() }
        showCurrentCoins(0)

        val payoutAdapter = PayoutAdapter(coins)
        // The click handler gets both the activity and the adapter, so a tier click can act on the
        // screen and on the list.
        payoutAdapter.onItemClick = CoinClickHandler(this, payoutAdapter)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = payoutAdapter
        // Two columns, so the six tiers fill three rows.
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = GridLayoutManager(this, 2)

        val emailEt = findViewById<EditText>(R.id.emailEt)
        // Pre-fills the last saved email, or an empty string when none was saved.
        emailEt.setText(SPUtils.getInstance().getString("email", ""))
        findViewById<TextView>(R.id.saveTv).setOnClickListener {
            // Saved only when saveTv is tapped, trimmed of surrounding whitespace; leaving without
            // tapping keeps the old stored value.
            SPUtils.getInstance().put("email", emailEt.text.toString().trim())
        }

        findViewById<RecyclerView>(R.id.historyRecyclerView).adapter = historyAdapter
        findViewById<RecyclerView>(R.id.historyRecyclerView).layoutManager = LinearLayoutManager(this)
        // The ViewModel is scoped to this activity, and the histories observer is bound to its
        // lifecycle, so it stops receiving updates once the activity is destroyed.
        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        quizViewModel.histories.observe(this, PayoutHistoryObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // WithdrawDialog's OK offers a video worth one coin (AddCoinHandler).
        if (requestCode == 1500 && resultCode == Activity.RESULT_OK) {
            // When no video is loaded, AdUnavailableDialog is opened instead.
            if (AdManager.hasRewardedVideo(PAYOUT_REWARDED_KEY)) {
                AdManager.showRewardedVideo(PAYOUT_REWARDED_KEY)
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
            }
        }
        // Any other request code or result passes to super unchanged.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pairs with the setCallbacks call in onCreate, under the same key.
     */
    override fun onDestroy() {
        super.onDestroy()
        // AddCoinHandler holds this activity.
        AdManager.clearCallbacks(PAYOUT_REWARDED_KEY)
    }
}
