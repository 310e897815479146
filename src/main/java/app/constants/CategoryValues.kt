package app.constants

/**
 * The gender answers as FastingPrefs.userGender stores them: the guide's first option (male) is 1, the other
 * (female) 0 (user.Gender's codes, as the guide's gender list reads them back); skipping the question stores the
 * third value the personal-data picker offers, 2 (its third row, PersonalDataRefresher).
 */
enum class CategoryValues(@JvmField val value: Int) {
    FIRST(1),
    OTHER(0),
    DEFAULT(2)
}
