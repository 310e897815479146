package app.water

import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity

/** The water settings screen a reminder-interval picker reports its choice to. */
class IntervalPickerListener(@JvmField val activity: WaterSettingActivity)
