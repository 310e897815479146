/*
 * Forces a data refresh on the weight view model whenever the observed string changes, ignoring
 * its value.
 */
package app.selnozo

import androidx.lifecycle.Observer

class RefreshObserver(val owner: WeightViewModel) : Observer<String> {

    override fun onChanged(t: String) {
        owner.refreshData(true)
    }

}
