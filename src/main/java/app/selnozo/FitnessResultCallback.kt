package app.selnozo

/**
 * The calorie detail page's result callbacks by kind; kind 0 (SelnoZoViewModel's load of today's figure) puts the
 * kcal into the day card's head, as the page's hourly refresh does (SwitchFunction kind 4: dayValueLive).
 */
class FitnessResultCallback(private val viewModel: SelnoZoViewModel, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        viewModel.dayValueLive.value = value
    }
}
