/*
 * Declares one open base fragment and a run of empty subclasses of it. The base fills in
 * BindingFragment's two hooks: a fixed layout resource id and the OptionListViewModel class. Every
 * subclass therefore gets the same layout and view model type, and its binding stays typed only as
 * the general ViewDataBinding. The subclasses add nothing, so they differ only in their class,
 * which lets each be created and told apart as its own type.
 */
package app.guide

import androidx.databinding.ViewDataBinding
import app.fasting.viewmodel3.OptionListViewModel

import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment

/**
 * The calorie-guide pages that app.fasting.viewmodel.ScreenFactory names (one per page tag). The first commit holds
 * neither their content nor their layouts, so each is a plain guide page over the goal guide's layout
 * (the page the factory falls back to), with the view model that layout's binding (PlanListBinding2) takes.
 */
open class GuidePageFragment : BindingFragment<OptionListViewModel, ViewDataBinding>() {
    /**
     * A compiled resource id written as a literal; every subclass inherits this same id, since
     * none overrides it.
     */
    override fun getLayoutId(): Int = 2131558457
    /**
     * The class object handed to BindingFragment must stay the same type as the
     * OptionListViewModel type argument above, or the two disagree.
     */
    override fun getViewModelClass(): Class<OptionListViewModel> = OptionListViewModel::class.java
}

/**
 * Thirty-six empty subclasses follow, One through ThirtySix. None overrides anything, and Kotlin
 * classes are final by default, so none can be extended further.
 */
class GuidePageOneFragment : GuidePageFragment()
class GuidePageTwoFragment : GuidePageFragment()
class GuidePageThreeFragment : GuidePageFragment()
class GuidePageFourFragment : GuidePageFragment()
class GuidePageFiveFragment : GuidePageFragment()
class GuidePageSixFragment : GuidePageFragment()
class GuidePageSevenFragment : GuidePageFragment()
class GuidePageEightFragment : GuidePageFragment()
class GuidePageNineFragment : GuidePageFragment()
class GuidePageTenFragment : GuidePageFragment()
class GuidePageElevenFragment : GuidePageFragment()
class GuidePageTwelveFragment : GuidePageFragment()
class GuidePageThirteenFragment : GuidePageFragment()
class GuidePageFourteenFragment : GuidePageFragment()
class GuidePageFifteenFragment : GuidePageFragment()
class GuidePageSixteenFragment : GuidePageFragment()
class GuidePageSeventeenFragment : GuidePageFragment()
class GuidePageEighteenFragment : GuidePageFragment()
class GuidePageNineteenFragment : GuidePageFragment()
class GuidePageTwentyFragment : GuidePageFragment()
class GuidePageTwentyOneFragment : GuidePageFragment()
class GuidePageTwentyTwoFragment : GuidePageFragment()
class GuidePageTwentyThreeFragment : GuidePageFragment()
class GuidePageTwentyFourFragment : GuidePageFragment()
class GuidePageTwentyFiveFragment : GuidePageFragment()
class GuidePageTwentySixFragment : GuidePageFragment()
class GuidePageTwentySevenFragment : GuidePageFragment()
class GuidePageTwentyEightFragment : GuidePageFragment()
class GuidePageTwentyNineFragment : GuidePageFragment()
class GuidePageThirtyFragment : GuidePageFragment()
class GuidePageThirtyOneFragment : GuidePageFragment()
class GuidePageThirtyTwoFragment : GuidePageFragment()
class GuidePageThirtyThreeFragment : GuidePageFragment()
class GuidePageThirtyFourFragment : GuidePageFragment()
class GuidePageThirtyFiveFragment : GuidePageFragment()
class GuidePageThirtySixFragment : GuidePageFragment()
