/*
 * Acts as a function reference bound to a PremiumActivity and maps an integer action code to a
 * page action. Code 0 closes the page, 1 starts a purchase, 2 recovers earlier purchases, and any
 * other code does nothing. invoke always returns Unit.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.analytics3.FastingEventTracker
import app.billing.BillingHelper
import callbacks.RecoverPurchaseCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import lambdas.PurchaseFailureCallback
import lambdas.PurchaseSuccessCallback
import logging.FileLogger
import profile.AccountState
import app.prefs.AppSettings as SettingsManager
import app.text.StringDecoder

class PurchaseHandler(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // A non-Number argument throws ClassCastException; a fractional value is truncated, so 1.9
        // selects the purchase branch.
        val index = (p1 as Number).toInt()
        // receiver is the bound receiver passed to the constructor; a receiver of any other type
        // throws here.
        val activity = receiver as PremiumActivity
        activity.run {
            when (index) {
                // Close the page
                0 -> {
                    currentPlan()
                    IapTracker.trackClickClose()
                    finish()
                }

                // Start a purchase unless the user already has premium
                1 -> {
                    // The already-premium shortcut is checked only when the account is not synced;
                    // a synced account goes straight to the purchase request.
                    if (!AccountState.getInstance(applicationContext).isSynced()) {
                        SettingsManager.getInstance(this)
                        if (SettingsManager.isPremium(this)) {
                            onAlreadyPremium()
                            return Unit
                        }
                    }
                    // Clears the in-progress flag and resets the UI before the purchase request is
                    // sent.
                    isPurchaseInProgress = false
                    resetUi()
                    viewModel?.startPurchase(
                        this,
                        currentPlan(),
                        currentSource(),
                        false,
                        pendingPurchase,
                        PurchaseSuccessCallback(this, 4),
                        PurchaseFailureCallback(this, 4)
                    )
                    // The product index falls back to -1 when there is no view model.
                    FastingEventTracker.logEndEvent(
                        applicationContext,
                        selectedIndex(),
                        viewModel?.selectedProductIndex() ?: -1
                    )
                }

                // Recover earlier purchases
                2 -> {
                    val message = StringDecoder.decode("", "")
                    FileLogger.write(message)
                    // Loading is shown before the billing query and the recovery request start.
                    viewModel?.setLoading(true)
                    BillingHelper.getInstance(this).queryBillingInfo()
                    // Recovery is keyed by the current plan type's name, and
                    // RecoverPurchaseCallback receives the outcome.
                    recoverPurchase.handlePurchaseQuery(planType.name, RecoverPurchaseCallback(this, 3))
                }
            }
        }
        return Unit
    }
}
