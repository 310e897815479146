package app.viewmodel

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

/** The water settings page's model: the page keeps its state in its views and the water repository. */
class WaterSettingViewModel : BaseViewModel()
