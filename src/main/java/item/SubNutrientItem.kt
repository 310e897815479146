package item

import app.data.NutritionContent

/** A sub-nutrient under a nutrient row, level 0..2 deep. */
class SubNutrientItem(@JvmField val nutrient: NutritionContent, @JvmField val level: Int)
