package app.analytics.facebook

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.BaseTextBinding
import cloudbridge.FacebookLogTags
import cloudbridge.GraphCallback
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import errors.LogFormatter
import fbsdk.FacebookLogger
import fbsdk.FeatureCallbacks
import fbtypes.LogBehavior
import fbtypes.RequestMethod
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import org.json.JSONException

class CloudBridgeSettingsLoader : ComponentFactory, FeatureCallbacks.SettingsListener {

    override fun create(container: ComponentContainer): Any {
        return FirebaseSessionsRegistrar.c(container)
    }

    override fun onSettingsChanged(enabled: Boolean) {
        if (enabled) {
            val tag = FacebookLogTags.TAG
            val behavior = LogBehavior.APP_EVENTS
            var request: GraphRequest
            try {
                val callback = GraphCallback()
                request = GraphRequest(
                    null, FacebookSdk.getApplicationId() + "/cloudbridge_settings",
                    null, RequestMethod.GET, callback
                )
                FacebookLogger.instance.log(
                    behavior,
                    tag,
                    " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                    request
                )
                request.d()
            } catch (e: JSONException) {
                FacebookLogger.instance.log(
                    behavior,
                    tag,
                    " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                    LogFormatter.format(e)
                )
            }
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
