package valtaria.weightloss.fastingtracker.yazio.page.explore

/**
 * The runnables the explore pages post on their lists once set up: the insight page's grid (kind 0), the
 * favourites grid, the search page's grid and tag lists (kind 1). They are R8-merged lambdas whose bodies no
 * file shows (the lists' adapters and data come through the bindings), so they do nothing here.
 */
class ExploreListTask(private val target: Any, private val kind: Int) : Runnable {

    constructor(target: Any) : this(target, 0)

    override fun run() {
    }
}
