package policy

/** The policy page's base address, set before the page is opened (AppUtils.openPrivacyPolicy). */
object AppStateHolder {
    @JvmField
    var baseUrl: String = ""
}
