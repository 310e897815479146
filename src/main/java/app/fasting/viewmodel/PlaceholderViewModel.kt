/*
 * Declares a view model with no members beyond those it inherits.
 */
package app.fasting.viewmodel

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel() {
}
