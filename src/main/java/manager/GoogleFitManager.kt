package manager

/** The one Google Fit manager of the app; the Google Fit service fetches it before it tells the user about Google Fit. */
class GoogleFitManager private constructor() {

    companion object {
        val instance: GoogleFitManager by lazy { GoogleFitManager() }
    }
}
