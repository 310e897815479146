package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import valtaria.weightloss.fastingtracker.yazio.R

/** Lazily made values; [kind] 1: the fire the feeding clock draws at the head of its fill. */
class ValueSupplier(private val target: Any, private val kind: Int) : Function0<Bitmap> {
    override fun invoke(): Bitmap = BitmapFactory.decodeResource((target as Context).resources, R.drawable.ic_clock_fire)
}
