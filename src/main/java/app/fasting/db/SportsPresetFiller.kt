/*
 * Replaces the sports table with presets read from a bundled asset JSON array. Each entry becomes
 * a SportBean with fixed unitType 2 and stepCount 30. The list then goes through
 * SportBean.FACTORY.prepareList, is inserted through the SportsModel dao, and blank entries are
 * purged. Finally the read preset sport version is set to 54. Any exception is logged and stops
 * the run, so the version is not written and the fill can run again.
 */
package app.fasting.db

import app.fasting.prefs.FastingPrefs
import app.text.StringDecoder
import app.common.readTextFromAsset
import app.data.SportBean
import app.foodmodel.SportsModel
import app.log.Lg
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray

object SportsPresetFiller {

    fun fillPresetSportsToDb() {
        try {
            val sportsJson = FastingApp.getInstance().assets.readTextFromAsset(StringDecoder.decode("", ""))
            val jsonArray = JSONArray(sportsJson)
            val sportsLength = jsonArray.length()
            val sportBeans = mutableListOf<SportBean>()
            for (index in 0 until sportsLength) {
                val sportBean = SportBean()
                val jsonObject = jsonArray.optJSONObject(index)
                sportBean.sportId = jsonObject.optString(StringDecoder.decode("", ""))
                sportBean.sportName = jsonObject.optString(StringDecoder.decode("", ""))
                sportBean.shortName = jsonObject.optString(StringDecoder.decode("", ""))
                // A missing or non-numeric heart rate field yields 99999 instead of 0.
                sportBean.heartRate = jsonObject.optInt(StringDecoder.decode("", "") ,99999)
                sportBean.speed = jsonObject.optString(StringDecoder.decode("", ""))
                sportBean.date = jsonObject.optString(StringDecoder.decode("", ""))
                sportBean.unitType = 2
                sportBean.stepCount = 30
                sportBeans.add(sportBean)
            }
            Lg.i("preset sports read suc，num："+sportBeans.size
                , StringDecoder.decode("", ""))
            val sportsModel = SportsModel<Any?>(null)
            // Rows are deleted before prepareList and the insert, so an exception in either leaves
            // the table empty until the next successful run.
            sportsModel.dao.deleteAll()
            SportBean.FACTORY.prepareList(sportBeans, false)
            if (sportBeans.isNotEmpty()) {
                sportsModel.dao.insertAll(sportBeans)
            }
            sportsModel.purgeBlankSports()
            Lg.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            FastingPrefs.getInstance(FastingApp.getInstance()).readPresetSportVersion = 54
        } catch (e: Exception) {
            Lg.e(e)
            e.printStackTrace()
        }
    }

}
