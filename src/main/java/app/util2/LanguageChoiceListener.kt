/*
 * Handles a tap in the language choice dialog by saving the chosen index, applying it through
 * LocaleUtils, closing the dialog and restarting the app.
 */
package app.util2

import android.app.Activity
import android.content.DialogInterface
import app.util2.LocaleUtils
import app.text.StringDecoder

class LanguageChoiceListener(private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, index: Int) {

        try {
            val editor = activity.getSharedPreferences(StringDecoder.decode("", ""), 0).edit()
            editor.putInt(StringDecoder.decode("", ""), index)
            // commit writes synchronously, so the index is stored before the restart; a failure is
            // only logged and the language switch still proceeds.
            editor.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 切换语言（这会更新 StateHolder 内部的数据）
        LocaleUtils.setSelLanguage(activity, index)

        dialog.dismiss()
        InputUtils.restartApp(true, activity)
    }
}
