/*
 * Reapplies the default theme to the nutrients holder on every change, and applies it once more
 * when the emitted value is a dark or black theme.
 */
package app.bmi

import app.model.ThemeType
import app.flags.PersonalDataFlags as MinimalistTheme
import androidx.lifecycle.Observer

class ThemeChangeObserver(val owner: NutrientsViewHolder) : Observer<Int?> {

    override fun onChanged(o: Int?) {
        val themeType = ThemeType.DEFAULT
        owner.applyTheme(themeType)
        // A null emission throws here, after the first applyTheme has already run.
        val intValue = o!!
        if (MinimalistTheme.isDarkTheme(intValue) || MinimalistTheme.isBlackTheme(intValue)) {
            owner.applyTheme(themeType)
        }
    }
}
