package app.guide

import app.fasting.prefs.FastingPrefs
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity

// After the deal is paid the lucky draw is over: its end time is stamped and the page closes.
fun grantDealReward(activity: GuideLuckyDrawActivity) {
    FastingPrefs.getInstance(activity).luckyDrawEndTime = System.currentTimeMillis()
    activity.finish()
}
