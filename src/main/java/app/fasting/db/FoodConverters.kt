package app.fasting.db

import app.data.FastingPlan
import app.data.NutritionContent
import app.data.PortionContent

/** Room's type converters for the JSON columns (fasting plan, nutrition facts, portions); a NULL column reads as empty. */
class FoodConverters {
    fun toJsonNutritions(nutritions: ArrayList<NutritionContent>?): String = NutritionJsonMapper.toJsonNutritions(nutritions)

    fun toJsonPortions(portions: ArrayList<PortionContent>?): String = NutritionJsonMapper.toJsonPortions(portions)

    companion object {
        @JvmStatic
        fun fastingPlanFromJson(json: String?): FastingPlan = NutritionJsonMapper.parseFastingPlan(json ?: "")

        @JvmStatic
        fun parseNutritionFacts(json: String?): ArrayList<NutritionContent>? = NutritionJsonMapper.parseNutritionFacts(json ?: "")

        @JvmStatic
        fun parsePortions(json: String?): ArrayList<PortionContent>? = NutritionJsonMapper.parsePortions(json ?: "")
    }
}
