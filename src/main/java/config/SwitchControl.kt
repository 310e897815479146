package config

/**
 * Feature switches of the premium page. Written from PremiumViewModel.updateFeatureItem, its only caller: the
 * "remove banner" feature row shows when the switch is on; nothing in the tree turns it on (the app shows no ads).
 */
object SwitchControl {
    @JvmField
    var showRemoveBanner = false

    @JvmStatic
    fun isShowRemoveBanner(): Boolean = showRemoveBanner
}
