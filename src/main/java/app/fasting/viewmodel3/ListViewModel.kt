/*
 * Guide list item view model that fills its item list with three fixed plan options as soon as it
 * is created and loads the app settings once its view is bound. The first option uses the
 * five-argument GuideGenePlanItem with separate icon, box and shape drawables; the other two pass
 * only a title, an icon and a description.
 */
package app.fasting.viewmodel3

import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.model2.GuideGenePlanItem
import app.prefs.AppSettings
import app.bmi.load
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class ListViewModel : BaseItemViewModel() {
    @JvmField val items = MutableLiveData<List<GuideGenePlanItem>>()
    @JvmField val title = MutableLiveData<String>()
    @JvmField val count = MutableLiveData<Int>()

    /**
     * Items and title are set through value during construction, so the model has to be created on
     * the main thread.
     */
    init {
        val list = ArrayList<GuideGenePlanItem>()
        list.add(GuideGenePlanItem(R.drawable.ic_item_icon_jogging2, R.drawable.item_icon_box, R.drawable.shape_circle_accent,
            BaseViewModel.getString2(R.string.guide_eip_fp_option_1),
            BaseViewModel.getString2(R.string.guide_eip_fp_option_1_desc)))
        list.add(GuideGenePlanItem(BaseViewModel.getString2(R.string.guide_lp_option_1_title), R.drawable.ic_weight_keep,
            BaseViewModel.getString2(R.string.guide_lp_option_1_desc)))
        list.add(GuideGenePlanItem(BaseViewModel.getString2(R.string.guide_lp_option_2_title), R.drawable.ic_weight_gain,
            BaseViewModel.getString2(R.string.guide_lp_option_2_desc)))
        items.value = list
        title.value = StringDecoder.decode("", "")
    }

    /**
     * Settings are reloaded each time the view is bound; the result reaches a ResultCallback of
     * kind 0, which only accepts an Int and throws ClassCastException on anything else.
     */
    override fun onViewBound() {
        val resultCallback = ResultCallback(0)
        val context = FastingApp.getInstance().applicationContext
        AppSettings.getInstance(context).load(true, SettingsResultCallback(context, resultCallback))
    }

    override fun getItemKey(): String = ScreenNames.LIST.key
}
