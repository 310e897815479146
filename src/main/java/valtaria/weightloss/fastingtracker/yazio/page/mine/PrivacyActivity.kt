package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.databinding.CardHeaderBinding2
import app.gdpr.GdprSettings
import app.gdpr.ProgressGdprListener
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class PrivacyActivity : BindingActivity<BaseViewModel, CardHeaderBinding2>() {

    override fun getViewModelClass(): Class<BaseViewModel> =
        BaseViewModel::class.java

    override fun getLayoutId(): Int = 2131558491

    override fun onViewBound() {
        binding?.apply {
            badgeIcon.setOnClickListener {
                finish()
            }
            tagRow.setOnClickListener {
                startDestination<AboutActivity>()
            }
            footerPanel.setOnClickListener {
                startDestination<TutorialActivity>()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null)
            return
        var progressDialog: ProgressDialog? = null
        val listener = object : ProgressGdprListener {
            override fun onProgress(current: Int, total: Int) {
                if (progressDialog == null) {
                    val dialog = ProgressDialog(this@PrivacyActivity)
                    dialog.isIndeterminate = false
                    dialog.progress = current
                    dialog.max = total
                    dialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        getString(2131888056)
                    ) { dialog, which ->
                        dialog.dismiss()
                        progressDialog = null
                    }

                    dialog.show()
                    progressDialog = dialog
                } else {
                    progressDialog?.progress = current
                }
            }

            override fun onProgressComplete(success: Boolean) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        val prefs =
            getSharedPreferences(packageName + "_preferences_" + GdprSettings.backupKey, 0)
        val settings = prefs.all
        if (settings.isEmpty()) {
            return
        }

        GdprSettings.backupSettings(listener, this@PrivacyActivity)
    }
}
