/*
 * GuideNavigator is NavigationListener under a second name; it declares no new type.
 */
package app.guide

typealias GuideNavigator = NavigationListener
