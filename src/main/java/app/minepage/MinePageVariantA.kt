/*
 * Empty view model subclass; every behavior comes from BaseViewModel.
 */
package app.minepage

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class MinePageVariantA : BaseViewModel()
