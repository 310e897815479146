package app.actions

/** What the step list's header row does on a click (ItemBinderAdapter.onHeaderClick). */
typealias HeaderClickAction = () -> Unit

/** Where a card of the step list leads on a click (ItemBinderAdapter.router). */
typealias RouteAction = () -> Unit
