package app.fasting.location

import app.text.StringDecoder

/**
 * Reports to the fragment whether the location permission is granted once the launched screen returns.
 */
class PermissionResultCallback(
    val fragment: PermissionPromptFragment
) : n.b_2<n.a_2> {

    override fun b(result: n.a_2) {
        val activity = fragment.h()
        if (activity != null) {
            fragment.finishWithResult(
                M.b_2.checkSelfPermission(activity, StringDecoder.decode("", "")) == 0
            )
        } else {
            fragment.finishWithResult(false)
        }
    }
}
