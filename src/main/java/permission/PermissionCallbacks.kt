package permission

/** Holds the listener told of protect-permission results; the splash clears it before the config is loaded again. */
class PermissionCallbacks private constructor() {
    var listener: ((Int) -> Unit)? = null

    companion object {
        private val instance = PermissionCallbacks()

        @JvmStatic
        fun getInstance(): PermissionCallbacks = instance
    }
}
