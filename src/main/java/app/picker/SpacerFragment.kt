/*
 * Inflates the sync-success layout and starts SyncSuccessDelayedAction once the view exists.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.R

/** Full-screen notice shown after the backup was restored; closes itself after two seconds. */
class SpacerFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_sync_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched after the view is created and tied to lifecycleScope, which cancels the action
        // if the fragment is destroyed before it finishes.
        lifecycleScope.launch(block = SyncSuccessDelayedAction(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
