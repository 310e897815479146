package callbacks

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import valtaria.weightloss.fastingtracker.yazio.R

/** The fasting clock's numeral typefaces, loaded on first draw: Outfit Medium for the quarter hours... */
class OutfitMediumFactory(private val context: Context, private val kind: Int) : Function0<Typeface> {
    override fun invoke(): Typeface = ResourcesCompat.getFont(context, R.font.outfit_medium) ?: Typeface.DEFAULT
}

/** ...and Outfit Regular for the other hours. */
class OutfitRegularFactory(private val context: Context, private val kind: Int) : Function0<Typeface> {
    override fun invoke(): Typeface = ResourcesCompat.getFont(context, R.font.outfit_regular) ?: Typeface.DEFAULT
}

/** The feeding clock's regular numeral typeface. */
class FeedingOutfitRegularFactory(private val context: Context, private val kind: Int) : Function0<Typeface> {
    override fun invoke(): Typeface = ResourcesCompat.getFont(context, R.font.outfit_regular) ?: Typeface.DEFAULT
}
