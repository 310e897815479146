package callbacks

import app.ui.LazyFieldSupplier
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment

/**
 * The fasts page's lazily read scroll threshold (the dimension its scroll listener shrinks the header against),
 * as LazyFieldSupplier's FastsFragment branch (kind 1) reads it; the page asks with its own kind number 2.
 */
class SharedStateSupplier(private val fragment: FastsFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = LazyFieldSupplier(fragment, 1).invoke()
}
