package ui.scan

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity

/** Watches the scan page's failure flag (SportPickerViewModel.isFailed): once set, the page reports the camera failure. */
class ErrorObserver(val activity: ScanBarcodeActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if ((sender as? ObservableBoolean)?.get() == true) {
            activity.onCameraFailed()
        }
    }
}
