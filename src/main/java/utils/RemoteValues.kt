package utils

import app.util2.ExperimentFlags

/** Remote experiment values cached for the session. */
object RemoteValues {
    var discountGroupCache: String?
        get() = ExperimentFlags.discountGroup
        set(value) {
            ExperimentFlags.discountGroup = value ?: ""
        }
}
