/*
 * Opens a full-screen date-time picker preset to the start of the plan's first period when the
 * fast start is tapped. Before that, it runs the premium and signature helpers and logs the click.
 * The picker's time callback is an EditStartDateListener that receives the old start, and its
 * confirm callback runs ContextActionCallback; the feature-flag result is passed to both. A second
 * event is logged once show has been called.
 */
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
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment
import security.signature.secondary.SignatureCheck

class FastStartClickListener(

    private val activity: FragmentActivity,
    private val page: FastsFragment

) : (View) -> Unit {

    // the fasts page passes a kind number (0) that selects nothing here
    constructor(activity: FragmentActivity, page: FastsFragment, kind: Int) : this(activity, page)

    override fun invoke(view: View) {

        val a = activity

        // Both helpers run before anything is logged or shown.
        ActivityHelperZ.checkPremium(a)
        SignatureCheck.verifySignature(a)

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
        // periods[0] requires at least one period; an empty list throws IndexOutOfBoundsException.
        val startTime = FastingPlanManager
            .getInstance(context)
            .plan
            .periods[0]
            .start

        val dialog = DateTimePickerFragment2()

        val args = Bundle()
        // The arguments are set before show so the picker can read the start time when it is
        // created.
        args.putLong(StringDecoder.decode("", ""), startTime)
        dialog.arguments = args

        dialog.useFullScreenTheme()
        // Passing startTime lets the callback compare the picked time with the start that was
        // shown, and enabled becomes its showSaved flag.
        dialog.timeCallback = (
            EditStartDateListener(
                page = page,
                view = view,
                startTime = startTime,
                showSaved = enabled,
                activity = a
            )
        )
        dialog.onConfirmCallback = { ContextActionCallback(a, enabled).invoke() }
        // It is shown on the page's child fragment manager, the same manager EditStartDateListener
        // later uses for the conflict dialog.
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
