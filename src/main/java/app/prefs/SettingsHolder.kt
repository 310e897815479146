package app.prefs

/** The settings, under the name some click handlers cast their target to. */
typealias SettingsHolder = AppSettings
