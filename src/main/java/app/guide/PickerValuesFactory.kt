package app.guide

import app.model.MealTimeType

/** The picker values MealCountFragment builds lazily, by [kind]; 0: the meal counts it offers. */
class PickerValuesFactory(val kind: Int) : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        // JUDGEMENT: the labels are not in the sources. Position p stands for p + 1 meals (the page logs
        // "howmanymeals_" + (p + 1) and sets the user property to p + 1); the app keeps times for three meals a day
        // (MealTimeType, MealTimes), so the counts offered are 1 to 3, shown as numbers.
        val counts = ArrayList<String>()
        for (count in 1..MealTimeType.values().size) {
            counts.add(count.toString())
        }
        return counts
    }
}
