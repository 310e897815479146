package app.sync

/** Receives the weight records a Health Connect sync collected for upload. */
typealias SyncResultListener = app.ui.RecordProcessor
