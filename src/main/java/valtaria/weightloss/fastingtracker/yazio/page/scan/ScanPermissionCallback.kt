package valtaria.weightloss.fastingtracker.yazio.page.scan

import android.app.Activity
import android.content.Intent
import app.text.StringDecoder

/**
 * Runs once the camera may be used: opens the barcode scan page for the day [recordType] (the page reads it
 * in SportPickerViewModel.onInit); the code comes back to the caller under request code 3.
 */
class ScanPermissionCallback(val activity: Activity, val recordType: Long) : () -> Any? {
    override fun invoke(): Any? {
        val intent = Intent(activity, ScanBarcodeActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), recordType)
        activity.startActivityForResult(intent, 3)
        return Unit
    }
}
