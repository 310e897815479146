/*
 * Builds the three hint cards of the fasting-hints screen each time the view is bound, and
 * publishes them through items. The outer branch on protocol chooses the titles and body texts. An
 * inner chain on the current stage and the alternate flag chooses six image ids. The protocol,
 * stage and flag come from three lazy suppliers, and formatFastingHours inserts an hour count that
 * depends on the weight unit.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.fasting.model.FastingStage
import app.model.GoalType
import app.model.ScreenNames
import app.model.WeightUnit
import app.fasting.supplier.FlagValueSupplier
import app.fasting.supplier.StageValueSupplier
import app.guide.SpanUtils
import app.model2.GoalWavingItem
import app.prefs.AppSettings
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getFormattedString
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString

class FastingHintsViewModel : BaseItemViewModel() {

    @JvmField val items = MutableLiveData<List<GoalWavingItem>>()

    init {
        // Result unused
        MutableLiveData<Any>()
    }

    /**
     * lazy caches each supplier's result on its first read, so protocol, stage and flag stay fixed
     * for this view model's lifetime; a later change in settings is not seen by onViewBound.
     */
    val protocol = lazy(SettingValueSupplier(this))
    val selectedIndex = lazy(StageValueSupplier(this))
    val isAlternate = lazy(FlagValueSupplier(this))

    /**
     * Each card is made from two image ids, a title string and a body text. The three cards are
     * added in a fixed order and then posted as one list.
     */
    override fun onViewBound() {
        val list = mutableListOf<GoalWavingItem>()
        if (protocol.value == GoalType.PRIMARY) {
            val text = SpanUtils.styledText(2131100780, 2131296258, getString(2131887168))
            val middle = FastingStage.MIDDLE.value
            // The six ids are used in pairs: [0,1] for the first card, [2,3] for the second and
            // [4,5] for the third. For example, MIDDLE with the flag on takes this first list. The
            // final else covers LATE without the flag and any index that matches no stage.
            val images = if (currentIndex() == middle && isAlternateEnabled()) {
                listOf(2131231868, 2131231869, 2131231874, 2131231875, 2131231870, 2131231871)
            } else if (currentIndex() == middle && !isAlternateEnabled()) {
                listOf(2131231856, 2131231857, 2131231864, 2131231865, 2131231860, 2131231861)
            } else if (currentIndex() == FastingStage.EARLY.value && isAlternateEnabled()) {
                listOf(2131231798, 2131231799, 2131231806, 2131231807, 2131231802, 2131231803)
            } else if (currentIndex() == FastingStage.EARLY.value && !isAlternateEnabled()) {
                listOf(2131231788, 2131231789, 2131231794, 2131231795, 2131231790, 2131231791)
            } else if (currentIndex() == FastingStage.LATE.value && isAlternateEnabled()) {
                listOf(2131231874, 2131231875, 2131231806, 2131231807, 2131231802, 2131231803)
            } else {
                listOf(2131231856, 2131231857, 2131231788, 2131231789, 2131231794, 2131231795)
            }
            // The first card's title depends only on whether the stage is MIDDLE.
            list.add(GoalWavingItem(
                    images[0], images[1], if (currentIndex() == middle) {
                getString(2131887258)
            } else {
                getString(2131887262)
            }, text))
            val secondText = SpanUtils.styledText(2131100780, 2131296258, getString(2131887170))
            // This is true for EARLY and for any index that is neither MIDDLE nor LATE.
            list.add(GoalWavingItem(
                    images[2], images[3], if (currentIndex() != middle && currentIndex() != FastingStage.LATE.value) {
                getString(2131887259)
            } else {
                getString(2131887257)
            }, secondText))
            val thirdText = SpanUtils.styledText(2131100780, 2131296258, getString(2131887169))
            list.add(GoalWavingItem(
                    images[4], images[5], if (currentIndex() == middle) {
                getString(2131887260)
            } else {
                getString(2131887261)
            }, thirdText))
        } else if (protocol.value == GoalType.SECONDARY) {
            val text = SpanUtils.styledText(2131100780, 2131296258, getString(2131887164))
            val middle = FastingStage.MIDDLE.value
            val images = if (currentIndex() == middle && isAlternateEnabled()) {
                listOf(2131231868, 2131231869, 2131231874, 2131231875, 2131231870, 2131231871)
            } else if (currentIndex() == middle && !isAlternateEnabled()) {
                listOf(2131231856, 2131231857, 2131231864, 2131231865, 2131231860, 2131231861)
            } else if (currentIndex() == FastingStage.EARLY.value && isAlternateEnabled()) {
                listOf(2131231798, 2131231799, 2131231806, 2131231807, 2131231802, 2131231803)
            } else if (currentIndex() == FastingStage.EARLY.value && !isAlternateEnabled()) {
                listOf(2131231788, 2131231789, 2131231794, 2131231795, 2131231790, 2131231791)
            } else if (currentIndex() == FastingStage.LATE.value && isAlternateEnabled()) {
                listOf(2131231874, 2131231875, 2131231806, 2131231807, 2131231802, 2131231803)
            } else {
                listOf(2131231856, 2131231857, 2131231788, 2131231789, 2131231794, 2131231795)
            }
            // Here the test is "neither MIDDLE nor LATE", so for LATE this card gets the title
            // that the PRIMARY branch gives to MIDDLE.
            list.add(GoalWavingItem(
                    images[0], images[1], if (currentIndex() != middle && currentIndex() != FastingStage.LATE.value) {
                getString(2131887262)
            } else {
                getString(2131887258)
            }, text))
            val secondText = SpanUtils.styledText(2131100780, 2131296258, getString(2131887166))
            // This test depends on MIDDLE alone, so for LATE the second card gets the other title
            // from the one the PRIMARY branch gives it.
            list.add(GoalWavingItem(
                    images[2], images[3], if (currentIndex() == middle) {
                getString(2131887257)
            } else {
                getString(2131887259)
            }, secondText))
            val thirdText = SpanUtils.styledText(2131100780, 2131296258, getString(2131887165))
            list.add(GoalWavingItem(
                    images[4], images[5], if (currentIndex() == middle) {
                getString(2131887260)
            } else {
                getString(2131887261)
            }, thirdText))
        } else {
            // by default, use this
            val text = SpanUtils.styledText(2131100780, 2131296258, getFormattedString(2131886917, formatFastingHours(4, 8)))
            // This branch is reached for any protocol value other than PRIMARY and SECONDARY. Its
            // body text uses formatFastingHours(4, 8), and it has its own six-id lists.
            val middle = FastingStage.MIDDLE.value
            val images = if (currentIndex() == middle && isAlternateEnabled()) {
                listOf(2131231816, 2131231817, 2131231876, 2131231877, 2131231872, 2131231873)
            } else if (currentIndex() == middle && !isAlternateEnabled()) {
                listOf(2131231858, 2131231859, 2131231866, 2131231867, 2131231862, 2131231863)
            } else if (currentIndex() == FastingStage.EARLY.value && isAlternateEnabled()) {
                listOf(2131231800, 2131231801, 2131231808, 2131231809, 2131231804, 2131231805)
            } else if (currentIndex() == FastingStage.EARLY.value && !isAlternateEnabled()) {
                listOf(2131231812, 2131231813, 2131231796, 2131231797, 2131231792, 2131231793)
            } else if (currentIndex() == FastingStage.LATE.value && isAlternateEnabled()) {
                listOf(2131231816, 2131231817, 2131231814, 2131231815, 2131231800, 2131231801)
            } else {
                listOf(2131231858, 2131231859, 2131231812, 2131231813, 2131231792, 2131231793)
            }
            list.add(GoalWavingItem(
                    images[0], images[1], if (currentIndex() != middle && currentIndex() != FastingStage.LATE.value) {
                getString(2131887262)
            } else {
                getString(2131887258)
            }, text))
            // Unlike the other bodies, this one comes from SavedStateKeys.getUpperCaseString,
            // using the hour text for 20 or 40.
            val secondText = SavedStateKeys.getUpperCaseString(2131887612, formatFastingHours(20, 40))
            list.add(GoalWavingItem(
                    images[2], images[3], if (currentIndex() == middle) {
                getString(2131887257)
            } else {
                getString(2131887259)
            }, secondText))
            val thirdText = SpanUtils.styledText(2131100780, 2131296258, getString(2131886918))
            list.add(GoalWavingItem(
                    images[4], images[5], if (currentIndex() == middle) {
                getString(2131887260)
            } else {
                getString(2131887261)
            }, thirdText))
        }
        // postValue hands the list to the main thread later, so this may run off the main thread;
        // if it is posted twice before delivery, only the last list arrives.
        items.postValue(list)
    }

    override fun getItemKey(): String {
        return ScreenNames.FASTING_HINTS.screenName
    }

    /**
     * This casts the supplier's result, so any value that is not a Boolean throws
     * ClassCastException.
     */
    fun isAlternateEnabled(): Boolean {
        return isAlternate.value as Boolean
    }

    /**
     * It accepts any Number from the supplier and truncates it with toInt before comparing it with
     * the FastingStage values.
     */
    fun currentIndex(): Int {
        return (selectedIndex.value as Number).toInt()
    }

    companion object {
        /**
         * When the weight unit is METRIC, the metric argument goes into the singular-hours string;
         * otherwise the imperial argument goes into the plural string. For example, (4, 8) formats
         * "4" under METRIC and "8" otherwise.
         */
        fun formatFastingHours(metric: Int, imperial: Int): String {
            val result: String = if (AppSettings.getInstance(FastingApp.getInstance()).weightUnit == WeightUnit.METRIC) {
                getFormattedString(R.string.fasting_hint_hours_singular, metric.toString())
            } else {
                getFormattedString(R.string.fasting_hint_hours_plurals, imperial.toString())
            }
            return result
        }
    }

}
