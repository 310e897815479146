/*
 * Drives a step dialog from DialogState emissions: it finds two permission items, binds the two
 * rows, and refreshes their visibility on every change. The owner's savedFlag limits row setup to
 * the first emission. Clearing state's PENDING_FLAG bit makes a pending request fire once each
 * time the bit is set. state.done makes the completion UI run once. Both request branches follow
 * the same path: dismiss the dialog, reset ProtectPermissionUtil's live data, request the
 * permission, store a boolean preference, write a log entry and possibly send "active_click".
 */
package app.dialog

import app.bundle.BundleFactory
import android.view.View
import androidx.lifecycle.Observer
import app.analytics3.AnalyticsEvents
import app.feedback.LogHolder
import app.permission.PermissionPrefs
import app.permission.ProtectPermissionUtil
import tasks.DelayedAction as DelayedRefresh
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

/**
 * This is the step dialog whose rows, buttons and flags the observer reads and changes.
 */
class PermissionStateObserver(
    @JvmField val owner: BaseStepDialogFragment
) : Observer<DialogState> {

    override fun onChanged(state: DialogState) {
        val dialog = owner

        // Look up the two permission items
        val permissionKey1 = StringDecoder.decode("", "")
        // getItem may return null, and a null item hides its row during first-time setup.
        val item1 = state.getItem(permissionKey1)

        val permissionKey2 = StringDecoder.decode("", "")
        val item2 = state.getItem(permissionKey2)

        // Initialize UI only once
        if (!dialog.savedFlag) {
            // The flag is set before wiring, so later emissions skip this block. The click
            // listeners keep the item objects from the first emission.
            dialog.savedFlag = true

            // Setup first row
            val firstRow = dialog.firstRow
            if (item1 == null) {
                firstRow.visibility = View.GONE
            } else {
                if (!item1.done) {
                    // The skip link is shown if either item is not done. This block never hides it
                    // again.
                    dialog.skipLink.visibility = View.VISIBLE
                }
                firstRow.setOnClickListener(ItemClickListener(dialog, item1))
            }

            // Setup second row
            val secondRow = dialog.secondRow
            if (item2 == null) {
                secondRow.visibility = View.GONE
            } else {
                if (!item2.done) {
                    dialog.skipLink.visibility = View.VISIBLE
                }
                secondRow.setOnClickListener(ItemClickListener(dialog, item2))
            }
        }

        // Update each row
        dialog.updateRowVisibility(item1, dialog.firstRow)
        // This runs on every emission, including the first, and accepts null items.
        dialog.updateRowVisibility(item2, dialog.secondRow)

        // Handle pending permission requests
        val pendingItem = state.current
        if (pendingItem != null) {
            val flags = state.flags
            val pendingFlag = DialogState.PENDING_FLAG
            // The bit is cleared on state before the test, and the test reads the saved copy. With
            // flags = PENDING_FLAG plus other bits, the request fires now, and a re-emission sees
            // only the other bits and does nothing.
            state.flags = flags and pendingFlag.inv()  // Clear pending flag

            if ((flags and pendingFlag) != 0) {
                val activity = dialog.activity
                // Without an activity the request is dropped, and the pending bit has already been
                // cleared.
                if (activity != null) {
                    val action = pendingItem.action
                    val protectPermissionAction = StringDecoder.decode("", "")

                    // An action that matches neither decoded string falls through both branches
                    // and triggers nothing.
                    if (action == protectPermissionAction) {
                        // Handle protect permission request
                        BaseStepDialogFragment.safelyDismiss(activity)

                        // Clear previous permission results
                        ProtectPermissionUtil.getInstance().apply {
                            guideLiveData.postValue(null)
                            resultCodeLiveData.postValue(null)
                        }

                        // Request protect permission
                        ProtectPermissionUtil.getInstance().apply {
                            guideLiveData.postValue(null)
                            resultCodeLiveData.postValue(null)
                            // The protect permission is requested with the util's protectInfo,
                            // after the dialog has been dismissed.
                            requestPermission(activity, protectInfo)
                        }

                        // Mark as applied in preferences
                        val permissionPrefs = PermissionPrefs.getInstance()
                        // Any failure while writing the preference is printed and ignored. The
                        // permission request has already been launched.
                        try {
                            val editor = permissionPrefs.getPreferences(activity).edit()
                            editor.putBoolean("has_apply_protect_permission", true)
                            // commit writes the preference synchronously on the calling thread.
                            editor.commit()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }

                        // Log the action
                        LogHolder.log(activity.application, "applyProtectPermission")

                        // Track analytics if MainActivity
                        val context = dialog.context
                        if (context is MainActivity) {
                            val mainActivity = context as MainActivity
                            val currentFragment = mainActivity.getCurrentFragment()
                            // The analytics event is sent only when the current fragment's type is
                            // 5. The log entry above is written either way.
                            if (currentFragment.type == 5) {

                                val appContext = FastingApp.getInstance().applicationContext

                                val bundle = BundleFactory.create(
                                    "",
                                    "",
                                    appContext,
                                    "",
                                    ""
                                )

                                AnalyticsEvents.logItemWithSuffix(
                                    appContext,
                                    bundle,
                                    "active_click"
                                )
                            }
                        }
                    } else {
                        // Handle auto-start permission request
                        val autoStartAction = StringDecoder.decode("", "")
                        // This branch mirrors the protect branch but uses autoStartInfo and the
                        // has_apply_auto_permission key.
                        if (action == autoStartAction) {
                            BaseStepDialogFragment.safelyDismiss(activity)

                            // Clear previous permission results
                            ProtectPermissionUtil.getInstance().apply {
                                guideLiveData.postValue(null)
                                resultCodeLiveData.postValue(null)
                            }

                            // Request auto-start permission
                            ProtectPermissionUtil.getInstance().apply {
                                guideLiveData.postValue(null)
                                resultCodeLiveData.postValue(null)
                                // This launches the auto-start request with the util's
                                // autoStartInfo.
                                requestPermission(activity, autoStartInfo)
                            }

                            // Mark as applied in preferences
                            val permissionPrefs = PermissionPrefs.getInstance()
                            try {
                                val editor = permissionPrefs.getPreferences(activity).edit()
                                editor.putBoolean("has_apply_auto_permission", true)
                                // This stores has_apply_auto_permission as true in the preferences
                                // returned by PermissionPrefs for this activity.
                                editor.commit()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            // Log the action
                            LogHolder.log(activity.application, "applyAutoStartPermission")

                            // Track analytics if MainActivity
                            val context = dialog.context
                            if (context is MainActivity) {
                                val mainActivity = context as MainActivity
                                val currentFragment = mainActivity.getCurrentFragment()
                                // As in the protect branch, "active_click" is logged only for
                                // fragment type 5.
                                if (currentFragment.type == 5) {
                                    val appContext = FastingApp.getInstance().applicationContext

                                    val bundle = BundleFactory.create(
                                        "",
                                        "",
                                        appContext,
                                        "",
                                        ""
                                    )

                                    AnalyticsEvents.logItemWithSuffix(
                                        appContext,
                                        bundle,
                                        "active_click"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Handle completion when no current item
        if (pendingItem == null) {
            // Null entries and hidden items do not count. An empty items list also counts as
            // nothing visible and leads to completion.
            val hasVisibleItems = state.items.any { item ->
                item != null && !item.hidden
            }

            // state.done makes the completion UI and the delayed post happen at most once per
            // state.
            if (!hasVisibleItems && !state.done) {
                state.done = true

                // Update UI for completion state
                dialog.nextButton.setText(R.string.okay)

                dialog.footerImage?.visibility = View.INVISIBLE
                // footerImage and animationIcon are nullable, so a missing view is skipped.
                dialog.animationIcon?.setImageResource(R.drawable.ic_step_permissions_done)

                // Post a delayed follow-up unless all steps are completed
                if (!dialog.allCompleted) {
                    // The follow-up runs on the button's message queue after animationDurationMs.
                    // It is posted only when allCompleted is false.
                    dialog.nextButton.postDelayed(
                        DelayedRefresh(dialog, 3),
                        dialog.animationDurationMs
                    )
                }
            }
        }
    }
}
