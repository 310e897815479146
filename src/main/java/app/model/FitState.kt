package app.model

/** The user's time format under the name the cloud restore uses (GoogleFitHandler: ENABLED = 24-hour clock). */
typealias FitState = TimeFormat
