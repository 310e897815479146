package app.dialog

import android.view.View

/** Row of a step not done yet: makes it the pending step, which the state's observer then requests. */
class ItemClickListener(
    @JvmField val owner: BaseStepDialogFragment,
    @JvmField val item: DialogState.DialogStateItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        val state = owner.dialogState ?: return
        if (item.done) return
        state.current = item
        state.flags = DialogState.PENDING_FLAG or DialogState.FLAG_CHANGED or state.flags
        owner.stateLiveData?.postValue(state)
    }
}
