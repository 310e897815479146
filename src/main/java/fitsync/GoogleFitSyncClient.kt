package fitsync

import android.content.Context

/**
 * One Google Fit sync channel of the sync service, named by [name]; it reports to [callback]
 * until the service clears it. An activity's own client (GoogleFitServiceHelper) has no channel name.
 */
class GoogleFitSyncClient(
    val context: Context,
    var callback: GoogleFitSyncCallback?,
    val name: String = ""
)
