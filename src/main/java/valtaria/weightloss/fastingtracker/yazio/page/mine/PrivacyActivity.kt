/*
 * Shows the privacy options: the icon finishes, the header card opens the privacy policy, and the
 * rows view passes clicks to PrivacyClickListener. When the activity is recreated and a GDPR
 * backup preferences file has entries, onCreate calls GdprSettings.backupSettings with a progress
 * listener.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.databinding.CardHeaderBinding2
import app.gdpr.GdprSettings
import app.gdpr.ProgressGdprListener
import app.picker.PrivacyClickListener
import app.util2.AppUtils
import kotlin.jvm.internal.Ref
import android.os.Bundle
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class PrivacyActivity : BindingActivity<BaseViewModel, CardHeaderBinding2>() {

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun getLayoutId(): Int = 2131558491

    override fun onViewBound() {
        binding?.apply {
            icon.setOnClickListener {
                finish()
            }
            headerCardsInfo0.setOnClickListener {
                AppUtils.openPrivacyPolicy(this@PrivacyActivity)
            }
            rows.setOnClickListener(PrivacyClickListener(this@PrivacyActivity, 3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch has no saved state, so the backup step runs only when the activity is
        // recreated.
        if (savedInstanceState == null)
            return
        val listener = ProgressGdprListener(Ref.ObjectRef(), this)

        val prefs =
            getSharedPreferences(packageName + "_preferences_" + GdprSettings.backupKey, 0)
        val settings = prefs.all
        if (settings.isEmpty()) {
            return
        }

        GdprSettings.backupSettings(listener, this@PrivacyActivity)
    }
}
