package app.data

/** The step chart's loaded records (StepRecordWithGoal list), as the chart observers name SearchState. */
typealias StepChartData = SearchState
