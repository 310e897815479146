/*
 * An open base class with no state; its Int constructor ignores the argument.
 */
package app.util

open class MapCapacityBase() {
	constructor(unused: Int) : this()
}
