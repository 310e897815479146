/*
 * Collects independent view, text-span, keyboard, animation and number-formatting helpers, mostly
 * as extensions, and @file:JvmName fixes the Java class name. The number formatters build
 * DecimalFormat with English symbols, so output does not follow the device locale. Several helpers
 * take their pattern, property or service strings from StringDecoder, and the animators share one
 * BezierInterpolator setup. The plain-call functions at the end forward to the extensions for
 * callers that prefer that form.
 */
@file:JvmName("UiExtensionsKt")

package app.util2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import app.analytics.facebook.TextJoiner
import app.animation.BezierInterpolator
import base.SingleClickListener as ClickListener
import app.util2.LocaleUtils.LocaleHelper
import app.log.logWithCategory
import app.fasting.viewmodel3.OnboardingViewModel2
import androidx.core.content.res.ResourcesCompat
import app.math.MathUtil
import app.text.StringDecoder

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Kotlin prefers this overload when only a lambda is passed, since it needs no default argument.
 */
fun View.setDebouncedClickListener(listener: (View) -> Any?) = setDebouncedClickListener(800L, listener)

/**
 * Wraps listener in a ClickListener subclass and sets lastClickTime and debounceInterval after
 * construction. setOnClickListener then replaces any earlier click listener on the view.
 */
fun View.setDebouncedClickListener(debounceTime: Long = 800L, listener: (View) -> Any?) {
    val clickListener = object : ClickListener(0) {
        override fun onSingleClick(v: View) {
            listener(v)
        }
    }
    clickListener.lastClickTime = 0L
    clickListener.debounceInterval = debounceTime
    setOnClickListener(clickListener)
}

/**
 * BigDecimal is built from the widened double, so rounding sees the exact binary value: 2.675f
 * becomes about 2.67499995 and rounds to 2.67, not 2.68.
 */
fun Float.roundFloat(decimals: Int): Float {
    return BigDecimal(this.toDouble())
        .setScale(decimals, RoundingMode.HALF_UP)
        .toFloat()
}

fun SpannableString.setRelativeSizeSpan(proportion: Float, start: Int, end: Int) {
    this.setSpan(RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setStrikethroughSpan(start: Int, end: Int) {
    this.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * toFloat throws NumberFormatException when the text left after the replacement is not a valid
 * float.
 */
fun String.parseFloatClean(): Float {
    val cleaned = this.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    return cleaned.toFloat()
}

/**
 * Chooses one of three decoded patterns for roundingMode 0, 1 or 2. Any other value skips
 * DecimalFormat and returns toString().
 */
fun Float.formatFloat(roundingMode: Int = 0): String {
    val formatter = when (roundingMode) {
        0 -> DecimalFormat(
            StringDecoder.decode("", ""),
            DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        )

        1 -> DecimalFormat(
            StringDecoder.decode("", ""),
            DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        )

        2 -> DecimalFormat(
            StringDecoder.decode("", ""),
            DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        )

        else -> return this.toString()
    }
    return formatter.format(this)
}

/**
 * Uses the mode-2 pattern, then drops one trailing character when the result ends with the decoded
 * suffix, compared ignoring case.
 */
fun Float.formatFloatTrimmed(): String {
    var raw = this.formatFloat(2)
    if (raw.endsWith(StringDecoder.decode("", ""), true)) {
        raw = raw.substring(0, raw.length - 1)
    }
    return raw
}

/**
 * Going through toString gives the double the float's short decimal form, so 0.1f is rounded as
 * 0.1 and not as 0.10000000149011612.
 */
fun Float.formatFloatWithPrecision(requiredPrecision: Int): String {
    return this.toString().toDouble().formatDecimal(requiredPrecision)
}

/**
 * The pattern is '#' plus, only when decimalPlaces is positive, one decoded prefix and
 * decimalPlaces decoded pieces. A zero or negative count leaves plain '#'.
 */
fun Double.formatDecimal(decimalPlaces: Int): String {
    val builder = StringBuilder()

    if (decimalPlaces > 0) {
        builder.append(StringDecoder.decode("", ""))
        for (i in 0 until decimalPlaces) {
            builder.append(StringDecoder.decode("", ""))
        }
    }

    val formatter = DecimalFormat(
        "#$builder",
        DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    ).apply {
        // DecimalFormat rounds HALF_EVEN by default. With '#' alone, 2.5 gives 3 here but 2 under
        // the default.
        roundingMode = RoundingMode.HALF_UP
    }

    return formatter.format(this)
}

/**
 * The animator starts at once and is not returned, so callers cannot cancel it through this
 * helper.
 */
fun View.animateViewFloat(
    from: Float,
    to: Float,
    duration: Long
) {
    ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), from, to).apply {
        this.duration = duration
        interpolator = BezierInterpolator(0.33f, 0.08f)
        addUpdateListener(NoopAnimatorUpdateListener())
        start()
    }
}

fun Context.buildPackageAction(action: String): String {
    return TextJoiner.join(packageName, ".", action)
}

/**
 * Same as animateViewFloat apart from the decoded property name and the update listener class.
 */
fun View.animateViewFloatSecondary(
    from: Float,
    to: Float,
    duration: Long
) {
    ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), from, to).apply {
        this.duration = duration
        interpolator = BezierInterpolator(0.33f, 0.08f)
        addUpdateListener(SilentAnimatorUpdateListener())
        start()
    }
}

fun TextView.setBackgroundTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/**
 * START follows the view's layout direction, while LEFT stays on the physical left. Alignment
 * therefore mirrors in RTL layouts only when isLanguageGroupH returns true.
 */
fun TextView.setGravityByLayoutDirection(gravity: Int) {
    if (LocaleHelper.isLanguageGroupH(context)) {
        setGravity(Gravity.START or gravity)
    } else {
        setGravity(Gravity.LEFT or gravity)
    }
}

fun TextView.updateVisibilityForFlags() {
    visibility =
        if (OnboardingViewModel2.isExperimentEnabled() && ExperimentFlags.skipExperiment || OnboardingViewModel2.isAltExperimentEnabled()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
}

/**
 * Both operands go through their string form and the quotient keeps 5 decimals HALF_UP: 1f and 3f
 * give 0.33333f. A zero divisor makes BigDecimal.divide throw ArithmeticException.
 */
fun Float.divideFloats(divisor: Float): Float {
    return BigDecimal(this.toString())
        .divide(BigDecimal(divisor.toString()), 5, RoundingMode.HALF_UP)
        .toFloat()
}

/**
 * Posting defers ShowKeyboardRunnable to a later message. If the window has focus but the view did
 * not take it, nothing is posted.
 */
fun View.requestFocusWhenWindowReady() {
    requestFocus()
    if (hasWindowFocus()) {
        if (isFocused) {
            post(ShowKeyboardRunnable(this))
        }
    } else {
        // The listener waits for the first focus gain and stays registered through any focus
        // losses before it.
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (hasFocus) {
                        if (isFocused) {
                            post(ShowKeyboardRunnable(this@requestFocusWhenWindowReady))
                        }
                        // Inside the anonymous object, this is the listener itself, which is why
                        // the view is reached through the labelled this above.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
    }
}

fun EditText.setFocusClickListener(listener: ((EditText) -> Unit)?) {
    when {
        listener == null -> {
            onFocusChangeListener = null
            setOnClickListener(null)
            setOnEditorActionListener(null)
        }

        else -> {
            // A non-null listener leaves any existing editor action listener in place; only the
            // null branch clears it.
            val onClick = listener.let { EditTextClickListener(this, it) }
            val onFocus = listener.let { EditTextFocusListener(this, it) }
            setOnClickListener(onClick)
            onFocusChangeListener = onFocus
        }
    }
}

fun Context.loadTypeface(fontResId: Int): Typeface? {
    return ResourcesCompat.getFont(this, fontResId)
}

fun getManufacturerOrBrand(): String {
    var brand = Build.MANUFACTURER
    // BRAND is used only when MANUFACTURER equals the decoded value. Lowercasing with
    // Locale.ENGLISH keeps results from changing under locale rules such as Turkish dotless i.
    if (StringDecoder.decode("", "") == brand) {
        brand = Build.BRAND
    }
    return brand!!.lowercase(Locale.ENGLISH) ?: ""
}

fun View.hideKeyboard() {
    try {
        // Any exception while fetching, casting or using the service is printed and swallowed,
        // including a cast failing on a null service.
        val imm = context.getSystemService(StringDecoder.decode("", ""))
                as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun EditText.hideKeyboardAndSelectEnd() {
    try {
        hideKeyboard()
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        // Partial selections and a caret elsewhere are left as they are.
        if (start == 0 && end == length()) {
            // 如果文本已经被全选，则设置光标到文本末尾
            setSelection(text.length)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun BindingActivity<*, *>.isKeyboardVisible(): Boolean {
    val r = Rect()
    val activityRootView = findViewById<View>(android.R.id.content)
    activityRootView.getWindowVisibleDisplayFrame(r)

    // The gap between the content view's height and the visible frame counts as keyboard when it
    // exceeds 200 dp. At density 3 that is about 600 px, so an 800 px gap returns true.
    val heightDiff = activityRootView.height - r.height()
    val dpThreshold =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics)

    return heightDiff > MathUtil.roundToInt(dpThreshold)
}

/**
 * getManufacturerOrBrand returns lowercase text, so the decoded constant matches only if it is
 * lowercase too. The next function does the same with a second constant.
 */
fun isBrandMatchesPrimary(): Boolean {
    return TextUtils.equals(StringDecoder.decode("", ""), getManufacturerOrBrand())
}

fun isBrandMatchesSecondary(): Boolean {
    return TextUtils.equals(StringDecoder.decode("", ""), getManufacturerOrBrand())
}

fun String.logMessage(message: String?) {
    // When message is null or empty the arguments swap: the receiver goes first and an empty
    // string second.
    when {
        !message.isNullOrEmpty() -> logWithCategory(message, this)
        else -> logWithCategory(this, message ?: "")
    }
}

fun View.isPointInsideView(x: Int, y: Int): Boolean {
    val rect = Rect()
    val location = IntArray(2)
    // x and y must be screen coordinates. For an unscrolled 50×40 view at screen position (100,
    // 200), the rect is 100..150 by 200..240, and (150, 220) is outside because Rect.contains
    // excludes the right and bottom edges.
    getDrawingRect(rect)
    getLocationOnScreen(location)
    rect.offset(location[0], location[1])

    return rect.contains(x, y)
}

fun LottieAnimationView.releaseLottieAnimation() {
    try {
        // The outer try covers cancelAnimation. A failure in the inner block is printed and skips
        // the remaining steps, so the view may stay visible.
        cancelAnimation()
        try {
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
            setImageDrawable(null)
            setImageAssetsFolder(null)
            visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setRoundedRectBackground(
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
    color: Int,
    paintStyle: Paint.Style,
    setStrokeWidth: Boolean,
    strokeWidth: Float
) {
    // RoundRectShape takes an x and a y radius per corner, clockwise from top-left. The null inset
    // and inner radii give a solid shape.
    val roundedCornerRadii = floatArrayOf(
        topLeft, topLeft, topRight, topRight,
        bottomRight, bottomRight, bottomLeft, bottomLeft
    )
    background = ShapeDrawable(RoundRectShape(roundedCornerRadii, null, null)).apply {
        paint.apply {
            isAntiAlias = true
            this.color = color
            this.style = paintStyle
            // Without setStrokeWidth the paint keeps width 0, which draws a one-pixel hairline in
            // STROKE style.
            if (setStrokeWidth) {
                this.strokeWidth = strokeWidth
            }
        }
    }
}

/**
 * Blank text returns defaultValue without parsing. "abc" is printed and also returns defaultValue,
 * while "1.5" gives 1.5f.
 */
fun String.parseFloatOrDefault(defaultValue: Float): Float {
    var value = defaultValue
    try {
        if (!TextUtils.isEmpty(this)) {
            value = this.toFloat()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value
}

fun View.animateScaleXY(scaleX: FloatArray, scaleY: FloatArray, duration: Long) {
    // AnimatorSet's duration and interpolator override those of both children. Only the second
    // animator gets the update listener, and a one-value array animates from the property's
    // current value.
    val animatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@animateScaleXY, StringDecoder.decode("", ""), *scaleX),
            ObjectAnimator.ofFloat(this@animateScaleXY, StringDecoder.decode("", ""), *scaleY).apply {
                addUpdateListener(IdleAnimatorUpdateListener())
            }
        )
        this.duration = duration
        interpolator = BezierInterpolator(0.33f, 0.08f)
    }
    animatorSet.start()
}

fun SpannableString.setCustomTextSpan(
    backgroundColor: Int,
    textColor: Int,
    start: Int,
    end: Int,
    verticalPadding: Float = -1f,
    horizontalPadding: Int,
    topPadding: Int,
    bottomPadding: Int,
    sidePadding: Int,
    cornerRadius: Float = 10f,
    drawTwiceInFirstPass: Boolean = true
) {
    // The arguments are reordered for RoundedBackgroundSpan's constructor, so keep this mapping
    // when either signature changes. Because the defaulted verticalPadding comes before required
    // parameters, callers relying on its default must name the later arguments.
    setSpan(
        RoundedBackgroundSpan(
            backgroundColor, cornerRadius, textColor,
            verticalPadding, drawTwiceInFirstPass,
            horizontalPadding, topPadding, bottomPadding, sidePadding
        ),
        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.setBlurSpan(radius: Float, end: Int) {
    val mf = BlurMaskFilter(
        radius,
        BlurMaskFilter.Blur.NORMAL
    )
    val span = MaskFilterSpan(mf)
    // The blur always starts at index 0 and runs up to end.
    setSpan(span, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setForegroundColorSpan(color: Int, start: Int, end: Int) {
    setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun EditText.clearText() {
    setText("")
}

fun SpannableString.setTypefaceSpan(resId: Int, start: Int, end: Int) {
    val typeface = ResourcesCompat.getFont(FastingApp.instance, resId)
    // Fonts load through the application instance. A null from getFont ends in a
    // NullPointerException at the !! here.
    setSpan(CustomTypefaceSpan(typeface!!), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setDefaultTypefaceSpan() {
    setTypefaceSpan(R.font.rubik_regular, 0, this.length)
}

// the plain-call forms some callers use for the extensions above
@JvmName("formatDecimalOf")
fun formatDecimal(decimalPlaces: Int, value: Double): String = value.formatDecimal(decimalPlaces)

/**
 * The two argument orders differ in parameter types, so they can share the Java name
 * formatDecimalOf.
 */
@JvmName("formatDecimalOf")
fun formatDecimal(value: Double, decimalPlaces: Int): String = value.formatDecimal(decimalPlaces)

@JvmName("formatFloatWithPrecisionOf")
fun formatFloatWithPrecision(value: Float, requiredPrecision: Int): String = value.formatFloatWithPrecision(requiredPrecision)

@JvmName("formatFloatTrimmedOf")
fun formatFloatTrimmed(value: Float): String = value.formatFloatTrimmed()

@JvmName("setDefaultTypefaceSpanOf")
fun setDefaultTypefaceSpan(text: SpannableString) = text.setDefaultTypefaceSpan()

/**
 * A null text returns defaultValue without calling the extension.
 */
fun parseFloatOr(defaultValue: Float, text: String?): Float = text?.parseFloatOrDefault(defaultValue) ?: defaultValue
