/*
 * Binds a fasting progress value, held in live data, to a card of text views, groups, images, a
 * fill view and a wave view. A caller hands a MutableLiveData of FastingProgress to setVariable,
 * which registers it so that later changes to it also mark the binding dirty. executeBindings
 * takes the pending bits under a lock and derives texts, visibilities, a fill height and a card
 * height from mode, status, percent and fill ratio. It then writes all of these to the views, and
 * applies text sizes that depend on the locale only on a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.fasting.FastingProgress
import app.lambda.StepCardViewModel
import app.util2.LocaleUtils
import com.google.android.material.card.MaterialCardView
import valtaria.weightloss.fastingtracker.yazio.base.setViewHeight
import valtaria.weightloss.fastingtracker.yazio.view.water.WaveLoadingView

/**
 * Receives the 42-slot view array built by mapBindings. Each slot passed to the base class is cast
 * to a nullable type, so a null slot passes through, but a slot that holds a different view type
 * throws ClassCastException here.
 */
class FastingStatusBinding5 private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<out Any?>,
) : WaterCardBinding2(bindingComponent, view, (bindings[31] as MaterialCardView?),
    (bindings[17] as TextView?), (bindings[20] as TextView?), (bindings[34] as AppCompatImageView?),
    (bindings[35] as AppCompatImageView?), (bindings[16] as TextView?), (bindings[19] as TextView?),
    (bindings[1] as MaterialCardView?), (bindings[30] as TextView?), (bindings[5] as TextView?),
    (bindings[8] as TextView?), (bindings[25] as AppCompatImageView?), (bindings[26] as AppCompatImageView?),
    (bindings[4] as TextView?), (bindings[7] as TextView?), (bindings[11] as TextView?), (bindings[10] as TextView?),
    (bindings[2] as WaveLoadingView?), (bindings[41] as View?)) {

  /**
   * Pending-work bits: 1 means the progress live data or its value changed, and 4 means a full
   * rebind. Starting at -1 sets every bit, so hasPendingBindings reports true before the first
   * bind. This class reads and writes it only inside synchronized(this).
   */
  @JvmField
  var dirtyFlags: Long = -1L

  // The base class holds these views and the live data under other names.
  private val subtitleTextView: TextView = textOne
  private val subtitleTextView2: TextView = textTwo
  private val titleTextView: TextView = textThree
  private val titleTextView2: TextView = textFour
  private val cardView: MaterialCardView = cardTwo
  private val targetTextView: TextView = textSix
  private val targetTextView2: TextView = textSeven
  private val amountTextView: TextView = textEight
  private val amountTextView2: TextView = textNine
  private val targetTextView3: TextView = textTen
  private val amountTextView3: TextView = textEleven
  /**
   * Aliases the base class's mStateLiveData: setVariable writes it and executeBindings reads its
   * current value.
   */
  private var progress: MutableLiveData<FastingProgress>?
    get() = mStateLiveData
    set(value) {
      mStateLiveData = value
    }

  @JvmField
  val statusFourGroup: Group

  @JvmField
  val statusOneGroup: Group

  @JvmField
  val fillView: View

  @JvmField
  val filledImageView: AppCompatImageView

  @JvmField
  val modeTwoGroup: Group

  @JvmField
  val modeThreeGroup: Group

  @JvmField
  val modeOneGroup: Group

  @JvmField
  val completeImageView: AppCompatImageView

  @JvmField
  val statusTwoGroup: Group

  @JvmField
  val statusThreeGroup: Group

  /**
   * Clears the tag of each bound view and takes the groups, fill view and images from their slots.
   * It then tags the root and calls invalidateAll, which sets bit 4 and schedules the first full
   * bind.
   */
  init {
    subtitleTextView.setTag(null)
    subtitleTextView2.setTag(null)
    titleTextView.setTag(null)
    titleTextView2.setTag(null)
    cardView.setTag(null)
    targetTextView.setTag(null)
    targetTextView2.setTag(null)
    amountTextView.setTag(null)
    amountTextView2.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.statusFourGroup = (bindings[12] as Group)
    this.statusFourGroup.setTag(null)
    this.statusOneGroup = (bindings[13] as Group)
    this.statusOneGroup.setTag(null)
    this.fillView = (bindings[14] as View)
    this.fillView.setTag(null)
    this.filledImageView = (bindings[15] as AppCompatImageView)
    this.filledImageView.setTag(null)
    this.modeTwoGroup = (bindings[18] as Group)
    this.modeTwoGroup.setTag(null)
    this.modeThreeGroup = (bindings[21] as Group)
    this.modeThreeGroup.setTag(null)
    this.modeOneGroup = (bindings[22] as Group)
    this.modeOneGroup.setTag(null)
    this.completeImageView = (bindings[3] as AppCompatImageView)
    this.completeImageView.setTag(null)
    this.statusTwoGroup = (bindings[6] as Group)
    this.statusTwoGroup.setTag(null)
    this.statusThreeGroup = (bindings[9] as Group)
    this.statusThreeGroup.setTag(null)
    targetTextView3.setTag(null)
    amountTextView3.setTag(null)
    waveView.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Fills 42 slots through mapBindings, with viewIds placing the id-only views into slots 23 to
   * 41.
   */
  public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 42, null, viewIds))

  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    when (variableId) {
      // Id 15 is only cast to StepCardViewModel and then reported as handled; nothing is stored
      // for it.
      15 -> {
        value as StepCardViewModel?
      }
      38 -> {
        // The live data is registered under local field id 0, which is the id onFieldChange
        // checks. Setting bit 1 and calling requestRebind make the next executeBindings read the
        // new value.
        val data = value as MutableLiveData<FastingProgress>?
        updateLiveDataRegistration(0, data)
        this.progress = data
        synchronized(this) {
          this.dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(38)
        requestRebind()
        return true
      }
      else -> return false
    }
    return true
  }

  /**
   * Computes every value first, then writes views only for the bits that were dirty. Mask 5 covers
   * a progress change or a full rebind; mask 4 alone covers the locale text sizes.
   */
  public override fun executeBindings() {
    var textViewTop: String? = null
    var textViewBottomTop: String? = null
    var textViewCenterTop: String? = null
    var textViewBottomFooter: String? = null
    var status = 0
    var layoutParams = 0L
    var fillRatio = 0.0F
    var notStatusThree = false
    var modeThreeVisibility = 0
    var statusFourVisibility = 0
    var statusThreeVisibility = 0
    var modeOneVisibility = 0
    var waveVisibility = 0
    var completeVisibility = 0
    var filledVisibility = 0
    var notModeOneVisibility = 0
    var statusTwoVisibility = 0
    var modeTwoVisibility = 0
    var statusOneVisibility = 0
    // Snapshots and clears the flags in one locked step, so a change that arrives during this bind
    // sets fresh bits for the next pass.
    synchronized (this) {
      layoutParams = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val layoutParams2: LiveData<*>? = progress
    val progressDirty = layoutParams and 5L
    if (progressDirty != 0L) {
      // With no value, the defaults hold: mode 0, status 0, percent 0, fill 0 and null texts. That
      // hides every mode and status group, keeps the wave and fill view visible, and clears the
      // texts.
      val progressOrNull = layoutParams2?.value as FastingProgress?
      var position = 0
      var percent = 0
      if (progressOrNull != null) {
        position = progressOrNull.mode
        textViewBottomTop = progressOrNull.amountText
        textViewCenterTop = progressOrNull.subtitle
        textViewBottomFooter = progressOrNull.targetText
        percent = progressOrNull.percent
        fillRatio = progressOrNull.fillRatio
        textViewTop = progressOrNull.title
        status = progressOrNull.status
      }
      val modeOne = position == 1
      val modeThree = position == 3
      val notModeOne = position != 1
      val modeTwo = position == 2
      val isComplete = percent >= 100
      val isFilled = fillRatio >= 1.0F
      val statusTwo = status == 2
      val statusOne = status == 1
      val statusFour = status == 4
      notStatusThree = status != 3
      val statusThree = status == 3
      if (progressDirty != 0L) {
        // These steps record which side of each condition applies in the local flag copy. Of these
        // bits, only 0x10000000 (status not 3) is tested again below.
        layoutParams = layoutParams or (if (modeOne) 1048576L else 524288L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or (if (modeThree) 64L else 32L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or (if (notModeOne) 262144L else 131072L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or (if (modeTwo) 16L else 8L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or (if (isComplete) 4294967296L else 2147483648L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or (if (isFilled) 67108864L else 33554432L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or (if (statusTwo) 256L else 128L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or
            (if (statusOne) 5120L else 2560L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or
            (if (statusFour) 1073741824L else 536870912L)
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = if (notStatusThree) {
          layoutParams or 0x10000000L
        } else {
          layoutParams or 0x8000000L
        }
      }
      if (layoutParams and 5L != 0L) {
        layoutParams = layoutParams or
            (if (statusThree) 16777216L else 8388608L)
      }
      // 0 is View.VISIBLE and 8 is View.GONE. Each group shows only for its exact mode or status.
      modeThreeVisibility = if (modeThree) 0 else 8
      statusFourVisibility = if (statusFour) 0 else 8
      statusThreeVisibility = if (statusThree) 0 else 8
      modeOneVisibility = if (modeOne) 0 else 8
      // The wave view works the other way round: it is hidden only when status is 1.
      waveVisibility = if (statusOne) 8 else 0
      // The complete image needs percent 100 or more, and the filled image needs a fill ratio of
      // 1.0 or more. For example, percent 99 with ratio 1.0 shows the filled image but not the
      // complete one.
      completeVisibility = if (isComplete) 0 else 8
      filledVisibility = if (isFilled) 0 else 8
      notModeOneVisibility = if (notModeOne) 0 else 8
      statusTwoVisibility = if (statusTwo) 0 else 8
      modeTwoVisibility = if (modeTwo) 0 else 8
      statusOneVisibility = if (statusOne) 0 else 8
    }

    val sizeDirty = layoutParams and 4L
    if (sizeDirty != 0L) {
      // Checked only on a full rebind; the matching text sizes are applied at the end of this
      // method.
      val sizeFlags = if (LocaleUtils.isLongTextLocale(root.context)) {
        4259840L
      } else {
        2129920L
      }
      layoutParams = layoutParams or sizeFlags
    }
    var notStatusThreeOrFour = false
    // Combined with the reset below, this makes notStatusThreeOrFour true only when status is
    // neither 3 nor 4. Status 4: bit 0x10000000 is set, but status != 4 is false. Status 3: the
    // bit is not set, and the reset keeps it false. Status 1 gives true.
    if (layoutParams and 0x10000000L != 0L) {
      notStatusThreeOrFour = status != 4
    }
    val statusDirty = layoutParams and 5L
    val dimension: Float
    if (statusDirty != 0L) {
      if (!notStatusThree) {
        notStatusThreeOrFour = false
      }
      if (statusDirty != 0L) {
        layoutParams = layoutParams or (if (notStatusThreeOrFour) 16384L else 8192L)
      }
      // The card height comes from one of two dimension resources: the first when status is
      // neither 3 nor 4, the second otherwise.
      dimension = cardView.getResources().getDimension(if (notStatusThreeOrFour) 2131165781 else 2131165746)
    } else {
      // This zero is read only inside the block below, which runs under the same mask, so it never
      // reaches the card.
      dimension = 0.0F
    }
    // Each text goes to two or three views, so every copy stays in step whichever group is shown.
    if (layoutParams and 5L != 0L) {
      TextViewBindingAdapter.setText(subtitleTextView, textViewCenterTop)
      TextViewBindingAdapter.setText(subtitleTextView2, textViewCenterTop)
      TextViewBindingAdapter.setText(titleTextView, textViewTop)
      TextViewBindingAdapter.setText(titleTextView2, textViewTop)
      setViewHeight(cardView, dimension)
      TextViewBindingAdapter.setText(targetTextView, textViewBottomFooter)
      TextViewBindingAdapter.setText(targetTextView2, textViewBottomFooter)
      TextViewBindingAdapter.setText(amountTextView, textViewBottomTop)
      TextViewBindingAdapter.setText(amountTextView2, textViewBottomTop)
      this.statusFourGroup.setVisibility(statusFourVisibility)
      this.statusOneGroup.setVisibility(statusOneVisibility)
      this.fillView.setVisibility(notModeOneVisibility)
      // The fill view's height follows the fill ratio as a percentage of its parent
      if (this.fillView.layoutParams is ConstraintLayout.LayoutParams) {
        val constraintParams = this.fillView.layoutParams as ConstraintLayout.LayoutParams
        // A positive ratio becomes a match-constraint height set to that share of the parent; for
        // example, 0.4 gives 40 percent. A ratio of zero or below sets the height field to -10 and
        // leaves the percent unchanged.
        if (fillRatio <= 0.0F) {
          constraintParams.height = -10
        } else {
          constraintParams.height = 0
          constraintParams.matchConstraintPercentHeight = fillRatio
        }
        // Assigning the params back is what makes the view apply the changed height.
        this.fillView.layoutParams = constraintParams
      }
      this.filledImageView.setVisibility(filledVisibility)
      this.modeTwoGroup.setVisibility(modeTwoVisibility)
      this.modeThreeGroup.setVisibility(modeThreeVisibility)
      this.modeOneGroup.setVisibility(modeOneVisibility)
      this.completeImageView.setVisibility(completeVisibility)
      this.statusTwoGroup.setVisibility(statusTwoVisibility)
      this.statusThreeGroup.setVisibility(statusThreeVisibility)
      TextViewBindingAdapter.setText(targetTextView3, textViewBottomFooter)
      TextViewBindingAdapter.setText(amountTextView3, textViewBottomTop)
      waveView.setVisibility(waveVisibility)
    }
    // Runs only on a full rebind, because a progress change sets bit 1 alone. Unit 0 means the
    // resource dimensions are applied as raw pixels. The same locale check chooses the size for
    // both views.
    if (layoutParams and 4L != 0L) {
      val view = subtitleTextView2
      val context = root.context
      view.setTextSize(0,
          if (LocaleUtils.isLongTextLocale(context)) subtitleTextView2.getResources().getDimension(2131167182)
          else subtitleTextView2.getResources().getDimension(2131167194))
      targetTextView2.setTextSize(0,
          if (LocaleUtils.isLongTextLocale(root.context)) targetTextView2.getResources().getDimension(2131167182)
          else targetTextView2.getResources().getDimension(2131167194))
    }
  }

  /**
   * Reports true while any bit is set, including the initial -1.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  /**
   * Replaces all pending bits with 4 rather than adding to them. A pending bit 1 is still covered,
   * because every mask-5 branch also fires on bit 4.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4L
    }
    requestRebind()
  }

  public override
      /**
       * Local field 0 is the progress live data registered in setVariable, and fieldId 0 means the
       * whole value changed. Only that case sets bit 1 and returns true; any other field id
       * returns false.
       */
      fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        value as MutableLiveData<*>?
        if (fieldId == 0) {
          synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
          }
          return true
        }
      }
      else -> return false
    }
    return false
  }

  public companion object {
    /**
     * Maps view ids that carry no binding tag to slots 23 to 41 of the 42-slot array that
     * mapBindings fills.
     */
    @JvmField
    val viewIds: SparseIntArray = SparseIntArray()

    init {
      viewIds.put(2131363102, 23)
      viewIds.put(2131363101, 24)
      viewIds.put(2131363099, 25)
      viewIds.put(2131363100, 26)
      viewIds.put(2131364201, 27)
      viewIds.put(2131363098, 28)
      viewIds.put(2131363095, 29)
      viewIds.put(2131363094, 30)
      viewIds.put(2131363080, 31)
      viewIds.put(2131363090, 32)
      viewIds.put(2131363088, 33)
      viewIds.put(2131363086, 34)
      viewIds.put(2131363087, 35)
      viewIds.put(2131363085, 36)
      viewIds.put(2131363079, 37)
      viewIds.put(2131363089, 38)
      viewIds.put(2131363082, 39)
      viewIds.put(2131363081, 40)
      viewIds.put(valtaria.weightloss.fastingtracker.yazio.R.id.dividerOne, 41)
    }
  }
}
