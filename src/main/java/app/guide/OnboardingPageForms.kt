package app.guide

import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import app.text.StringDecoder
import app.util2.LocaleUtils

// ProgressFragment shows its fourth row for one language group (which language is hidden), checked like LocaleUtils' groups
fun LocaleUtils.isEnabled(context: Context): Boolean =
    LocaleUtils.LocaleHelper.matchesLanguage(context, StringDecoder.decode("", ""))

// GuideSummaryFragment's moves: the navigation action (or destination) id its tapped view leads to, through the view's
// NavController
fun GuideSummaryFragment.navigateManual(view: View, actionId: Int) = Navigation.findNavController(view).navigate(actionId)

fun GuideSummaryFragment.navigateNext(view: View, destinationId: Int) = Navigation.findNavController(view).navigate(destinationId)
