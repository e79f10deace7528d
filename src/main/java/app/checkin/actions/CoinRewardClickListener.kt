package app.checkin.actions

import android.view.View
import q.e.a.a.g

object CoinRewardClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // Reads "coin" (default 0), adds 1000 and writes it back.
        g.a().b("coin", g.a().a("coin", 0).plus(1000))
    }
}
