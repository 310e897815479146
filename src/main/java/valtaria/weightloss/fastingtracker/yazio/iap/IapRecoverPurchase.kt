/*
 * Offers a way to restore a purchase by showing a dialog one second after a request. The class is
 * a lifecycle observer that keeps its owner only between onCreate and onDestroy. A show request
 * runs on that owner's lifecycle scope, so it needs a registered, created owner and is dropped
 * with it.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.callbacks4.RecoverPurchaseFeedback
import app.picker.TitledFragment
import valtaria.weightloss.fastingtracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.logIap
import app.text.StringDecoder

/**
 * @Description: 如果当前用户没有有效的订阅数据，则给出一个恢复的入口
 */
class IapRecoverPurchase : DefaultLifecycleObserver {

    /**
     * While this is null, showNoPurchasesDialog does nothing, because the safe-call chain skips
     * the launch.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    fun showNoPurchasesDialog(source: String, onRecoverSubscription: () -> Unit) {
        // launchWhenCreated holds the block until the owner is at least CREATED. The scope is
        // cancelled with the owner, so a page destroyed during the delay shows nothing.
        lifecycleOwner?.lifecycleScope?.launchWhenCreated {
            launch(Dispatchers.IO) {
                // 延时1s弹出提示对话框
                delay(1000)
                withContext(Dispatchers.Main) {
                    val callbackOnRecoverSubscription = onRecoverSubscription
                    // The callback runs before the activity check, so it fires even when no dialog
                    // follows.
                    callbackOnRecoverSubscription()
                    // The owner is read again after the delay. If onDestroy cleared it, activity
                    // is null and the else branch logs instead. requireActivity throws for a
                    // detached fragment.
                    val activity = lifecycleOwner?.let { parent ->
                        when (parent) {
                            is FragmentActivity -> parent
                            is Fragment -> parent.requireActivity()
                            else -> null
                        }
                    }
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val content = activity.getString(R.string.dialog_recover_paid_content)
                        val dialogFragment = TitledFragment()
                        val bundle = Bundle()
                        // The arguments are a null string, the recover-content text and two button
                        // string resource ids.
                        bundle.putString(StringDecoder.decode("", ""), null)
                        bundle.putString(StringDecoder.decode("", ""), content)
                        bundle.putInt(StringDecoder.decode("", ""), R.string.button_no_thanks)
                        bundle.putInt(StringDecoder.decode("", ""), R.string.button_recover)
                        dialogFragment.arguments = bundle
                        dialogFragment.useFullScreenTheme()
                        // The second action is given this instance, the source and the host
                        // activity.
                        dialogFragment.onSecondAction = RecoverPurchaseFeedback(
                            this@IapRecoverPurchase,
                            source, activity
                        )
                        dialogFragment.show(activity.supportFragmentManager)
                    } else logIap(StringDecoder.decode("", ""))
                }
            }
        }
    }

    /** [showNoPurchasesDialog] under the name the settings hub's restore calls it by. */
    fun recover(source: String, onRecoverSubscription: () -> Unit) = showNoPurchasesDialog(source, onRecoverSubscription)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleOwner = owner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleOwner = null
    }

    /**
     * This constructor registers nothing, so the caller must add the instance as an observer or
     * lifecycleOwner stays null.
     */
    constructor()

    /** Created for a page: registers itself on the page's lifecycle (as TaggedThunk kind 0 does). */
    constructor(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }
}
