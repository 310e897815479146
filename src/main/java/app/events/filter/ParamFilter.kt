/*
 * Holds per-parameter value rules parsed from a JSON array and strips bundle entries whose values
 * fail them. loadRules fills two maps keyed by parameter name: patternRules holds regular
 * expressions and exactMatchRules holds literal values, and repeated keys are merged into one set.
 * filterBundle then reads both maps for each bundle key. The enabled flag gates the two methods in
 * opposite ways: rules load only while it is false and filtering runs only while it is true, so
 * rules must be loaded before it is switched on. Both methods first ask FensaTix.isObjectCrashing
 * and pass caught throwables to FensaTix.handleThrowable.
 */
package app.events.filter

import android.os.Bundle
import app.fensatix.FensaTix
import com.facebook.internal.Utility
import org.json.JSONArray

public object ParamFilter {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val patternRules: HashMap<String, HashSet<String>?> = hashMapOf()
    @JvmField
    val exactMatchRules: HashMap<String, HashSet<String>?> = hashMapOf()

    /**
     * Expects entries shaped like {key, value: [{require_exact_match, potential_matches: [...]}]}.
     * For example, key "x" with entries (true, ["a"]) and (false, ["b.*"]) yields
     * exactMatchRules["x"] = {"a"} and patternRules["x"] = {"b.*"}.
     */
    fun loadRules(rulesArray: JSONArray?) {
        if (FensaTix.isObjectCrashing(this)) {
            return
        }
        try {
            // A null array, or a filter that is already enabled, leaves both maps untouched.
            if (rulesArray != null && !enabled) {
                val length: Int = rulesArray.length()
                for (index in 0 until length) {
                    val paramKey: String? = rulesArray.getJSONObject(index).getString("key")
                    // Entries with a null or empty key are skipped without changing either map.
                    if (!paramKey.isNullOrEmpty()) {
                        try {
                            val valueArray = rulesArray.getJSONObject(index).getJSONArray("value")
                            val valueLength = valueArray.length()

                            for (flagIndex in 0 until valueLength) {
                                val requireExactMatch: Boolean = valueArray.getJSONObject(flagIndex).getBoolean("require_exact_match")
                                val potentialMatches: JSONArray = valueArray.getJSONObject(flagIndex).getJSONArray("potential_matches")

                                var potentialRulesSet: HashSet<String>? = null
                                // potentialRulesSet stays null when this check fails or a
                                // throwable escapes, whereas a failed conversion or a null result
                                // gives an empty set.
                                if (!FensaTix.isObjectCrashing(this)) {
                                    try {
                                        potentialRulesSet = try {
                                            Utility.convertJSONArrayToHashSet(potentialMatches) ?: HashSet()
                                        } catch (e: Exception) {
                                            HashSet()
                                        }
                                    } catch (e: Throwable) {
                                        FensaTix.handleThrowable(this, e)
                                    }
                                }

                                if (requireExactMatch) {
                                    val existingSet = exactMatchRules[paramKey]
                                    // A repeated key adds into the set already stored, so rules
                                    // from earlier entries or earlier calls are kept; when the new
                                    // set is null the !! throws and the catch below runs.
                                    if (existingSet != null) {
                                        existingSet.addAll(potentialRulesSet!!)
                                        potentialRulesSet = existingSet
                                    }
                                    exactMatchRules[paramKey] = potentialRulesSet
                                } else {
                                    val existingSet = patternRules[paramKey]
                                    if (existingSet != null) {
                                        existingSet.addAll(potentialRulesSet!!)
                                        potentialRulesSet = existingSet
                                    }
                                    patternRules[paramKey] = potentialRulesSet
                                }
                            }
                        } catch (e: Exception) {
                            // Any parse failure for a key drops that key from both maps, including
                            // rules merged in before, so bundle values under that parameter are no
                            // longer filtered.
                            exactMatchRules.remove(paramKey)
                            patternRules.remove(paramKey)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(this, e)
        }
    }

    // Removes every ruled parameter whose value matches neither a pattern nor an exact rule.
    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (FensaTix.isObjectCrashing(ParamFilter::class.java)) {
            return
        }

        try {
            if (!enabled || bundle == null) {
                return
            }

            val keysToRemove: ArrayList<String> = ArrayList()

            for (key in bundle.keySet()) {
                // Kotlin's toString on a null value gives "null", so a missing value is matched as
                // that text.
                val paramValue = bundle.get(key).toString()
                val patternRulesForKey: HashSet<String>? = patternRules[key]
                val paramExactRules: HashSet<String>? = exactMatchRules[key]
                // Keys with no rules, or whose stored sets are null in both maps, are always kept.
                if (patternRulesForKey == null && paramExactRules == null) {
                    continue
                }

                var isKeyMatched = false

                if (!FensaTix.isObjectCrashing(this) && patternRulesForKey != null) {
                    try {
                        for (potentialMatch in patternRulesForKey) {
                            // Regex.matches needs the whole value to match: \d+ accepts "123" but
                            // not "a123". An invalid pattern throws, which ends the pattern checks
                            // for this key and leaves isKeyMatched unchanged.
                            val pattern = Regex(potentialMatch)
                            if (pattern.matches(paramValue)) {
                                isKeyMatched = true
                                break
                            }
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(this, e)
                    }
                }

                var isKeyMatchedExact = false
                if (!FensaTix.isObjectCrashing(this) && paramExactRules != null) {
                    try {
                        for (potentialMatch in paramExactRules) {
                            // Both sides are lowercased, so the rule "Abc" matches the value
                            // "aBC".
                            if (potentialMatch.lowercase() == paramValue.lowercase()) {
                                isKeyMatchedExact = true
                                break
                            }
                        }
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(this, e)
                    }
                }

                // A key is removed only when it has rules and neither check succeeded; one match
                // in either map keeps it.
                if (!isKeyMatched && !isKeyMatchedExact) {
                    keysToRemove.add(key)
                }
            }

            // Removal waits until the loop ends so the key set being iterated is not changed
            // mid-iteration.
            for (key in keysToRemove) {
                bundle.remove(key)
            }
        } catch (e: Throwable) {
            FensaTix.handleThrowable(ParamFilter::class.java, e)
        }
    }
}
