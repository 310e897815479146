package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import valtaria.weightloss.fastingtracker.yazio.R

class CustomSnackbarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    init {
        inflate(context, R.layout.view_custom_snackbar, this)
    }

    fun setText(str: String?) {
        str?.let {
            (findViewById<View>(R.id.tvText) as TextView).text = it
        }
    }
}
