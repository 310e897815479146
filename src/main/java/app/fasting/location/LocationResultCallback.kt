package app.fasting.location

import app.prefs.AppSettings
import app.util.callbacks.ChangeListener
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * The answer to the location permission request LocationFragment starts after its explanation prompt: granted, it
 * locates as onCreate does with the permission at hand; refused, it gives up with code 2 and, when refused for good,
 * keeps that (only the system settings can grant it then, LocationFragment.permissionDenied).
 */
class LocationResultCallback(val fragment: LocationFragment) : ChangeListener {

    override fun onCheckedChanged(checked: Boolean) {
        if (checked) {
            AppSettings.getInstance(FastingApp.getInstance().applicationContext).setLocationDenied(false)
            fragment.requestLocation()
        } else {
            fragment.abort(2)
        }
    }

    override fun onItemsChanged(options: java.util.ArrayList<*>, singleSelect: Boolean) {
        AppSettings.getInstance(FastingApp.getInstance().applicationContext).setLocationDenied(singleSelect)
        fragment.abort(2)
    }
}
