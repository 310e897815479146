package app.guide

import android.content.Context
import android.view.View
import app.util2.LocaleUtils
import app.util2.ScreenUtil
import app.util2.SpanParser

// GuideIntroFragment: its first card's art depends on the layout direction.
fun LocaleUtils.isRtl(context: Context): Boolean =
    context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

// FastingTimeFragment's styled subtitle.
fun SpanParser.parseToSpannable(text: String) = parse(text)

// GuideFragment's (and FastingFragment2's) screen checks, JUDGEMENT from ScreenUtil's own predicates: a squarish screen
// needs the compact layout; a small one (with the alternative onboarding experiment) the extra compact one.
fun ScreenUtil.needsCompactLayout(context: Context): Boolean = isSquarish(context)

fun ScreenUtil.needsExtraCompactLayout(context: Context): Boolean = isSmallDisplay(context)

// BirthdayPickerFragment's screen checks (JUDGEMENT, as GuideFragment's): a short screen is a small one (it pairs it
// with the alternative onboarding experiment, as GuideFragment pairs the extra compact layout); a large one is wide.
fun ScreenUtil.isShortScreen(context: Context): Boolean = isSmallDisplay(context)

fun ScreenUtil.isLargeScreen(context: Context): Boolean = isWideScreen(context)

// FastingFragment2 asks the screen height with its root view's context.
fun ScreenUtil.getScreenHeight(context: Context): Int =
    if (context is android.app.Activity) getScreenHeight(context) else context.resources.displayMetrics.heightPixels
