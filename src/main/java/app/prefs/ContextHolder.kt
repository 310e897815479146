package app.prefs

/** The settings, under the name the preference readers and writers of this package give their holder. */
typealias ContextHolder = AppSettings
