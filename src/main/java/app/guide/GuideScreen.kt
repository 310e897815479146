package app.guide

/**
 * GuideScreen is BackPressHandler under another name; it creates no new type.
 */
typealias GuideScreen = BackPressHandler
