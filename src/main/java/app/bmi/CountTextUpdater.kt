/*
 * Given a count, writes it with a unit suffix into the target card's headline and puts a styled
 * sentence containing it into the card's description.
 */
package app.bmi

import app.util2.SpanParser
import android.content.Context
import kotlin.Unit

class CountTextUpdater(val owner: NutrientsViewHolder, val context: Context?) : (Int) -> Unit {

    override fun invoke(o: Int) {

        val intValue = o
        // Requires a non-null context; a null one throws here.
        val context = context!!

        val prot = intValue.toString() + " " + context.getString(2131887657)
        owner.binding.targetCard.targetText.text = prot

        val string3 = context.getString(2131887655, intValue.toString())
        val spannable2 = SpanParser.styled(
                2131296258, context.getColor(2131099785), string3)
        owner.binding.targetCard.targetDescriptionText.text = spannable2
    }
}
