package valtaria.weightloss.fastingtracker.yazio.repository.water

import org.junit.Assert.assertEquals
import org.junit.Test

/** A day's water adds up in the unit shown: records kept in the other unit (0 ml, 1 fl oz) are converted, the same unit is not. */
class WaterUnitsTest {

    @Test
    fun recordsConvertIntoTheShownUnit() {
        assertEquals(8, WaterRepository.convertToUnit(1, 237, 0))
        assertEquals(237, WaterRepository.convertToUnit(0, 8, 1))
        assertEquals(237, WaterRepository.convertToUnit(0, 237, 0))
    }
}
