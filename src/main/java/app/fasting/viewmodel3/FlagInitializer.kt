package app.fasting.viewmodel3

import android.text.TextUtils
import app.storage.PreferencesHelper
import app.text.StringDecoder

/**
 * OnboardingViewModel2.experimentEnabled's initializer (kind 0, its only caller): the onboarding experiment's group
 * read from the store under its hidden key, as the ExperimentFlags checks read theirs.
 */
class FlagInitializer(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean =
        TextUtils.equals(
            PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            StringDecoder.decode("", "")
        )
}
