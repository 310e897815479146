package app.integration.facebook

/** A step in a chain of handlers: each handler passes the host on, skips it or completes the chain. */
interface ActivityHost {
    interface Handler {
        fun handle(dispatcher: Dispatcher, activity: ActivityHost)
    }

    interface Dispatcher {
        fun dispatch(activity: ActivityHost)
        fun skip()
        fun complete()
    }
}
