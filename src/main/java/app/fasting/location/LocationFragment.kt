/*
 * Gets a single location fix for a caller and then removes itself. onCreate branches on the
 * permission state: if it is granted, requestLocation checks the device settings; if it was denied
 * earlier, the fragment aborts with code 2; otherwise it shows PermissionPromptFragment and hands
 * the answer to an ActionLambda. startLocationUpdate shows a non-cancelable progress dialog, posts
 * a timeout on the handler and asks the client for the current location. abort and onDestroy both
 * clear pending handler work and set handler to null, so no timeout runs after that point.
 */
package app.fasting.location

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.WorkSource
import androidx.fragment.app.Fragment
import app.callbacks.ActionLambda
import app.util2.LogPrinter
import app.picker.KeyDialogFragment
import app.prefs.AppSettings
import app.text.StringDecoder
import com.google.android.gms.location.LocationServices
import app.fasting.location.ResolutionFailureListener as SettingsCheckFailure
import location.CachedLocation as LocationEntry
import com.google.android.gms.location.LocationRequest
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlin.math.max
import com.google.android.gms.location.LocationSettingsRequest
import app.log.logCommon

class LocationFragment : Fragment(){
     /**
      * abort reports through this as (false, errorCode, null).
      */
     var callback : LocationCallback? = null
     var progressDialog : KeyDialogFragment? = null
     /**
      * Bound to the looper of the thread that constructs the fragment; the !! throws if that
      * thread has none.
      */
     var handler : Handler? = Handler(Looper.myLooper()!!)
    val locationClient by lazy { LocationClientFactory(this, 0).invoke() }

    /**
     * Evaluated once on first use and cached for the fragment's lifetime.
     */
    val permissionDenied by lazy { ViewSupplier(this, 0).invoke() as Boolean }

    /**
     * Registered in the initializer because the launcher must exist before the fragment is
     * created.
     */
    val settingsLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
        PermissionCallback(this)
    )



     override fun onDestroy() {
        callback = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }



     /**
      * Codes used here: 1 means no activity in onCreate, 2 means permission was denied earlier, 3
      * means the settings check threw. Clearing the handler cancels the pending timeout.
      */
     fun abort(errorCode: Int) {
        callback?.onLocationResult(false, errorCode, null)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        removeFragment()
    }

     fun removeFragment() {
        // Failures while releasing the dialog are printed; only if printing itself throws does the
        // method return without removing the fragment.
        try {
            progressDialog?.releaseHandler()
        }catch (e: Exception){
            try {
                e.printStackTrace()
            }catch (e1: Exception){
                e1.printStackTrace()
                return
            }
        }
        try{
            activity?.supportFragmentManager?.let {
                it.beginTransaction().apply {
                    remove(this@LocationFragment)
                    // Allowing state loss lets the removal go through even after the activity has
                    // saved its state.
                    commitAllowingStateLoss()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

     // Checks the device location settings before a location is requested
     fun requestLocation() {
        try{
            val builder = LocationSettingsRequest.Builder().apply {
                // The interval, minimum interval and maximum delay are all 1000 ms, since max(0,
                // 1000) is 1000.
                addLocationRequest(
                    LocationRequest.Builder(102, 1000L)
                        .setMinUpdateIntervalMillis(1000L)
                        .setMaxUpdateDelayMillis(max(0L, 1000L))
                        .setWaitForAccurateLocation(true)
                        .build()
                )
            }

            val locationSettingsRequest = builder.build()
            val task = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(locationSettingsRequest)
            // DispatchLambda receives a passed settings check and ResolutionFailureListener
            // receives a failed one.
            task.addOnSuccessListener(DispatchLambda(this, 0)::invoke)
            task.addOnFailureListener(SettingsCheckFailure(this))
        }catch (e: Exception){
            // Any exception while building or starting the check, such as requireActivity on a
            // detached fragment, ends in abort(3).
            abort(3)
        }
    }

    @SuppressLint("MissingPermission")
     fun startLocationUpdate() {
        // Releases an existing dialog first so that only one is shown; no dialog appears when
        // permission was denied earlier.
        if(!permissionDenied){
            try {
                progressDialog?.releaseHandler()
                if(activity!=null){
                    val activity = this.activity
                    progressDialog = KeyDialogFragment().apply {
                        isCancelable = false
                    }
                    progressDialog?.show(activity!!.supportFragmentManager)

                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

        LogPrinter.log("", "", "msg", "LogPrinter", "tag")
        logCommon(StringDecoder.decode("", ""))
        // Time out sooner when an entry for the last key is known
        handler?.postDelayed(
            LocationTimeoutTask(this, 0),
            if (LocationEntry.fromKey(LocationCache.lastKey()) != null) 2000L else 5000L
        )

        // A null client skips the request, leaving only the timeout.
        locationClient?.getCurrentLocation(100, null)
            ?.addOnSuccessListener(UiDispatchLambda(this, 0)::invoke)
            ?.addOnFailureListener(LocationFailureListener(this))

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        LogPrinter.log("", "", "msg", "LogPrinter", "tag")
        val activity = this.activity
        if (activity != null) {
            // 0 is the granted result, so the stored denied flag is cleared before the settings
            // check.
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                    StringDecoder.decode("", "")
                ) == 0) {
                LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                val applicationContext = FastingApp.instance().applicationContext
                AppSettings.getInstance(applicationContext).setLocationDenied(false)
                requestLocation()
            } else if (permissionDenied) {
                abort(2)
            } else {
                LogPrinter.log("", "", "msg", "LogPrinter", "tag")
                PermissionPromptFragment().apply {
                    useFullScreenTheme()
                    // Shown in the child fragment manager, so the prompt belongs to this fragment.
                    onResult = ActionLambda(this@LocationFragment, 1)
                }.show(childFragmentManager)
            }
        } else {
            abort(1)
        }
    }

}
