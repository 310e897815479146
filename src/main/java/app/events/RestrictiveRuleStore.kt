/*
 * Keeps an in-memory table of restrictive parameter rules parsed from the fetched app settings,
 * and answers which type a given event parameter is restricted as. loadRules fills the shared
 * rules list and processEventNames set, and getRestrictiveParamType reads the list. Both methods
 * return early while FensaTix reports the object as crashing, and they hand any other Throwable to
 * FensaTix.handleThrowable.
 */
package app.events

import android.util.Log
import app.fensatix.FensaTix
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.FacebookSdk
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveRuleStore {
    @JvmField
    var loaded = false
    @JvmField
    val TAG: String? = RestrictiveRuleStore::class.java.canonicalName
    @JvmField
    val rules = ArrayList<Rule>()
    @JvmField
    val processEventNames = CopyOnWriteArraySet<String>()

    fun getRestrictiveParamType(eventName: String?, paramKey: String?): String? {
        if (FensaTix.isObjectCrashing(this)) {
            return null
        }
        try {
            try {
                // The scan runs over a copy of rules, so a loadRules call that clears or refills
                // the shared list cannot change the loop midway; any exception is logged and the
                // method returns null.
                for (rule in ArrayList(rules)) {
                    if (rule != null && eventName == rule.eventName) {
                        // The first rule whose event name matches and holds paramKey wins; for
                        // example, two rules for the same event that both list the key return the
                        // value from the earlier one.
                        for (ruleKey in rule.restrictiveParams.keys) {
                            if (paramKey == ruleKey) {
                                return rule.restrictiveParams[ruleKey]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            FensaTix.handleThrowable(this, e)
            return null
        }
    }

    fun loadRules() {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        try {
            var sdkSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                ?: return

            val restrictiveParamJson = sdkSettings.restrictiveDataSetting
            // A missing or empty setting returns before anything is cleared, so rules from an
            // earlier load stay in effect.
            if (restrictiveParamJson == null || restrictiveParamJson.isEmpty()) {
                return
            }
            val rulesJson = JSONObject(restrictiveParamJson)
            rules.clear()
            processEventNames.clear()
            for (key in rulesJson.keys()) {
                val ruleJson = rulesJson.getJSONObject(key)
                // getJSONObject throws when a value is not an object; the outer catch then stops
                // the loop, leaving only the rules parsed so far.
                ruleJson ?: continue
                val paramsJson = ruleJson.optJSONObject("restrictive_param")
                var rule = Rule(key, HashMap())
                // A rule is stored only when it has a restrictive_param object, while
                // process_event_name membership is recorded for every key that has it.
                if (paramsJson != null) {
                    rule.restrictiveParams = HashMap(Utility.convertJSONObjectToStringMap(paramsJson))
                    rules.add(rule)
                }
                if (ruleJson.has("process_event_name")) {
                    processEventNames.add(key)
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            FensaTix.handleThrowable(this, e)
        }
    }

    class Rule(var eventName: String, var restrictiveParams: HashMap<String, String>)
}
