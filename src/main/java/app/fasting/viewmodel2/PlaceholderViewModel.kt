package app.fasting.viewmodel2

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
