/*
 * Returns LocaleUtils.isLanguageGroupB for the application context; DashboardAdapter uses it as a
 * lazy initializer.
 */
package app.ui.adapter

import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ContextFlagSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return LocaleUtils.isLanguageGroupB(FastingApp.instance.applicationContext)
    }
}
