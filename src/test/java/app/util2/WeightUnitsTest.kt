package app.util2

import org.junit.Assert.assertEquals
import org.junit.Test
import app.model.WeightUnit

/** Weight entry in kg or lb: code 0 converts (kg to lb and back), code 1 keeps the value. */
class WeightUnitsTest {

    @Test
    fun kilogramsAndPoundsConvertBothWays() {
        val kg = WeightUnit.KG.value
        assertEquals(154.32, kg.toPounds(70.0), 0.01)
        assertEquals(70.0, kg.toKilograms(kg.toPounds(70.0)), 1e-9)
        assertEquals(70.0, WeightUnit.LB.value.toKilograms(70.0), 0.0)
    }
}
