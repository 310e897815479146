package valtaria.weightloss.fastingtracker.yazio.health

import android.os.Bundle
import app.util2.AppUtils
import q.c_2

/**
 * This is a shim Activity to show the "Privacy Policy" for the "Permissions" section of
 * Health Connect application.
 */
class PermissionsRationaleActivity : c_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.AppHelper.openPrivacyPolicy(this@PermissionsRationaleActivity)

        finish()
    }
}
