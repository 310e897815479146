package app.ratedialog

/** Options of the rating dialog, filled in by RateManager before the dialog is built. */
class RatingState {
    /** The device language is written right to left. */
    @JvmField var isRtlLanguage = false
    /** The app lays itself out right to left for such languages. */
    @JvmField var supportsRtl = false
    @JvmField var isDarkTheme = false
    /** Headline shown while no star is chosen. */
    @JvmField var message = ""
    @JvmField var marketUrl = ""
    @JvmField var isSetOutsideCancel = false
    /** Five stars open the market page straight from the dialog. */
    @JvmField var startEvent = false
}
