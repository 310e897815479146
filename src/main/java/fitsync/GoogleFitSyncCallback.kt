package fitsync

/** What a [GoogleFitSyncClient] reports about its connection and sync. */
interface GoogleFitSyncCallback {
    fun onConnected()

    fun onConnectionFailed()

    fun onSyncFailed()

    fun onDisconnected()
}
