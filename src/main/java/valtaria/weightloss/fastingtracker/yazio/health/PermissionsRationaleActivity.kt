package valtaria.weightloss.fastingtracker.yazio.health

import android.os.Bundle
import app.util2.AppUtils
import androidx.appcompat.app.AppCompatActivity

/**
 * This is a shim Activity to show the "Privacy Policy" for the "Permissions" section of
 * Health Connect application.
 */
class PermissionsRationaleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.AppHelper.openPrivacyPolicy(this@PermissionsRationaleActivity)

        finish()
    }
}
