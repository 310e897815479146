package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/*
 * The two pages TransitActivity opens from its dot and its header label. The first commit holds neither their content
 * nor their layouts; callers only start them, so each is a plain page with the start() its caller uses.
 */
class TipActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TipActivity::class.java))
    }
}

class CreateAchieverActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, CreateAchieverActivity::class.java))
    }
}
