package app.selnozo

/**
 * Kind 1: the calorie page's fresh load (SelnoZoViewModel.loadData(false)). Each of its four sources (recent weight, steps,
 * the day's foods, the day's sports) adds one to the counter when it has stored its data; with all four in, the lists are
 * built the way the cached load builds them.
 */
class LoadFinishedAction(val owner: SelnoZoViewModel, val kind: Int) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        if ((count ?: 0) >= 4) {
            owner.processSportData()
            owner.processFoodEatData()
        }
    }
}
