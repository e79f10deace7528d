/*
 * Runs one quiz level: the player rebuilds a hidden answer by tapping letter options, and earns
 * coins alongside rewarded videos, interstitials and dialogs. onCreate reads the level id and
 * observes that level's Quiz from QuizViewModel. quizObserver rebuilds the options grid, the
 * answer slots and every button listener on each emission. Listener classes fill slots and call
 * checkResult, which saves a solved quiz and opens CorrectDialog. Every dialog returns through
 * onActivityResult, which branches on the request code; levelIndex, answerText and counters
 * persisted in SPUtils carry state across these steps, and a Handler message 0 drives a repeating
 * three-minute reminder.
 */
package com.app.quiz.ui.game

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.quiz.bean.Quiz
import app.quiz.ui.base.BaseActivity
import com.app.quiz.ui.dialog.AdUnavailableDialog
import com.app.quiz.ui.dialog.BonusDialog
import com.app.quiz.ui.dialog.CorrectDialog
import com.app.quiz.ui.dialog.FeedbackDialog
import com.app.quiz.ui.dialog.GiftDialog
import com.app.quiz.ui.dialog.IncorrectDialog
import com.app.quiz.ui.dialog.RateDialog
import com.app.quiz.ui.dialog.RemindDialog
import com.app.quiz.ui.dialog.RewardDialog
import com.app.quiz.ui.task.TaskActivity
import com.app.quiz.ui.widget.WrapLinearLayout
import app.quiz.viewmodel.QuizViewModel
import app.adsdk.ads.BannerAd
import app.adsdk.ads.InterstitialAdUnit
import com.app.manager.ActivityTaskManager
import app.ui.ids.ViewIds
import app.ads.AdManager
import app.ads.CoinManager
import com.app.quiz.analytics.AnalyticsLogger
import app.ui.rating.GridSpacingDecoration
import app.quiz.ui.game.listeners.AdRewardHandler
import app.quiz.ui.game.listeners.BonusVideoReloader
import app.quiz.ui.game.listeners.RemindVideoReloader
import app.quiz.ui.game.listeners.AnswerFillHandler
import app.quiz.ui.game.listeners.CorrectAnswerAdHandler
import app.quiz.ui.game.listeners.EarnCoinsClickListener
import app.quiz.ui.game.listeners.GameBannerAdObserver
import app.quiz.ui.game.listeners.HintClickListener
import app.quiz.ui.game.listeners.OptionAdapter
import app.quiz.ui.game.listeners.RemindAdHandler
import app.quiz.ui.game.listeners.RevealClickListener
import app.quiz.ui.game.listeners.ShuffleComparator
import app.quiz.ui.game.listeners.SkipAdHandler
import app.common.base.core.util.log.ChannelUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.logos.quiz.world.guess.game.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.random.Random
import unnamed.ActionClickListener
import unnamed.GameAdCallback
import unnamed.GameClickListener

/**
 * Implements Handler.Callback so the Handler built in onCreate delivers its delayed messages to
 * handleMessage on this instance.
 */
class GameActivity : BaseActivity(), Handler.Callback {

    /**
     * Created in onCreate and then dereferenced with !! in handleMessage, onDestroy and
     * onActivityResult, so none of those may run before onCreate.
     */
    var handler: Handler? = null

    lateinit var quizViewModel: QuizViewModel
    /**
     * 1-based level number within an endless sequence grouped in blocks of 30; the label, the
     * arrows and the coin reward all derive from it.
     */
    var levelIndex: Int = 0
    var quiz: Quiz? = null
    var quizLiveData: LiveData<Quiz>? = null

    /**
     * Option letters for the current quiz: the answer's letters plus random padding, reordered
     * before they go to the adapter.
     */
    val letters: MutableList<String> = mutableListOf()
    val letterSlots: MutableList<Pair<Int, Int>> = mutableListOf()
    val selectedIndexes: MutableList<Int> = mutableListOf()
    /**
     * Uppercased answer with its dots removed; checkResult compares the slot contents against it,
     * and its length sets the slot count.
     */
    var answerText: String = ""

    var itemDecoration: GridSpacingDecoration? = null
    /**
     * Coin amount drawn in refreshEarnButton and shown on the earn button; it holds its last value
     * when no video is ready.
     */
    var earnCoins: Int = 0
    var addAnimation: Animation? = null
    var bannerAd: BannerAd? = null
    var interstitialAd: InterstitialAdUnit? = null
    /**
     * Second interstitial, shown only through maybeShowInterstitial's every-10th count;
     * interstitialAd is the one onAnswerCorrect uses.
     */
    var nextInterstitialAd: InterstitialAdUnit? = null

    /**
     * Rebuilds the whole playing area for each Quiz the LiveData emits, so a new level or a
     * re-emission of the same one starts from empty letters and slots.
     */
    val quizObserver =
        Observer<Quiz> { quiz ->
            if (quiz == null) {
                return@Observer
            }
            this.quiz = quiz
            letters.clear()
            letterSlots.clear()
            selectedIndexes.clear()

            // Within each block of 30, the previous arrow hides on the first level (levelIndex %
            // 30 == 1) and the next arrow on the last (% 30 == 0): level 31 hides previous, level
            // 60 hides next.
            val beforeIv = findViewById<ImageView>(ViewIds.beforeIv)
            beforeIv.setVisibility(if ((levelIndex % 30 == 1)) View.GONE else View.VISIBLE)

            val afterTv = findViewById<ImageView>(ViewIds.afterTv)
            afterTv.setVisibility(if ((levelIndex % 30 == 0)) View.GONE else View.VISIBLE)

            // A null answer becomes an empty string, which gives zero slots. Example: "u.s.a"
            // becomes "USA", so there are 3 slots.
            answerText =
                quiz.answer?.uppercase(Locale.getDefault())?.split(".")?.joinToString("").orEmpty()
            val answerSize = answerText.length
            for (index in 0..<answerSize) {
                letters.add(answerText[index].toString())
            }
            // Pad the options with random letters up to 14 or 21 in total
            val optionCount = if (answerSize > 14) 21 else 14
            // An answer of 10 letters gets 4 random letters (14 in total), one of 16 gets 5 (21).
            // Past 21 letters the range is empty and only the answer letters remain.
            for (index in 0..<(optionCount - answerSize)) {
                letters.add(('A' + Random.nextInt(26)).toString())
            }
            letters.sortWith(ShuffleComparator)

            // A solved quiz hides the input controls and shows the answer text instead; the else
            // branch restores them, because views keep their state between emissions.
            if (quiz.solved) {
                findViewById<WrapLinearLayout>(ViewIds.answerWll)
                    .setVisibility(View.GONE)
                findViewById<ImageView>(ViewIds.useHintShadowIv)
                    .setVisibility(View.GONE)
                findViewById<TextView>(ViewIds.useHintTv).setVisibility(View.GONE)
                findViewById<ImageView>(ViewIds.clearIv).setVisibility(View.GONE)
                findViewById<ImageView>(ViewIds.deleteIv).setVisibility(View.GONE)
                findViewById<RecyclerView>(ViewIds.optionRecyclerView)
                    .setVisibility(View.GONE)
                findViewById<TextView>(ViewIds.solvedTv).setVisibility(View.VISIBLE)
            } else {
                findViewById<WrapLinearLayout>(ViewIds.answerWll)
                    .setVisibility(View.VISIBLE)
                findViewById<ImageView>(ViewIds.useHintShadowIv)
                    .setVisibility(View.VISIBLE)
                findViewById<TextView>(ViewIds.useHintTv)
                    .setVisibility(View.VISIBLE)
                findViewById<ImageView>(ViewIds.clearIv).setVisibility(View.VISIBLE)
                findViewById<ImageView>(ViewIds.deleteIv).setVisibility(View.VISIBLE)
                findViewById<RecyclerView>(ViewIds.optionRecyclerView)
                    .setVisibility(View.VISIBLE)
                findViewById<TextView>(ViewIds.solvedTv).setVisibility(View.GONE)
            }
            // A remainder of 0 is shown as 30, so levels 30 and 60 read 30/30 and level 31 reads
            // 1/30.
            val level = levelIndex % 30
            findViewById<TextView>(ViewIds.labelTv).setText(getString(R.string.game_logo, if ((level == 0)) 30 else level, 30))
            // Solved levels use the complete image and unsolved ones the preview; anything from
            // the first dot onward is cut off, so "logo_a.png" looks up the drawable named
            // "logo_a".
            var preview: String? = if (quiz.solved) quiz.complete else quiz.preview
            preview = if (preview?.contains(".") == true) preview.substring(
                0,
                preview.indexOf(".")
            ) else preview
            findViewById<ImageView>(ViewIds.logoIv).setImageResource(
                resources.getIdentifier(
                    preview,
                    "drawable",
                    packageName,
                )
            )

            findViewById<TextView>(ViewIds.solvedTv).setText(answerText)

            // A fresh adapter per emission; the answer, hint, clear and delete listeners below all
            // get this same instance, so they act on the current options.
            val optionAdapter = OptionAdapter()
            optionAdapter.setOptions(letters)
            optionAdapter.itemClickListener =
                AnswerFillHandler(
                    this,
                    answerSize,
                    optionAdapter,
                )
            val optionRecyclerView = findViewById<RecyclerView>(ViewIds.optionRecyclerView)
            optionRecyclerView.setAdapter(optionAdapter)
            // Seven columns put the 14 or 21 options into two or three rows.
            val columns = 7
            optionRecyclerView.setLayoutManager(
                GridLayoutManager(
                    this,
                    columns,
                    RecyclerView.VERTICAL,
                    false,
                )
            )
            // The old decoration is removed before the new one is added; otherwise every quiz load
            // would stack another spacing on the RecyclerView.
            if (itemDecoration != null) {
                optionRecyclerView.removeItemDecoration(itemDecoration!!)
            }
            itemDecoration = GridSpacingDecoration(SizeUtils.dp2px(6f), SizeUtils.dp2px(12f))
            optionRecyclerView.addItemDecoration(itemDecoration!!)

            val answerWll = findViewById<WrapLinearLayout>(ViewIds.answerWll)
            // Slots from the previous level are dropped before answerSize new 34dp slots are
            // built; each is tagged with its index for its click listener.
            answerWll.removeAllViews()
            for (index in 0..<answerSize) {
                val view = TextView(this)
                view.setTag(index)
                view.setOnClickListener(
                    ActionClickListener(
                        0,
                        this,
                        optionAdapter,
                    )
                )
                view.setLayoutParams(
                    ViewGroup.LayoutParams(SizeUtils.dp2px(34f), SizeUtils.dp2px(34f))
                )
                view.setBackground(ResourceUtils.getDrawable(R.drawable.bg_solid_radius_3))
                view.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ColorUtils.getColor(R.color.black_0e)
                    )
                )
                view.setGravity(Gravity.CENTER)
                view.setTextSize(24f)
                view.setTextColor(ColorUtils.getColor(R.color.white))
                answerWll.addView(view)
            }
            // The hint listener is rebuilt with the current answer size and adapter; request 1300
            // in onActivityResult fires it by performClick.
            findViewById<TextView>(ViewIds.useHintTv).setOnClickListener(
                HintClickListener(
                    this,
                    answerSize,
                    optionAdapter,
                )
            )

            val revealTv =
                findViewById<TextView>(ViewIds.revealTv)
            // The reveal button starts hidden for every level; its clicks are debounced with a 500
            // ms window so a quick double tap runs RevealClickListener once.
            revealTv.setVisibility(View.GONE)
            revealTv.setOnClickListener(
                object : ClickUtils.OnDebouncingClickListener(false, 500L) {
                    override fun onDebouncingClick(v: View) {
                        RevealClickListener(this@GameActivity).onClick(v)
                    }
                }
            )

            findViewById<ImageView>(ViewIds.clearIv).setOnClickListener(
                ActionClickListener(
                    1,
                    this,
                    optionAdapter,
                )
            )
            findViewById<ImageView>(ViewIds.deleteIv).setOnClickListener(
                ActionClickListener(
                    2,
                    this,
                    optionAdapter,
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)

        // The "id" extra selects the level; with no extras it falls back to 0.
        levelIndex = intent.extras?.getInt("id", 0) ?: 0
        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        loadQuiz(levelIndex)
        handler = Handler(this)
        // Schedules the remind message in 3 minutes (180000 ms). onActivityResult re-arms it after
        // request 1400, and handleMessage while another screen is on top, so the reminder keeps
        // repeating until the remind ad is shown.
        handler!!.sendEmptyMessageDelayed(0, 3 * 60 * 1000)

        bannerAd =
            AdManager.create().loadBanner("YOUR_BANNER_AD_UNIT_ID", GameBannerAdObserver(this))

        // A missing "page" extra becomes "". "game" opens TaskActivity, another non-empty value
        // does nothing, and only an empty one runs grantGiftCoins.
        val page = if (intent.extras?.getString("page") == null) "" else intent.extras?.getString("page")
        ChannelUtils.log("level page: $page")
        if (!TextUtils.isEmpty(page)) {
            if (page == "game") {
                startActivityForBackResult(TaskActivity::class.java)
            }
        } else {
            grantGiftCoins()
        }

        // Both interstitials load here; each reloads itself through its own callback (see
        // loadInterstitialAd).
        loadInterstitialAd()
        loadNextInterstitialAd()

        // Each rewarded unit gets its handlers before its first load, and onDestroy clears the
        // same five units. The free-coins unit gets three GameAdCallback instances told apart by
        // 0, 1 and 2.
        AdManager.setCallbacks(
            "YOUR_REWARDED_AD_UNIT_ID_FREE_COINS",
            GameAdCallback(0, this),
            GameAdCallback(1, this),
            GameAdCallback(2, this),
        )
        AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_FREE_COINS")
        // The earn button depends on whether the free-coins video is ready, so it is refreshed
        // straight after that load is requested.
        refreshEarnButton()

        AdManager.setCallbacks(
            "YOUR_REWARDED_AD_UNIT_ID_CORRECT",
            null,
            null,
            CorrectAnswerAdHandler(this),
        )
        AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_CORRECT")

        AdManager.setCallbacks(
            "YOUR_REWARDED_AD_UNIT_ID_REMIND",
            null,
            RemindVideoReloader,
            RemindAdHandler(this),
        )
        AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_REMIND")

        AdManager.setCallbacks(
            "YOUR_REWARDED_AD_UNIT_ID_SKIP",
            null,
            null,
            SkipAdHandler(this),
        )
        AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_SKIP")

        AdManager.setCallbacks(
            "YOUR_REWARDED_AD_UNIT_ID_BONUS",
            null,
            BonusVideoReloader,
            AdRewardHandler(this),
        )
        AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_BONUS")

        // GameClickListener instances are told apart by the numbers 0 to 5; their meaning lives in
        // that class.
        findViewById<ImageView>(ViewIds.backIv).setOnClickListener(GameClickListener(0, this))
        updateCoinDisplay()
        findViewById<TextView>(ViewIds.coinTv).setOnClickListener(GameClickListener(1, this))
        findViewById<ImageView>(ViewIds.beforeIv).setOnClickListener(GameClickListener(2, this))
        findViewById<ImageView>(ViewIds.afterTv).setOnClickListener(GameClickListener(3, this))
        findViewById<ConstraintLayout>(ViewIds.earnCl).setOnClickListener(
            EarnCoinsClickListener
        )
        findViewById<ConstraintLayout>(ViewIds.cashCl).setOnClickListener(GameClickListener(4, this))
        // The cash and sign-in entries are hidden when ChannelUtils.isOrganic() is true and shown
        // otherwise.
        findViewById<ConstraintLayout>(ViewIds.cashCl).setVisibility(
            if (ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        )
        findViewById<ImageView>(ViewIds.signInIv).setVisibility(
            if (ChannelUtils.isOrganic()) View.GONE else View.VISIBLE
        )
        findViewById<ImageView>(ViewIds.signInIv).setOnClickListener(GameClickListener(5, this))
        // The pulsing + offers the bonus video; its reward (AdRewardHandler) is the 2 coins shown.
        findViewById<ImageView>(ViewIds.addIv).setOnClickListener {
            ActivityUtils.startActivityForResult(bundleOf("count" to 2), this, BonusDialog::class.java, 1200)
        }
    }

    // Delayed reminder: offer the remind dialog only while this screen is on top
    override fun handleMessage(msg: Message): Boolean {
        // Message 0 is the reminder scheduled in onCreate and re-armed by onActivityResult.
        if (msg.what == 0) {
            val activity =
                ActivityTaskManager.getInstance().topActivity
            // The remind dialog opens only if the tracked top activity's local class name equals
            // this class's name; otherwise the else branch reschedules.
            if (activity != null && activity.getLocalClassName() == GameActivity::class.java.name) {
                ActivityUtils.startActivityForResult(
                    this,
                    RemindDialog::class.java,
                    1400,
                )
            } else {
                // Another screen is on top: the reminder waits another 3 minutes.
                handler!!.sendEmptyMessageDelayed(0, 3 * 60 * 1000)
            }
        }
        // Returning true marks every message as handled, including any with a what other than 0.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        interstitialAd?.destroy()
        nextInterstitialAd?.destroy()
        // Drops the pending reminder, so handleMessage cannot open RemindDialog for a destroyed
        // screen.
        handler!!.removeCallbacksAndMessages(null)
        // Unregisters the five rewarded units set in onCreate, so their handlers no longer hold
        // this activity after it is gone.
        AdManager.clearCallbacks("YOUR_REWARDED_AD_UNIT_ID_FREE_COINS")
        AdManager.clearCallbacks("YOUR_REWARDED_AD_UNIT_ID_CORRECT")
        AdManager.clearCallbacks("YOUR_REWARDED_AD_UNIT_ID_REMIND")
        AdManager.clearCallbacks("YOUR_REWARDED_AD_UNIT_ID_BONUS")
        AdManager.clearCallbacks("YOUR_REWARDED_AD_UNIT_ID_SKIP")
    }

    /**
     * The banner is made inactive while the screen is paused and active again in onResume.
     */
    override fun onPause() {
        super.onPause()
        bannerAd?.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        bannerAd?.setActive(true)
    }

    /**
     * The + button pulses only if more than 6 minutes (360000 ms) have passed since
     * "bonus_millis"; a missing value reads as 0, so it pulses on first run.
     */
    override fun onStart() {
        super.onStart()
        val millis =
            System.currentTimeMillis() - SPUtils.getInstance().getLong("bonus_millis", 0)
        if (millis > 6 * 60 * 1000) {
            addAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_scale_plus)
            // The animation is cleared before it starts so a repeated onStart does not leave a
            // stale one running.
            findViewById<ImageView?>(ViewIds.addIv).clearAnimation()
            findViewById<ImageView?>(ViewIds.addIv).startAnimation(addAnimation)
        } else {
            findViewById<ImageView?>(ViewIds.addIv).clearAnimation()
        }
    }

    /**
     * The pulse stops whenever the screen is no longer visible; onStart decides again whether to
     * restart it.
     */
    override fun onStop() {
        super.onStop()
        findViewById<ImageView?>(ViewIds.addIv).clearAnimation()
    }

    /**
     * Moves the shared observer to the LiveData for the given id; the old LiveData is detached
     * only while it has active observers. The observer then redraws the screen for the new level.
     */
    fun loadQuiz(id: Int) {
        if (quizLiveData != null) {
            if (quizLiveData!!.hasActiveObservers()) {
                quizLiveData!!.removeObserver(quizObserver)
            }
        }
        quizLiveData = quizViewModel.getQuiz(id)
        quizLiveData?.observe(this, quizObserver)
    }

    /**
     * Pays a one-time 100 coins; the "get_gift" flag is set before the coins are added, so a
     * second call does nothing.
     */
    fun grantGiftCoins() {
        val gift = SPUtils.getInstance().getBoolean("get_gift", false)
        if (!gift) {
            SPUtils.getInstance().put("get_gift", true)
            val coins = CoinManager.addCoins(100)
            findViewById<TextView>(ViewIds.coinTv).setText(
                getString(R.string.total_coins, coins)
            )
            ActivityUtils.startActivityForResult(
                this,
                GiftDialog::class.java,
                1700,
            )
        }
    }

    /**
     * The trailing lambda calls this method again, so each time the ad library invokes it a new
     * unit is loaded and replaces interstitialAd.
     */
    private fun loadInterstitialAd() {
        interstitialAd = AdManager.create().loadInterstitial(
            this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            null,
        ) {
            loadInterstitialAd()
        }
    }

    /**
     * Same reload pattern as loadInterstitialAd, for the second unit kept in nextInterstitialAd.
     */
    private fun loadNextInterstitialAd() {
        nextInterstitialAd = AdManager.create().loadInterstitial(
            this,
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            null,
        ) {
            loadNextInterstitialAd()
        }
    }

    /**
     * A ready free-coins video shows the earn button with a random 2 or 3 coins (range inclusive);
     * otherwise the ad panel takes its place.
     */
    fun refreshEarnButton() {
        val hasReward = AdManager.hasRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_FREE_COINS")
        if (hasReward) {
            earnCoins = (2..3).random()
            findViewById<TextView>(ViewIds.earnTv).setText(
                getString(R.string.game_earn_coins, earnCoins)
            )
            findViewById<ConstraintLayout>(ViewIds.adCl).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(ViewIds.earnCl).setVisibility(View.VISIBLE)
        } else {
            findViewById<ConstraintLayout>(ViewIds.adCl).setVisibility(View.VISIBLE)
            findViewById<ConstraintLayout>(ViewIds.earnCl).setVisibility(View.GONE)
        }
    }

    /**
     * Increments the persisted "next_count" on every call; counts 10, 20, 30 show
     * nextInterstitialAd, any other count only stores the new value.
     */
    fun maybeShowInterstitial() {
        var count = SPUtils.getInstance().getInt("next_count", 0)
        count++
        SPUtils.getInstance().put("next_count", count)
        // The persisted counter shows nextInterstitialAd on every 10th call (10, 20…).
        if (count % 10 == 0) {
            AdManager.showInterstitial(nextInterstitialAd)
        }
    }

    /**
     * CoinManager.addCoins returns the new total that is shown; the default amount of 0 only
     * refreshes the label. A negative amount updates the balance without a dialog, and so does
     * showDialog false.
     */
    fun updateCoinDisplay(amount: Int = 0, showDialog: Boolean = true) {
        val coins = CoinManager.addCoins(amount)
        findViewById<TextView>(ViewIds.coinTv).setText(getString(R.string.total_coins, coins))
        if (amount > 0 && showDialog) {
            val bundle = Bundle()
            bundle.putInt("coin", amount)
            ActivityUtils.startActivityForResult(
                bundle,
                this,
                RewardDialog::class.java,
                2200,
            )
        }
    }

    /**
     * Counts every correct answer in the persisted "correct_count" and uses that count for
     * analytics, the interstitial and the rate prompt.
     */
    fun onAnswerCorrect(checkAd: Boolean) {
        var count = SPUtils.getInstance().getInt("correct_count", 0)
        SPUtils.getInstance().put("correct_count", ++count)
        // Events are logged for counts 1 to 20 and then only on multiples of 10 (30, 40, …).
        if (count <= 20 || count % 10 == 0) {
            AnalyticsLogger.logEvent(
                String.format(
                    Locale.ENGLISH,
                    "答对%d题",
                    count,
                )
            )
        }
        // Every 24th correct answer logs a level event numbered count / 24 + 2: 24 gives 3, 48
        // gives 4.
        if (count % 24 == 0) {
            AnalyticsLogger.logEvent(
                String.format(
                    Locale.ENGLISH,
                    "解锁第%d关",
                    (count / 24) + 1 + 1,
                )
            )
        }
        // With checkAd, every 5th answer shows the interstitial; count 7 is not a multiple of 5,
        // so it reaches the rate dialog. With checkAd false neither happens.
        if (checkAd && count % 5 == 0) {
            AdManager.showInterstitial(interstitialAd)
        } else if (checkAd && count == 7) {
            ActivityUtils.startActivityForResult(this, RateDialog::class.java, 1600)
        }
    }

    /**
     * Joins the text of the first answerText.length slots and compares it with the answer; slots
     * not yet filled add nothing, so the string stays shorter.
     */
    fun checkResult() {
        val length = answerText.length
        val builder = StringBuilder()
        for (i in 0..<length) {
            val view = findViewById<WrapLinearLayout>(ViewIds.answerWll).getChildAt(i)
            val textView = view as TextView
            builder.append(textView.getText().toString())
        }
        if (answerText == builder.toString()) {
            // The solved flag is saved on the IO dispatcher, then the coin reward and
            // CorrectDialog run on Main. The reward is (levelIndex - 1) / 30 + 1: levels 1–30 pay
            // 1, 31–60 pay 2.
            GlobalScope.launch(Dispatchers.IO) {
                quiz?.solved = true
                val solvedQuiz = quiz ?: return@launch
                quizViewModel.saveQuiz(solvedQuiz)
                withContext(Dispatchers.Main) {
                    updateCoinDisplay(((levelIndex - 1) / 30) + 1, false)
                    val bundle = Bundle()
                    bundle.putInt("id", levelIndex)
                    bundle.putInt("count", ((levelIndex - 1) / 30) + 1)
                    bundle.putString("answer", answerText)
                    ActivityUtils.startActivityForResult(
                        bundle,
                        this@GameActivity,
                        CorrectDialog::class.java,
                        1000,
                    )
                }
            }
        } else if (length == builder.length) {
            // Reached only when every slot is filled with a wrong word; a partly filled answer
            // opens nothing.
            ActivityUtils.startActivityForResult(
                this,
                IncorrectDialog::class.java,
                1100,
            )
        }
    }

    /**
     * Routes each dialog result by request code; each request code has its own branch, and the
     * code passed to the dialog's start decides the branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 100 refreshes the coin label (amount 0) and then runs the one-time gift.
        if (requestCode == 100) {
            updateCoinDisplay()
            grantGiftCoins()
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // A null intent or a missing "action" becomes "", which matches neither branch, so
            // nothing happens.
            val action = data?.getStringExtra("action") ?: ""
            if (action == "ad") {
                AnalyticsLogger.logEvent("click_correct_ad")
                onAnswerCorrect(false)
                if (AdManager.hasRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_CORRECT")) {
                    AdManager.showRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_CORRECT")
                } else {
                    ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                    AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_CORRECT")
                }
            } else if (action == "next") {
                onAnswerCorrect(true)
                // Only the "next" action advances: levelIndex goes up by one and loadQuiz makes
                // the observer redraw the screen.
                levelIndex++
                loadQuiz(levelIndex)
            }
        } else if (requestCode == 1000) {
            // CorrectDialog closed without RESULT_OK still counts the answer, but with checkAd
            // false, so no interstitial or rate prompt follows.
            onAnswerCorrect(false)
        } else if (requestCode == 1200 && resultCode == RESULT_OK) {
            // Unlike the correct, skip and remind cases, no reload is requested here when the
            // bonus video is missing.
            if (AdManager.hasRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_BONUS")) {
                AdManager.showRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_BONUS")
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
            }
        } else if (requestCode == 1100 && resultCode == RESULT_OK) {
            if (AdManager.hasRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_SKIP")) {
                AdManager.showRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_SKIP")
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                AdManager.loadRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_SKIP")
            }
        } else if (requestCode == 1400 && resultCode == RESULT_OK) {
            AnalyticsLogger.logEvent("click_remind_ad")
            // When no remind video is ready the reminder is re-armed, so it comes back three
            // minutes later.
            if (AdManager.hasRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_REMIND")) {
                AdManager.showRewardedVideo("YOUR_REWARDED_AD_UNIT_ID_REMIND")
            } else {
                ActivityUtils.startActivity(AdUnavailableDialog::class.java)
                handler!!.sendEmptyMessageDelayed(0, 3 * 60 * 1000)
            }
        } else if (requestCode == 1400) {
            // A cancelled remind dialog re-arms the reminder as well, so the prompt keeps
            // returning while the screen stays open.
            handler!!.sendEmptyMessageDelayed(0, 3 * 60 * 1000)
        } else if (requestCode == 1300 && resultCode == RESULT_OK) {
            // Deducts 1 coin (negative amounts skip the reward dialog), clicks the hint button
            // twice, then checks whether the answer is now complete.
            updateCoinDisplay(-1)
            findViewById<TextView?>(ViewIds.useHintTv).performClick()
            findViewById<TextView?>(ViewIds.useHintTv).performClick()
            checkResult()
        } else if (requestCode == 1600 && resultCode == RESULT_OK) {
            val count = data?.getIntExtra("count", 0) ?: 0
            // Counts of 4 or more open the app's store page; 3 or less open the feedback dialog.
            if (count > 3) {
                val marketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName"),
                )
                marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val webIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName"),
                )
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The store-app intent is preferred when any activity can handle it, then the web
                // page; with neither, an empty Intent is started.
                var launchIntent = marketIntent
                if (
                    Utils.getApp().getPackageManager()
                        .queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        .isNotEmpty()
                ) {
                    launchIntent = marketIntent
                } else if (
                    Utils.getApp().getPackageManager()
                        .queryIntentActivities(webIntent, PackageManager.MATCH_DEFAULT_ONLY)
                        .isNotEmpty()
                ) {
                    launchIntent = webIntent
                } else {
                    launchIntent = Intent()
                }
                ActivityUtils.startActivity(launchIntent)
            } else {
                ActivityUtils.startActivity(FeedbackDialog::class.java)
            }
        }
        // Called after the branches, so BaseActivity also receives every result, including the
        // codes handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
