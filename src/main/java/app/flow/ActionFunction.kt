package app.flow

/**
 * The insight page's entries observer (kind 1; ExploreInsightActivity.filteredEntries). The binding already shows
 * the entries in the grid; no file shows what else this R8-merged lambda did, so it does nothing here.
 */
class ActionFunction(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
    }
}
