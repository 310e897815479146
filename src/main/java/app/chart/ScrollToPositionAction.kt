package app.chart

/** What a week row of the step list does when one of its days is tapped (StepChartAdapter.listener): gets the day's position. */
typealias ScrollToPositionAction = (Int) -> Unit
