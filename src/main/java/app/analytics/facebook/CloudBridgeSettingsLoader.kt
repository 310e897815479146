package app.analytics.facebook

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.BaseTextBinding
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.internal.FeatureManager
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

/**
 * Enables the conversions-API bridge when its feature is on. The Firebase sessions component factory that the
 * shrinker had merged into this class is not here: firebase-sessions is not in the build.
 */
class CloudBridgeSettingsLoader : FeatureManager.Callback {

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            AppEventsCAPIManager.enable()
        }
    }

    companion object {
        fun postFormattedValue(
            text: String,
            id: String,
            liveData: MutableLiveData<String>,
            labelRes: Int,
        ): String {
            liveData.value = "$text$id"
            return BaseViewModel.getString(labelRes)
        }

        fun buildLabel(id: String, text: String, labelRes: Long): StringBuilder {
            val sb = StringBuilder(id)
            sb.append(labelRes).append(text)
            return sb
        }

        @JvmStatic
        fun setTextFromResource(
            view: View,
            resId: Int,
            binding: BaseTextBinding,
        ) {
            val resources = view.resources
            binding.setText(resources.getString(resId))
        }
    }
}
