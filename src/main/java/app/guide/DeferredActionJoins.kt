package app.guide

import android.view.View
import app.databinding.CardContentBinding2

/*
 * The names DeferredAction kind 0 reads on FastingShowFragment's page. The page's own post on detailContainer shows
 * container, divider3 and value1; DeferredAction slides and shows the same three: indicator = container (it slides
 * by its width), indicatorLine = divider3, indicatorLabel = value1 (GuideAnimInCoroutine brings value1 in after it).
 */
val CardContentBinding2.indicator: View
    get() = container

val CardContentBinding2.indicatorLine: View
    get() = divider3

val CardContentBinding2.indicatorLabel: View
    get() = value1

// the slide distance: the page's indicatorView (TaggedThunk kind 6, a dimension in px)
val FastingShowFragment.contentBinder: Lazy<Any?>
    get() = lazyOf(indicatorView)
