package app.data

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The macro split of a food's or a day's energy (FoodUtils.calculateMacroRatio, which the food page and the nutrition
 * chart take their percentages from): carbs and protein count 4 kcal a gram, fat 9 (as the daily card's macro goals
 * divide by 400 and 900); fat takes what is left to 100.
 */
@RunWith(RobolectricTestRunner::class)
class MacroRatioTest {

    @Test
    fun energySharesWithFatAtNineKcalAGram() {
        // 50 g carbs = 200 kcal, 20 g protein = 80 kcal, 10 g fat = 90 kcal: 370 kcal
        assertArrayEquals(intArrayOf(54, 22, 24), Food.FoodUtils.calculateMacroRatio(50f, 20f, 10f))
    }
}
