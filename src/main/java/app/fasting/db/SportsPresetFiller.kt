package app.fasting.db

import B5.h1_2
import app.common.readTextFromAsset
import app.data.SportBean
import app.foodmodel.SportsModel
import app.log.Lg
import app.prefs.AppPreferences
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray

object SportsPresetFiller {

    fun fillPresetSportsToDb() {
        try {
            val sportsJson = FastingApp.getInstance().assets.readTextFromAsset(h1_2.a("", ""))
            val jsonArray = JSONArray(sportsJson)
            val sportsLength = jsonArray.length()
            val sportBeans = mutableListOf<SportBean>()
            for (index in 0 until sportsLength) {
                val sportBean = SportBean()
                val jsonObject = jsonArray.optJSONObject(index)
                sportBean.sportId = jsonObject.optString(h1_2.a("", ""))
                sportBean.sportName = jsonObject.optString(h1_2.a("", ""))
                sportBean.shortName = jsonObject.optString(h1_2.a("", ""))
                sportBean.heartRate = jsonObject.optInt(h1_2.a("", "") ,99999)
                sportBean.speed = jsonObject.optString(h1_2.a("", ""))
                sportBean.date = jsonObject.optString(h1_2.a("", ""))
                sportBean.unitType = 2
                sportBean.stepCount = 30
                sportBeans.add(sportBean)
            }
            Lg.i("preset sports read suc，num："+sportBeans.size
                , h1_2.a("", ""))
            val sportsModel = SportsModel(null)
            sportsModel.dao.deleteAll()
            SportBean.FACTORY.prepareList(sportBeans, false)
            if (sportBeans.isNotEmpty()) {
                sportsModel.dao.insertAll(sportBeans)
            }
            sportsModel.purgeBlankSports()
            Lg.i(h1_2.a("", ""), h1_2.a("", ""))
            AppPreferences.get(FastingApp.getInstance()).readPresetSportVersion = 54
        } catch (e: Exception) {
            Lg.e(e)
            e.printStackTrace()
        }
    }

}
