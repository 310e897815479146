package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import valtaria.weightloss.fastingtracker.yazio.R

/** Lazily made objects; [kind] 1: the fire the fasting clock draws at the head of its fill. */
class LazyInitializer(private val target: Any, private val kind: Int) : Function0<Bitmap> {
    override fun invoke(): Bitmap = BitmapFactory.decodeResource((target as Context).resources, R.drawable.ic_clock_fire)
}
