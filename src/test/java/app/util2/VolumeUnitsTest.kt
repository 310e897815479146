package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test

/** The water cup-size slider: fluid-ounce steps against millilitres, exact for the common amounts. */
class VolumeUnitsTest {

    @Test
    fun commonAmountsMapBothWays() {
        for (ml in intArrayOf(50, 100, 200, 300, 500, 1000, 2000, 5000)) {
            assertEquals(ml, sliderIndexToMl(mlToSliderIndex(ml)))
        }
    }
}
