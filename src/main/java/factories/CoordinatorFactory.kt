package factories

import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

/**
 * The fasting page's scroll threshold, read lazily by its ScaleOnScrollListener: the same header
 * dimension the custom-plan page's scroll listener works against (LazyFieldSupplier kind 1).
 */
class CoordinatorFactory(private val fragment: FastsFragment2, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = fragment.resources.getDimension(2131165723)
}
