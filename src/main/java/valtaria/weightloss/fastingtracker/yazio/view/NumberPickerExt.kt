package valtaria.weightloss.fastingtracker.yazio.view

import app.widget.NumberPickerUtils
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

/** Shows the numbers [from]..[to] on this wheel; [circular] wheels wrap around. */
fun NumberPickerView.setValueRange(from: Int, to: Int, circular: Boolean) = NumberPickerUtils.setRange(this, from, to, circular)

/** AM (value 0) and PM (value 1) on this wheel. */
fun NumberPickerView.setupAmPm() = NumberPickerUtils.setupAmPm(this)
