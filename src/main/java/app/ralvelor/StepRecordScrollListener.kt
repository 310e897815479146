/*
 * Watches the step record list and, once its last item is visible, schedules loading more data. It
 * does nothing while the view model is already loading or loading more, or when it reports no more
 * data.
 */
package app.ralvelor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.page.mine.StepRecordActivity
import app.text.StringDecoder
import app.util2.LogPrinter
import app.ralvelor.StepRecordUpdateRunnable as LoadMoreRunnable

class StepRecordScrollListener(private val layoutManager: LinearLayoutManager, private val activity: StepRecordActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 当滚动到底部时加载更多数据
        val totalItemCount = layoutManager.itemCount
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // With 20 items the check passes only when position 19 is visible; an empty list never
        // triggers.
        if (lastVisiblePosition == totalItemCount - 1 && totalItemCount > 0) {
            // A null view model reads as not loading but also as having no more data, so nothing
            // loads.
            val dealActive1 = activity.viewModel?.isLoading ?: false
            val dealActive2 = activity.viewModel?.loadingMoreLiveData?.value ?: false
            val hasMore = activity.viewModel?.hasMoreData ?: false
            if (!dealActive1 && !dealActive2 && hasMore) {
                LogPrinter.info(StringDecoder.decode("", ""))
                // 延迟一点加载更多数据
                recyclerView.post(LoadMoreRunnable(activity, hasMore))
            }
        }
    }


}
