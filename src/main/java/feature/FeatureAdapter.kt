package feature

import android.text.SpannableString

/**
 * The premium page's feature rows, written from PremiumViewModel.updateFeatureItem (their only maker; nothing in the
 * tree reads featureItems). Not app.ui.adapter.CarouselAdapter.CarouselItem: its 8th field is a drawable, these rows
 * pass 896/1920/1152 there, kept here as [flags].
 */
object FeatureAdapter {
    class Item(
        val title: String,
        val titleColor: Int,
        val content: SpannableString,
        val contentColor: Int,
        val iconRes: Int,
        val startColor: Int,
        val endColor: Int,
        val flags: Int
    )
}
