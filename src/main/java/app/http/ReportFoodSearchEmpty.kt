/*
 * Sends a report of a food search. The query, category, device and locale details are gathered
 * into RequestHelper.Params, encrypted into one string, logged and posted through the shared API
 * service, and the unwrapped response text is returned.
 */
package app.http

import app.log.logCommon
import app.referrer.DeviceInfo
import app.text.StringDecoder
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.util.Locale

class ReportFoodSearchEmpty(
    private val query: String?,
    private val category: String?,
    private val countryCode: String,
    private val deviceId: String,
    private val appVersion: String,
    private val platform: String
) {
    suspend operator fun invoke(): String? {
        // The context is read once and used for both the DeviceInfo id and the locale. The !! in
        // the language entry throws when it is null, so no request is sent in that case.
        val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
        return RequestHelper.Params().apply {
            // A null query or category is sent as an empty string, so its key is always present in
            // the parameters.
            put(StringDecoder.decode(
                "lFRhOoSOuB3AqS6iulA0vHi",
                "a4033825622a6a1d35aa3b5d864c3e1a"
            ), query ?: "")
            put(StringDecoder.decode(
                "gjK6fY",
                "c49b71b72f984f6a81eb320842023daf"
            ), category ?: "")
            // This device id comes from DeviceInfo and is separate from the deviceId passed to the
            // constructor, which is added under its own key below.
            put(StringDecoder.decode("PúžľÝ",
"716e7ca0291043739fe6ea3181a98c14"), DeviceInfo.getDeviceId(applicationContext))
            put(StringDecoder.decode(
                "äréçnçŒ",
                "103506ed20fc4cb4bd56964bd3a43328"
            ), LocaleUtils.getLocale(applicationContext!!).language.lowercase(Locale.getDefault()))
            put(StringDecoder.decode(
                "Cz9úCÇwFDXšŽA",
                "f7fc93806b414183a8caae31db4d05d0"
            ), countryCode)
            put(StringDecoder.decode(
                "řgĖęěf",
                "e14a366e849b4eae940a79b63c592631"
            ), deviceId)
            put(StringDecoder.decode(
                "żщŮŨšŨọ",
                "b2d6135516a745d58ffc2d74bd8abef1"
            ), appVersion)
            put(StringDecoder.decode(
                "ACGŽĘľóńTSś",
                "9681cdcd4929423c9db41726fd9d0700"
            ), platform)
        }.encrypt()
            .also { "reportFoodSearchEmpty, data=$it".logCommon() }
            .let { RequestHelper.getApi().postData(it, StringDecoder.decode("bgFrŇŃěôŠ",
"5b1bb7484d964a5282d20be2243eae2a"), 1, StringDecoder.decode("CWŻOŤÉŜtěř",
"d16ec02c85fd4c91b88f12c93a887bcf")) }.unwrap()
    }
}
