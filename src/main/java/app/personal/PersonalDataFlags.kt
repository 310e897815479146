package app.personal

/** The personal-data change bits, under the package the weight settings page's observer names. */
typealias PersonalDataFlags = app.flags.PersonalDataFlags
