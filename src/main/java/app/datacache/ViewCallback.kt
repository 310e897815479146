package app.datacache

import android.view.View
// import app.account.AccountManager
import app.analytics3.FacebookPurchaseLogger
import app.analytics3.FastingEventTracker
import app.billing.BillingHelper
import app.format.StringFormatter
import app.guide.AnimatedIntroFragment
import app.guide.CategoryDetailFragment
import app.guide.FastingProgressFragment2
import app.guide.GuideHealthReportFragment
// import app.helpers.LogArgs
import app.util2.LogPrinter
import app.model.FastingStatus2
import app.model.ScreenNames
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
// import app.tracking.ItemLogger
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import foodsearch.PurchaseOfferViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.BMRSetActivity
import kotlin.jvm.internal.Ref

class ViewCallback(private final val target: Any, private final val kind: Int) :
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when(this.kind) {
      0 -> {
        (target as Ref.ObjectRef<FastingStatus2>).element = p1 as FastingStatus2
        Unit
      }
      // unreachable merged cases (callers construct kinds 0, 2 and 3 only; need AccountManager, NewUserDiscountActivity
      // isOfferShown/showNotice, FacebookPurchaseLogger.logPurchaseStart, EventReporter, LogArgs, ItemLogger ...)
      // 1 -> {
      //   val view = p1 as View
      //   val activity = target as NewUserDiscountActivity
      //   val message = StringFormatter.format("", "", view, "", "")
      //   LogArgs.checkMessage("", message, "msg", "LogPrinter", "tag")
      //   LogPrinter.log("" + message)
      //   val applicationContext = activity.applicationContext
      //   if (!AccountManager.getInstance(applicationContext).isActive()) {
      //     AppSettings.getInstance(activity)
      //     if (AppSettings.shouldBlock(activity)) {
      //       activity.showNotice(StringDecoder.decode("", ""))
      //       return Unit
      //     }
      //   }
      //   val viewModel: BaseViewModel? = activity.viewModel as PurchaseOfferViewModel?
      //   if (viewModel != null) {
      //     val offerShown = activity.isOfferShown()
      //     LogPrinter.log("" + "NewUserDiscountPage - startPurchase \n -- currentSelectedSubscribeType = 5")
      //     if (!activity.isFinishing) {
      //       IapTracker.source = StringDecoder.decode("", "")
      //       FacebookPurchaseLogger.logPurchaseStart(activity, 5, 5)
      //       BillingHelper.getInstance(activity)
      //         .startPurchase(activity, 5, StringDecoder.decode("", ""))
      //       if (offerShown) {
      //         viewModel.dispatch(ScreenNames.PurchaseStart)
      //       }
      //     }
      //   }
      //   if (activity.isOfferShown() && (activity.viewModel as PurchaseOfferViewModel?) != null) {
      //     EventReporter.reportEvent(StringDecoder.decode("", ""))
      //     EventReporter.reportAction(StringDecoder.decode("", ""))
      //     ItemLogger.logItem(LogArgs.itemIdValue("", "", "itemId", "", ""), "itemId", "", "", "itemId")
      //     ItemLogger.logItem(LogArgs.itemIdValue("", "", "itemId", "", ""), "itemId", "", "", "itemId")
      //     LogArgs.itemIdValue("", "", "itemId", "", "")
      //     FastingEventTracker.track(FastingApp.AppHolder.getInstance())
      //     StringDecoder.decode("", "")
      //   }
      //   Unit
      // }
      2 -> {
        val floatValue = p1 as Float
        val activity = target as BMRSetActivity
        val weightUnit = AppSettings.getInstance(activity).weightUnit
        if (weightUnit == WeightUnit.KG) {
          activity.binding?.weightValueText!!
            .setText(activity.getString(2131887941, formatFloatTrimmed(floatValue)))
        } else {
          activity.binding?.weightValueText!!
            .setText(activity.getString(2131887943, formatFloatTrimmed(floatValue * 2.2046f)))
        }
        Unit
      }
      3 -> {
        (target as FastingProgressFragment2).saveAndExit(false)
        Unit
      }
      4 -> {
        (target as AnimatedIntroFragment).animateOut(true)
        Unit
      }
      5 -> {
        (target as CategoryDetailFragment).animateOut(false)
        Unit
      }
      // else -> {
      //   (target as GuideHealthReportFragment).animateOut(true)
      //   Unit
      // }
      else -> Unit
    }
  }
}
