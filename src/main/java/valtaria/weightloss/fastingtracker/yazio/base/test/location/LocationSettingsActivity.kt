/*
 * Lets the user set LocationRequester.cachedLocationJson, either by picking from a fixed list of
 * preset coordinates or by typing a latitude and a longitude. On bind it parses the cached JSON,
 * flags any preset with equal coordinates and copies the values into both inputs. It then wires up
 * the list, the button and two text watchers. The button saves the first flagged preset, or an
 * empty string if none is flagged. Each edit rewrites the cache from both fields, so the last
 * action wins.
 */
package valtaria.weightloss.fastingtracker.yazio.base.test.location

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InputListBinding
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.location.items.LocationAdapter
import app.location.items.LocationItem
import location.CachedLocation
import app.fasting.location.LocationRequester
import app.text.StringDecoder
import app.callbacks.EventFunction

class LocationSettingsActivity : BindingActivity<BaseViewModel, InputListBinding>() {

    override fun getLayoutId(): Int = 2131558477

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * The adapter is built on the first read of value in onViewBound, and later reads return that
     * same adapter.
     */
    val lazyAdapter = lazy { LocationAdapter() }

    override fun onViewBound() {
        val location = CachedLocation.fromJson(LocationRequester.cachedLocationJson)
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            locations.forEach {
                // Doubles are compared exactly, so a cached 51.50998, -0.1337 flags the first
                // preset but 51.5099 flags none; this loop only sets flags and clears none.
                if (it.latitude == latitude && it.longitude == longitude) {
                    it.selected = true
                }
            }
            // These setText calls run before the watchers below are attached, so filling the
            // fields does not itself rewrite the cache.
            binding?.firstInput?.setText("$latitude")
            binding?.secondInput?.setText("$longitude")
        }
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them vertically by default.
        binding?.itemList?.layoutManager = LinearLayoutManager(this)
        binding?.itemList?.adapter = lazyAdapter.value
        lazyAdapter.value.items = locations
        // Selecting an entry leaves only that entry marked as selected
        lazyAdapter.value.listener = EventFunction(this, 1)
        binding?.actionButton?.setOnClickListener {
            // Only the first flagged preset in list order is saved, and only its two coordinates
            // go into the CachedLocation, not its name.
            val cachedLocation = locations.firstOrNull { it.selected }?.let {
                CachedLocation(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            }
            // If no preset is flagged, or toJson returns null, the cache becomes an empty string.
            LocationRequester.cachedLocationJson = cachedLocation?.toJson() ?: ""
        }
        binding?.firstInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    val latitude = s?.toString()?.toDouble() ?: 0.0
                    // The other field is read as it stands, so while it is empty this throws and
                    // nothing is saved until both fields hold numbers.
                    val longitude = binding?.secondInput?.text?.toString()?.toDouble() ?: 0.0
                    val locationJson = CachedLocation(
                        latitude = latitude,
                        longitude = longitude
                    ).toJson() ?: ""
                    LocationRequester.cachedLocationJson = locationJson
                } catch (err: Exception) {
                    err.printStackTrace()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding?.secondInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    // This mirrors the first watcher with the roles swapped: the edited text is
                    // the longitude and the first field supplies the latitude.
                    val latitude = binding?.firstInput?.text?.toString()?.toDouble() ?: 0.0
                    val longitude = s?.toString()?.toDouble() ?: 0.0
                    val locationJson = CachedLocation(
                        latitude = latitude,
                        longitude = longitude
                    ).toJson() ?: ""
                    LocationRequester.cachedLocationJson = locationJson
                } catch (err: Exception) {
                    err.printStackTrace()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * There are twelve presets, and their order decides which one the button saves when several
     * are flagged.
     */
    val locations = arrayListOf(
        LocationItem(
            latitude = 51.50998,
            longitude = -0.1337,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = -26.204103,
            longitude = 28.047305,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 55.755786,
            longitude = 37.617633,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 19.017615,
            longitude = 72.856164,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 35.702069,
            longitude = 139.775327,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = -33.8634,
            longitude = 151.211,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 22.284681,
            longitude = 114.158177,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 21.282778,
            longitude = -157.829444,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 37.787359,
            longitude = -122.408227,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 19.435478,
            longitude = -99.136479,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = 40.759211,
            longitude = -73.984638,
            name = StringDecoder.decode("", "")
        ),
        LocationItem(
            latitude = -22.903539,
            longitude = -43.209587,
            name = StringDecoder.decode("", "")
        ),
    )
}
