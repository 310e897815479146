/*
 * Starts the scanner preview while the view model's isSaving, isUploading and isDeleting flags are
 * all set and isShowing is clear, and stops it on any other combination. A missing view model
 * reads every flag as false, so the preview stops.
 */
package ui.scan

import androidx.databinding.Observable
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity

class CameraStateListener(
    val activity: ScanBarcodeActivity,
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val binding = activity.viewModel
        val isSaving = binding?.isSaving?.get() ?: false
        val isUploading = binding?.isUploading?.get() ?: false
        val isDeleting = binding?.isDeleting?.get() ?: false
        val isShowing = binding?.isShowing?.get() ?: false
        if (isSaving && isUploading && isDeleting && !isShowing) {
            // surfaceReady is set here and never cleared in this listener, so startPreview runs
            // only on the first qualifying change.
            if (!activity.surfaceReady) {
                activity.scannerController?.startPreview(true)
            }
            activity.surfaceReady = true
        } else {
            activity.scannerController?.stopPreview(false)
        }
    }
}
