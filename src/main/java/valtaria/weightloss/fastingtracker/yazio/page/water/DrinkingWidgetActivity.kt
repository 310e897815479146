package valtaria.weightloss.fastingtracker.yazio.page.water

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * Shows how to put the water widget on the home screen.
 */
class DrinkingWidgetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drinking_widget)
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
    }
}
