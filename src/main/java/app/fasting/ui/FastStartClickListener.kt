package app.fasting.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.common.FeatureFlags
import app.events.EventBuilder
import app.helpers.ActivityHelperZ
import app.picker.DateTimePickerFragment2
import app.prefs.FastingPlanManager
import app.prefs.FastingRecordAccess
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment
import security.signature.secondary.SignatureCheck

class FastStartClickListener(

    private val activity: FragmentActivity,
    private val page: FastsFragment

) : (View) -> Unit {

    override fun invoke(view: View) {

        val a = activity

        ActivityHelperZ.checkPremium(a)
        SignatureCheck.assertReleaseSignature(a)

        val phase = FastingPlanManager.getInstance(a).phase
        val enabled = FeatureFlags.isEnabled(phase)
        if (enabled) {

            AnalyticsEvents.logItemWithSuffix(
                a,
                StringDecoder.decode("", ""),
                "click_${EventBuilder.buildItem("", "", a, "context", "setItem")}"
            )

        } else {

            AnalyticsEvents.logItemWithSuffix(
                a,
                StringDecoder.decode("", ""),
                "click_${EventBuilder.buildItem("", "", a, "context", "setItem")}"
            )
        }

        val context = view.context
        val startTime = FastingRecordAccess
            .current("", "", context, FastingPlanManager, context)
            .fastingPlan
            .periods[0]
            .startTimestamp

        val dialog = DateTimePickerFragment2()

        val args = Bundle()
        args.putLong(StringDecoder.decode("", ""), startTime)
        dialog.arguments = args

        dialog.useFullScreenTheme()
        dialog.setTimeCallback(
            EditStartDateListener(
                page = page,
                view = view,
                startTime = startTime,
                showSaved = enabled,
                activity = a
            )
        )
        dialog.setOnConfirmCallback(ContextActionCallback(a, enabled))
        dialog.show(page.childFragmentManager)

        if (enabled) {

            AnalyticsEvents.logItemWithSuffix(
                a,
                StringDecoder.decode("", ""),
                EventBuilder.buildItem("", "", a, "context", "setItem")
            )

        } else {

            AnalyticsEvents.logItemWithSuffix(
                a,
                StringDecoder.decode("", ""),
                EventBuilder.buildItem("", "", a, "context", "setItem")
            )
        }
    }
}
