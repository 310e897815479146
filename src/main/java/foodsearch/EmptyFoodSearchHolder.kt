/*
 * Declares a BaseViewModel subclass that adds no state or behaviour.
 */
package foodsearch

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class EmptyFoodSearchHolder : BaseViewModel()
