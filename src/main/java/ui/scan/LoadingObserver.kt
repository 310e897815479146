package ui.scan

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity

/**
 * Watches the scan page's torch switch (SportPickerViewModel.flashOn, toggled by the page's image button). The
 * Mobile Vision camera the page uses (CameraHelper) has no torch control, so the switch shows its state on the
 * button only.
 */
class LoadingObserver(val activity: ScanBarcodeActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val on = (sender as? ObservableBoolean)?.get() ?: false
        activity.binding?.image?.isSelected = on
    }
}
