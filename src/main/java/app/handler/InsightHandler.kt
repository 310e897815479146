package app.handler

/** Base of the navigator the insight pages call back into; the application installs one in NavigatorHolder. */
abstract class InsightHandler
