/*
 * Sizes and positions the views of the lucky-draw guide screen from the screen's pixel size, then
 * starts its animations. On each pre-draw pass it works in up to two phases. The first runs once:
 * it fits a reference canvas of 750 by 1624 units (scaled by the font density) into the usable
 * screen, sizes the card and its margins, picks a card scale, queues a one-shot scaling runnable
 * on the root view, and stores the card width on the activity. The second phase needs both the
 * activity's view-ready flag and that stored width: it measures the icon span, rescales content,
 * sets locale-dependent widths and offsets for the two gradient titles, and sets the layout-done
 * flag, so the following pass removes the listener and starts the animation.
 */
package app.guide

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.http.AppLogger
import app.text.StringDecoder
import app.util2.LocaleUtils
import app.util2.ScreenUtil
import app.util2.ViewDimens
import androidx.core.view.OneShotPreDrawListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import kotlin.jvm.internal.Ref

/**
 * Pre-draw listener that reads and writes layout state held by the activity: the ready,
 * scale-started and layout-done flags, card width, top margin and view bindings.
 */
class LuckyDrawLayoutListener(val activity: GuideLuckyDrawActivity) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Every path returns true, so each frame is drawn while layout is still being adjusted.
     */
    override fun onPreDraw(): Boolean {
        // 检查数据准备和布局完成条件
        if (activity.isViewReady && activity.isLayoutDone) {
            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
            // Once layout is done, the listener is detached so the work below is not repeated on
            // later frames.
            removeObserver()
            activity.startAnimation()
            return true
        }

        // 1. 初始化缩放
        if (!activity.isScaleStarted) {
            // The flag is set first, so this phase runs once even if later passes come before
            // phase two can run.
            activity.isScaleStarted = true
            val scaledDensity = activity.resources.displayMetrics.scaledDensity
            // At scaledDensity 3.0 the reference canvas is 2250 by 4872 px.
            val resultWidth = 750 * scaledDensity
            val resultHeight = 1624 * scaledDensity

            val screenWith = ScreenUtil.getScreenWidth(activity)
            val toolbarH = ViewDimens.ViewDimensHelper.getActionBarHeight(activity)
            var availH: Int = ScreenUtil.getScreenHeight(activity) - toolbarH
            val screenHeight = ScreenUtil.getUsableHeight(activity)
            val scaleWidth = screenWith.toFloat() / resultWidth
            val scaleHeight = screenHeight.toFloat() / resultHeight
            // The smaller ratio fits the whole canvas on screen; at 1080 by 2340 usable px,
            // scaleWidth is 0.48 and scaleHeight about 0.480, so minScale is 0.48 and
            // lottieShowHeight about 2338.6.
            val minScale = minOf(scaleWidth, scaleHeight)
            val lottieShowHeight = minScale * resultHeight

            val cardWidth = minScale * resultWidth
            // The card takes 980 of the 1624 reference rows; in that example cardWidth is 1080 and
            // cardHeight 1411.2, and with availH of 2253 the card's top gap is about 420.9.
            val cardHeight = 980 * lottieShowHeight / 1624f
            val cardMarginTopHeight = (availH - cardHeight) / 2
            // True when the fitted canvas height is within 1% of the usable height; in the example
            // it differs by about 0.06%, so isLike is true.
            val isLike = Math.abs((screenHeight - lottieShowHeight) / screenHeight) < 0.01
            var scaleWidthDensity = scaledDensity
            when {
                scaledDensity <= 2.0 -> { scaleWidthDensity = 5.5f }
                // The exact 2.75 check must come before the 3.0 check, or that density would get
                // 5.4.
                scaledDensity == 2.75f -> { scaleWidthDensity = 4.8f }
                scaledDensity <= 3.0 -> { scaleWidthDensity = 5.4f }
                scaledDensity <= 3.5 -> { scaleWidthDensity = 5.3f }
                else -> { scaleWidthDensity = 4.9f }
            }


            // The second label sits at a fraction of the card height below the card top: with
            // screenHeight 2340 above availH 2253, the factor is 325*2340/2253, about 337.6 of
            // 980, which puts the margin near 907 px.
            val timeTopMarginTopIs264 = cardMarginTopHeight + 1.0f * cardHeight * when {
                screenHeight > availH -> // 显示高度大于可用高度
                   325.0f * screenHeight / availH
               screenHeight < availH ->
                   333f
               else -> 336f
            } / 980f

            val timeHorizontalMargin = cardWidth * 516 / (750.0f * scaleWidthDensity)

            val msg = "timeTopMargin = $timeTopMarginTopIs264, timeHorizontalMargin = $timeHorizontalMargin" +
                    " cardHeight = $cardHeight, cardWidth = $cardWidth, cardTopHeight = $cardMarginTopHeight" +
                    " clMainHeight = $availH" +
                    ", screenWith = $screenWith, screenHeight = $screenHeight " +
                    "resultWidth = $resultWidth, resultHeight = $resultHeight " +
                    "minScale = $minScale, lottieShowHeight = $lottieShowHeight " +
                    "scaleWidth = $scaleWidth, scaleHeight = $scaleHeight " +
                    "scaleWidthDensity = $scaleWidthDensity, scaleHeightDensity = 1.0 " +
                    "scaledDensity: $scaledDensity"
            val dividerTopParams = activity.binding?.dividerTop?.layoutParams as? ConstraintLayout.LayoutParams
            // The top divider takes the card's size, truncated to whole pixels.
            dividerTopParams?.width = cardWidth.toInt()
            dividerTopParams?.height = cardHeight.toInt()
            activity.binding?.dividerTop?.layoutParams = dividerTopParams

            val labelTwoParams = activity.binding?.labelTwo?.layoutParams as? ConstraintLayout.LayoutParams
            labelTwoParams?.topMargin = timeTopMarginTopIs264.toInt()
            activity.binding?.labelTwo?.layoutParams = labelTwoParams

            // Screens of at least 750 by 1624 px keep scale 1.0; smaller screens use the
            // card-to-screen width ratio when the canvas nearly fills the height, and otherwise
            // the screen height over 1624.
            var scale = when{
                screenWith >= 750
                        && screenHeight >= 1624 ->
                    1.0f
                isLike -> cardWidth / screenWith.toFloat()
                else -> screenHeight.toFloat() / 1624f
            }

            // In the example the bottom margin is 282 px and the top margin 470 px, or 423 px on
            // wide screens, where it is cardHeight times 0.3.
            val arrowsMarginBottom = (cardHeight / 5).toInt()
            activity.topMarginPx = (if (ScreenUtil.isWideScreen(activity)) {
                cardHeight / 3 - cardHeight / 30
            } else {
                cardHeight / 3
            }).toInt()
            val valueSixParams = activity.binding?.valueSix?.layoutParams as? ConstraintLayout.LayoutParams
            valueSixParams?.topMargin = activity.topMarginPx
            activity.binding?.valueSix?.layoutParams = valueSixParams

            val separatorParams = activity.binding?.separator?.layoutParams as? ConstraintLayout.LayoutParams
            separatorParams?.bottomMargin = arrowsMarginBottom
            activity.binding?.separator?.layoutParams = separatorParams

            if (scale < 1.0f) {
                // This is integer division, so 1440/720 and 2340/1080 both give 2 and further
                // reduce the scale by 0.8.
                if (screenHeight/screenWith >= 2) {
                    scale = 0.8f * scale
                }
                activity.scaleTitle(activity.binding?.titleText, 0.8f, true, false)
                // For a 720 by 1440 screen that does not nearly fill the height, scale becomes
                // 0.887, then about 0.709 after the 0.8 reduction; the card is scaled to about
                // 0.745 and the boxed value passed on is about 0.681.
                val smallCardTarget = minOf(1.2f * scale, 1.0f)
                val smallT = Ref.FloatRef()
                smallT.element = smallCardTarget * 0.8f
                activity.scaleCard(minOf(scale * 1.05f, 1.0f), true)
                // The runnable is queued to run once before the root's next draw, after the
                // parameter changes above have been laid out.
                activity.binding?.root?.let { targetView ->
                    OneShotPreDrawListener.add(
                        targetView,
                        LuckyDrawRunnable(targetView, activity,smallT)
                    )
                }
            } else {
                // In the example the card is scaled by 1.5 times 0.48, which is 0.72.
                val bigT = 1.5f * minScale
                activity.scaleCard(bigT, false)

                // Shrinking applies only when the card is narrower than the screen; its factor is
                // 1.1 times the width ratio, capped at 1.0.
                if(activity.shrinkEnabled && cardWidth < screenWith){
                    var T = cardWidth / screenWith * 1.1f
                    T = minOf(T, 1.0f)
                    activity.binding?.root?.let { targetView ->
                        OneShotPreDrawListener.add(targetView,
                            ShrinkAnimationRunnable(targetView, activity,T))
                    }
                }else{
                    activity.binding?.root?.let { targetView ->
                        OneShotPreDrawListener.add(targetView,
                            ScaleAnimationRunnable(targetView, activity,minScale))
                    }
                }
            }

            activity.startAnimation()
            // Storing the card width last lets phase two start, which needs this value to be
            // non-zero.
            activity.cardWidthPx = cardWidth

        }

        // 2. 屏幕宽度适配
        if (activity.isViewReady && activity.cardWidthPx != 0f) {
            // 获取实际显示尺寸
            val iconA = activity.binding?.iconExtraA!!
            val iconARect = GuideLuckyDrawActivity.getViewRect(activity, iconA)
            // The measured span runs from the left edge of icon B to the right edge of icon A.
            val actualWidth = GuideLuckyDrawActivity.getViewRect(activity, activity.binding?.iconExtraB!!).let {
                iconARect.right - it.left
            }

            // 计算尺寸差异
            val targetRatio = 0.74f * activity.cardWidthPx
            // With a 1080 px card the target is 799.2 px: a span of 900 shrinks content by about
            // 0.888, a span of 700 (below 719.3) enlarges it by about 1.142, and spans in between
            // are left unchanged.
            when {
                // actualWidth > targetRatio则缩小卡片
                actualWidth > targetRatio -> {
                    val scale = targetRatio / actualWidth
                    activity.scaleContent(scale, scale, true)
                }
                actualWidth < 0.9f * targetRatio -> {
                    val scale = targetRatio / actualWidth
                    activity.scaleContent(scale, scale, false)
                }
            }
            activity.binding?.valueFive?.let {
                (it.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.width = (activity.cardWidthPx * 0.8f).toInt()
                    // Relative and absolute side margins are both cleared, so only the width of
                    // 80% of the card decides the size; reassigning the params requests a new
                    // layout.
                    lp.marginStart = 0
                    lp.marginEnd = 0
                    lp.leftMargin = 0
                    lp.rightMargin = 0
                    it.layoutParams = lp
                }
            }

            // 确保valueSix的宽度也适配
            activity.binding?.valueSix?.let {
                (it.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.width = (activity.cardWidthPx * 0.8f).toInt()
                    lp.marginStart = 0
                    lp.marginEnd = 0
                    lp.leftMargin = 0
                    lp.rightMargin = 0
                    it.layoutParams = lp
                }
            }

            // 确保valueEight的宽度也适配
            activity.binding?.valueEight?.let {
                (it.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
                    lp.width = (activity.cardWidthPx * 0.8f).toInt()
                    lp.marginStart = 0
                    lp.marginEnd = 0
                    lp.leftMargin = 0
                    lp.rightMargin = 0
                    it.layoutParams = lp
                }
            }
            val title1 = activity.binding?.gradientTextOne
            val gradientTextTwo = activity.binding?.gradientTextTwo
            val ConduitCoreView: ConstraintLayout? = activity.binding?.root as? ConstraintLayout
            title1?.let { gradientTextOneRef ->
                gradientTextTwo?.let { gradientTextTwoRef ->
                        ConstraintSet().apply {

                            // The root's current constraints are copied; in language group D the
                            // first title's end is tied to the end of starSeven, otherwise its end
                            // constraint is removed, and the result is applied back to the root.
                            clone(ConduitCoreView)
                            if (!LocaleUtils.LocaleHelper.isLanguageGroupD(activity)) {
                                clear(gradientTextOneRef.id, ConstraintSet.END)
                            } else {
                                connect(gradientTextOneRef.id, ConstraintSet.END,  R.id.starSeven, ConstraintSet.END
                                )
                            }
                            applyTo(ConduitCoreView)
                        }





                    // Title widths are fractions of a 375-unit card, and the first matching
                    // language group wins; for a 1080 px card the default widths are 671 and 144
                    // px.
                    val textOneMaxWidth = when {
                        LocaleUtils.LocaleHelper.isLanguageGroupD(activity) -> activity.cardWidthPx * 273 / 375
                        LocaleUtils.LocaleHelper.isLanguageGroupF(activity) -> activity.cardWidthPx * 190 / 375
                        LocaleUtils.LocaleHelper.isLanguageGroupA(activity) -> activity.cardWidthPx * 210 / 375
                        LocaleUtils.LocaleHelper.isLanguageGroupC(activity) -> activity.cardWidthPx * 230 / 375
                        else -> activity.cardWidthPx * 233 / 375
                    }.toInt()
                    val textTwoMaxWidth = when {
                        LocaleUtils.LocaleHelper.isLanguageGroupF(activity) -> activity.cardWidthPx * 100 / 375
                        LocaleUtils.LocaleHelper.isLanguageGroupA(activity) -> activity.cardWidthPx * 80 / 375
                        LocaleUtils.LocaleHelper.isLanguageGroupC(activity) -> activity.cardWidthPx * 60 / 375
                        else -> activity.cardWidthPx * 50 / 375
                    }.toInt()
                    // The base offset is 13 unless Build.MODEL matches the string from
                    // StringDecoder.decode, ignoring case; then it is 6 for groups F and C and 9
                    // for the others.
                    val baseOffset = if (StringDecoder.decode("", "").equals(Build.MODEL, ignoreCase = true)) {
                        when {
                            LocaleUtils.LocaleHelper.isLanguageGroupF(activity) || LocaleUtils.LocaleHelper.isLanguageGroupC(
                                activity
                            ) -> 6f
                            else -> 9f
                        }

                    } else 13f

                    // The offset scales with the first title's width against 233 units; for 671 px
                    // and base 13 it is about 37.4 px.
                    val offset = textOneMaxWidth * baseOffset / 233f

                    (gradientTextOneRef.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The title pair is centred within a 327-unit span that starts 24 units
                        // from the card edge, shifted by half the offset: with the numbers above,
                        // 69.1 plus 82.1 gives a start margin of 151 px.
                        marginStart = (
                                activity.cardWidthPx * 24 / 375f + (
                                        (activity.cardWidthPx * 327 / 375f -
                                                textOneMaxWidth - textTwoMaxWidth + offset
                                                ) / 2
                                        )
                                ).toInt()

                    }.also { gradientTextOneRef.layoutParams = it }
                    gradientTextOneRef.layoutParams?.let {
                        (it as? ConstraintLayout.LayoutParams)?.apply { width = textOneMaxWidth }?.let {
                            gradientTextOneRef.layoutParams = it
                        }
                    }
                    gradientTextTwoRef.layoutParams?.let {
                        (it as? ConstraintLayout.LayoutParams)?.apply { width = textTwoMaxWidth }?.let {
                            gradientTextTwoRef.layoutParams = it
                        }
                    }


                    // 测量 title1 的高度
                    gradientTextOneRef.measure(
                        View.MeasureSpec.makeMeasureSpec(textOneMaxWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    // The first title is measured at its exact width with unbounded height, so its
                    // wrapped height is known before the next layout pass.
                    val title1Height = gradientTextOneRef.measuredHeight

                    // The second title moves down by a fraction of the first title's height that
                    // depends on the screen class and language group, such as 0.2 for the default
                    // group on a normal, non-wide screen.
                    val translationYPx = if (!ScreenUtil.isWideScreen(activity)) {
                        if (ScreenUtil.isSmallDisplay(activity)) {
                            when {
                                LocaleUtils.LocaleHelper.isLanguageGroupF(activity) -> title1Height * 0.13f
                                LocaleUtils.LocaleHelper.isLanguageGroupA(activity) || LocaleUtils.LocaleHelper.isLanguageGroupC(
                                    activity
                                ) -> title1Height * 0.16f
                                LocaleUtils.LocaleHelper.isLanguageGroupE(activity) -> title1Height * 0.16f
                                else -> title1Height * 0.14f
                            }
                        } else {
                            when {
                                LocaleUtils.LocaleHelper.isLanguageGroupF(activity) -> title1Height * 0.15f
                                LocaleUtils.LocaleHelper.isLanguageGroupA(activity) || LocaleUtils.LocaleHelper.isLanguageGroupC(
                                    activity
                                ) -> title1Height * 0.18f
                                LocaleUtils.LocaleHelper.isLanguageGroupE(activity) -> title1Height * 0.16f
                                else -> title1Height * 0.2f
                            }
                        }
                    } else {
                        if (LocaleUtils.LocaleHelper.isLanguageGroupE(activity)) {
                            title1Height * 0.11f
                        } else title1Height * 0.15f
                    }
                    // The second title also moves left by the full offset, against the half offset
                    // added to the first title's margin.
                    gradientTextTwoRef.let {
                        it.translationY = translationYPx
                        //整体偏移量
                        it.translationX =  - offset
                    }


                }
            }

            AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
            activity.onScaleApplied()
            // Setting this flag makes the next pre-draw pass detach the listener and start the
            // animation.
            activity.isLayoutDone = true
        }

        return true
    }

    private fun removeObserver() {
        // The listener is removed through iconExtraB's observer; if the binding or view is null,
        // nothing is removed.
        val viewTreeObserver = activity.binding?.iconExtraB?.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnPreDrawListener(this)
        }
    }
}
