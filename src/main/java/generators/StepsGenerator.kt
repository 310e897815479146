package generators

import java.time.LocalDate
import kotlin.random.Random

/**
 * Steps of one day for the Health Connect test data ([kind] 1: an ordinary day, 3,000 to 12,000 steps,
 * the same for the same date).
 */
class StepsGenerator(val kind: Int) : (LocalDate) -> Long {
    override fun invoke(date: LocalDate): Long = Random(date.toEpochDay()).nextLong(3000L, 12001L)
}
