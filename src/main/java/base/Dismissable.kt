package base

/** A screen the step dialogs may close when they are done with it. */
interface Dismissable {
    fun dismiss()
}
