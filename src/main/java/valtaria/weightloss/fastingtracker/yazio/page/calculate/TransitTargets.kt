package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/*
 * The page TransitActivity opens from its dot. The first commit holds neither its content nor its layout; the caller
 * only starts it, so it is a plain page with the start() its caller uses.
 */
class TipActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TipActivity::class.java))
    }
}
