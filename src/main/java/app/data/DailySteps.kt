/*
 * Lets code name the StepsInfo type as DailySteps; both are one and the same type.
 */
package app.data

typealias DailySteps = StepsInfo
