/*
 * Predicate that is true when a food's servingCount is anything other than 1.
 */
package app.foodmodel

import app.data.Food

class IsNotFromServerPredicate : (Food) -> Boolean {

    override fun invoke(food: Food): Boolean {
        val result = food.servingCount != 1
        return result
    }
}
