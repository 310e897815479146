/*
 * Turns a string tag into a new guide page fragment. createFragment switches on the tag's hash
 * code and then compares the tag with a decoded string before returning. Because of that second
 * check, an unrelated tag whose hash collides does not open the wrong page. Each call builds a
 * fresh fragment instance, and nothing is cached or shared between calls. The class extends the
 * base view model but keeps no state of its own.
 */
package app.fasting.viewmodel

import app.guide.GuidePageEightFragment
import app.guide.GuidePageEighteenFragment
import app.guide.GuidePageElevenFragment
import app.guide.GuidePageFifteenFragment
import app.guide.GuidePageFiveFragment
import app.guide.GuidePageFourFragment
import app.guide.GuidePageFourteenFragment
import app.guide.GuidePageNineFragment
import app.guide.GuidePageNineteenFragment
import app.guide.GuidePageOneFragment
import app.guide.GuidePageSevenFragment
import app.guide.GuidePageSeventeenFragment
import app.guide.GuidePageSixFragment
import app.guide.GuidePageSixteenFragment
import app.guide.GuidePageTenFragment
import app.guide.GuidePageThirteenFragment
import app.guide.GuidePageThirtyFiveFragment
import app.guide.GuidePageThirtyFourFragment
import app.guide.GuidePageThirtyFragment
import app.guide.GuidePageThirtyOneFragment
import app.guide.GuidePageThirtySixFragment
import app.guide.GuidePageThirtyThreeFragment
import app.guide.GuidePageThirtyTwoFragment
import app.guide.GuidePageThreeFragment
import app.guide.GuidePageTwelveFragment
import app.guide.GuidePageTwentyEightFragment
import app.guide.GuidePageTwentyFiveFragment
import app.guide.GuidePageTwentyFourFragment
import app.guide.GuidePageTwentyFragment
import app.guide.GuidePageTwentyNineFragment
import app.guide.GuidePageTwentyOneFragment
import app.guide.GuidePageTwentySevenFragment
import app.guide.GuidePageTwentySixFragment
import app.guide.GuidePageTwentyThreeFragment
import app.guide.GuidePageTwentyTwoFragment
import app.guide.GuidePageTwoFragment
import app.text.StringDecoder

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment

class ScreenFactory : BaseViewModel() {

    // Dispatches on the tag's hash first and then confirms the exact tag;
    // anything unmatched falls back to the goal guide page.
    fun createFragment(key: String): BindingFragment<*, *> {
        // Case labels are String.hashCode values listed in ascending order; since every label is
        // distinct, order does not change which branch runs. A branch whose equality check fails
        // returns nothing and control leaves the when.
        when (key.hashCode()) {
            -1712139752 -> if (key == StringDecoder.decode("", "")) return GuidePageOneFragment()
            -1532845202 -> if (key == StringDecoder.decode("", "")) return GuidePageTwoFragment()
            -1385771779 -> if (key == StringDecoder.decode("", "")) return GuidePageThreeFragment()
            -1273217473 -> if (key == StringDecoder.decode("", "")) return GuidePageFourFragment()
            -1219972293 -> if (key == StringDecoder.decode("", "")) return GuidePageFiveFragment()
            -1126907225 -> if (key == StringDecoder.decode("", "")) return GuidePageSixFragment()
            -636377345 -> if (key == StringDecoder.decode("", "")) return GuidePageSevenFragment()
            -387022348 -> if (key == StringDecoder.decode("", "")) return GuidePageEightFragment()
            -366632622 -> if (key == StringDecoder.decode("", "")) return GuidePageNineFragment()
            -166153052 -> if (key == StringDecoder.decode("", "")) return GuidePageTenFragment()
            -165879842 -> if (key == StringDecoder.decode("", "")) return GuidePageElevenFragment()
            -96019198 -> if (key == StringDecoder.decode("", "")) return GuidePageTwelveFragment()
            -94700744 -> if (key == StringDecoder.decode("", "")) return GuidePageThirteenFragment()
            -47365040 -> if (key == StringDecoder.decode("", "")) return GuidePageFourteenFragment()
            -28957812 -> if (key == StringDecoder.decode("", "")) return GuidePageFifteenFragment()
            // Each branch pairs one hash label with one page class; adding a page needs both the
            // hash of its exact tag and the matching equality check, or the tag falls through to
            // the fallback.
            11774313 -> if (key == StringDecoder.decode("", "")) return GuidePageSixteenFragment()
            125641290 -> if (key == StringDecoder.decode("", "")) return GuidePageSeventeenFragment()
            217596544 -> if (key == StringDecoder.decode("", "")) return GuidePageEighteenFragment()
            305260879 -> if (key == StringDecoder.decode("", "")) return GuidePageNineteenFragment()
            // GoalGuideFragment is returned both for this exact tag and by the fallback below, so
            // for this hash a failed equality check still yields the same page type.
            392619875 -> if (key == StringDecoder.decode("", "")) return GoalGuideFragment()
            410978549 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyFragment()
            438255416 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyOneFragment()
            561373573 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyTwoFragment()
            564744963 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyThreeFragment()
            767781676 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyFourFragment()
            863342484 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyFiveFragment()
            922844581 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentySixFragment()
            1074428257 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentySevenFragment()
            1145383237 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyEightFragment()
            1156397477 -> if (key == StringDecoder.decode("", "")) return GuidePageTwentyNineFragment()
            1210067312 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtyFragment()
            1219844555 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtyOneFragment()
            1266427636 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtyTwoFragment()
            1494624516 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtyThreeFragment()
            1871115598 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtyFourFragment()
            1929554428 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtyFiveFragment()
            // A tag whose hash is not among these labels skips every branch and goes straight to
            // the fallback.
            2059993662 -> if (key == StringDecoder.decode("", "")) return GuidePageThirtySixFragment()
        }
        // Unknown tags and tags whose hash matched but whose text did not both end here, so an
        // unmatched key still yields a fragment rather than null.
        return GoalGuideFragment()
    }
}
