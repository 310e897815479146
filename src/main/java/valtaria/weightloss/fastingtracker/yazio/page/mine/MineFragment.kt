/*
 * Hosts one recycler list of cards backed by MinePageVm's menuItems, and refreshes single cards by
 * finding their card type in that list. onCreate puts the adapter into the binding, subscribes to
 * two event-bus channels and registers the Health Connect permission launcher. onBindingReady then
 * sets up the list, its scroll listeners and the fade of the top divider. Card refreshes always go
 * through findItemPosition followed by notifyItemChanged. A boolean stored under reloadKey in the
 * fragment arguments asks for a one-time refresh of the daily cards.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.analytics3.AnalyticsLogger
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.os.Bundle
import app.minecard.ItemTypeAd
import app.minecard.ItemTypeBanner
import app.minecard.ItemTypeFooter
import app.minecard.ItemTypeHeader
import app.minecard.ItemTypeSummary
import app.minecard.ItemTypeTracker
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ralvelor.MineFragmentSetObserver
import app.databinding.RecyclerListBinding2
import app.callbacks2.SpacingItemDecoration
import app.fasting.viewmodel2.SwitchObserver
import foodsearch.MultiEventObserver
import app.handlers.ClickActionListener
import app.health.HealthConnectRepository
import app.health.steps.HealthConnectStepProvider
import app.health.steps.ProviderHolder
import androidx.appcompat.app.AppCompatActivity
import valtaria.weightloss.fastingtracker.yazio.BR
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.text.LogTagHelper
import app.minepage.MinePageVm
import androidx.health.connect.client.PermissionController
import app.ui.MineCardAdapter
import callbacks.ScrollThresholdSupplier as ScrollThresholdProvider
import app.ui.VisibleItemsScrollListener
import app.ui.MineWeightViewHolder as WeightStates
import app.util2.ViewDimens as PercentageDefaultsAttrFactory
import valtaria.weightloss.fastingtracker.yazio.page.mine.WeightChartHelper.ReflectionPatch

class MineFragment : BindingFragment<MinePageVm, RecyclerListBinding2>() {
    val listConfig = WeightStates.MineWeightState(0)
    val adapter = MineCardAdapter(this)
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException
     * because it is lateinit. The contract takes a set of Health Connect permission strings, and
     * results go to MineFragmentSetObserver.
     */
    lateinit var launcher: ActivityResultLauncher<Set<String>>


    fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getViewModelClass(): Class<MinePageVm> {
        return MinePageVm::class.java
    }

    var lastRefreshTime = 0L

    override fun onInvisible() {
        // Clears the adapter's selection set first, then re-binds the footer and header cards;
        // when the step provider reports it is unavailable for this context, the banner card is
        // re-bound too.
        adapter.selectedIds.clear()
        refreshHeaderItems()
        context?.let { context1 ->
            if (!ProviderHolder.instance.isAvailable(context1)) {
                adapter.notifyItemChanged(findItemPosition(ItemTypeBanner().cardType))
            }
        }

        // The reload flag is used once: the three daily cards are re-bound in a runnable posted to
        // the recycler, and the flag is written back as false so later calls skip this branch.
        // With no arguments bundle nothing happens; with no binding the flag is still cleared but
        // no refresh is posted.
        if (arguments?.getBoolean(reloadKey, false) == true) {
            binding?.recyclerView?.post {
                adapter.notifyItemChanged(findItemPosition(ItemTypeSummary().cardType))
                adapter.notifyItemChanged(findItemPosition(ItemTypeTracker().cardType))
                adapter.notifyItemChanged(findItemPosition(ItemTypeAd().cardType))
            }
            arguments?.putBoolean(reloadKey, false)
        }
        AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))


    }


    override fun onBindingReady() {
        activity?.let {
            binding?.spacer?.let { spacer ->
                // 获取状态栏高度的
                (spacer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    PercentageDefaultsAttrFactory.getStatusBarHeight(it)
            }
        }
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.dp_12).toInt()))
        binding?.recyclerView?.apply {
            adapter = this@MineFragment.adapter
            val layoutManager = getLayoutManager()
            // VisibleItemsScrollListener needs a LinearLayoutManager, so the recycler must already
            // have one here; otherwise setup stops with IllegalArgumentException.
            if (layoutManager == null || layoutManager !is LinearLayoutManager)
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            addOnScrollListener(VisibleItemsScrollListener(this, layoutManager, this@MineFragment.adapter))
        }
        // Turning off change animations stops cards from cross-fading on each notifyItemChanged;
        // if the animator is null or of another type, the cast throws and the error is only
        // printed.
        try {
            (binding?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding?.iconView?.setOnClickListener(ClickActionListener(this, 5))
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                LogTagHelper.printLog("scrollOffset = ", verticalOffset, "msg", "LogPrinter", "tag")
                val scrollOffset = verticalOffset.toFloat()
                // scrollThreshold is lazy, so its provider first runs on the first scroll event.
                val splitLevel =scrollThreshold.value.toFloat()
                // The divider fades in linearly over the first threshold pixels: with a threshold
                // of 200, offset 50 gives 1 - 150/200 = 0.25, offset 0 gives 0, and 200 or more
                // gives 1. A threshold of 0 always takes this first branch, so it never divides by
                // zero.
                if (scrollOffset - splitLevel >= 0) {
                    binding?.divider?.alpha = 1f
                } else {
                    binding?.divider?.alpha = 1 - (splitLevel - scrollOffset) / splitLevel
                }
            }
        })

    }

    companion object {
        @JvmField
        val reloadKey: String = StringDecoder.decode("", "")
    }

    val scrollThreshold = lazy(ScrollThresholdProvider(this, 3))


    /**
     * Linear search for the first menu item with the given card type. Returns 0 when the type is
     * absent or the list is null, so callers then re-bind the first position rather than nothing.
     */
    fun findItemPosition(itemViewType: Int): Int {
        viewModel?.menuItems?.value?.forEachIndexed { index, item ->
            if (item.cardType == itemViewType) {
                return index
            }
        }
        return 0
    }

    fun refreshHeaderItems() {
        // If the footer or header type is missing, that refresh lands on position 0.
        val p0 = findItemPosition(ItemTypeFooter().cardType)
        adapter.notifyItemChanged(p0)
        val p1 = findItemPosition(ItemTypeHeader().cardType)
        adapter.notifyItemChanged(p1)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingValue(BR.mineAdapter, adapter)
        LiveEventBus.get<Any>(StringDecoder.decode("", ""))
            .observe(this, SwitchObserver(this, 1))
        LiveEventBus.get<Any>(StringDecoder.decode("", ""))
            .observe(this, MultiEventObserver(this, 3))
        // registerForActivityResult must be called before the fragment is started, which is why
        // the launcher is created here.
        launcher = registerForActivityResult(PermissionController.createRequestPermissionResultContract(), MineFragmentSetObserver(this))
    }

    override fun onDestroyView() {
        try {
            // Removes the animator, adapter, layout manager and scroll listeners before
            // super.onDestroyView, so the recycler keeps no references to the fragment's adapter
            // and listeners. Any exception is printed and teardown continues.
            binding?.apply {
                recyclerView?.apply {
                    this.setItemAnimator(null)
                    this.adapter = null
                    this.layoutManager = null
                    clearOnScrollListeners()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
        // Runs after the superclass teardown, on every view destruction.
        ReflectionPatch.patchStaticFields()
    }

    override fun onResume() {
        super.onResume()
        // Posts an empty string to this bus channel on every resume.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
    }

    // Refreshes the summary, tracker and ad cards.
    fun reloadDailyCards() {
        // Same three cards as the reload branch in onInvisible, but re-bound immediately rather
        // than in a posted runnable.
        adapter.notifyItemChanged(findItemPosition(ItemTypeSummary().cardType))
        adapter.notifyItemChanged(findItemPosition(ItemTypeTracker().cardType))
        adapter.notifyItemChanged(findItemPosition(ItemTypeAd().cardType))
    }

    // Runs after the permission request; failures are only printed.
    suspend fun syncGrantedPermissions(host: AppCompatActivity, granted: Set<String>?) {
        // The step provider is prepared first; data is synced only for a non-empty grant set, but
        // the set is passed to updateGrantedPermissions either way. A null set fails at the !!
        // check inside runCatching, so neither the sync nor the update runs.
        runCatching {
            HealthConnectStepProvider.prepare(host)
            if (!granted!!.isEmpty()) {
                HealthConnectRepository.syncData(host)
            }
            HealthConnectRepository.updateGrantedPermissions(host, granted)
        }.exceptionOrNull()?.printStackTrace()
    }

}
