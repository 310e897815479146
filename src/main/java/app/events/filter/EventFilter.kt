package app.events.filter

/**
 * The event names the fetched app settings list for filtering, loaded once when the feature is enabled
 * (see app.integration.facebook.FacebookSdkInitializer.onSettingsChanged).
 */
object EventFilter {
    private var initialized = false
    private var eventNames: Set<String>? = HashSet()

    @JvmStatic
    fun getInitialized(): Boolean = initialized

    @JvmStatic
    fun setInitialized(value: Boolean) {
        initialized = value
    }

    @JvmStatic
    fun getEventNames(): Set<String>? = eventNames

    @JvmStatic
    fun setEventNames(names: Set<String>?) {
        eventNames = names
    }
}
