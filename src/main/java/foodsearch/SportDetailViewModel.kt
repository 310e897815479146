/*
 * View model for the sport detail page. onInit reads the source tag, recent-sport id, duration and
 * time arguments from the intent. onViewBound then calls reloadSportDetail, which queries the
 * favourite state and loads either the saved recent record or the sport's base info, and callbacks
 * fill the LiveData fields from the results. saveSportRecord updates the saved record or builds a
 * new one, finishes the page with a result and starts a backup. The three repositories are created
 * on first access, and saving depends on the SportBean that SportInfoCallback caches in
 * ScopedDataStore under sportRepo.
 */
package foodsearch

import app.util2.DateFormatter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.callbacks.SilentBackupHelper
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SportBean
import app.data.SportRecord
import app.foodmodel.AddTodaySportCoroutine
import app.foodmodel.GetPersonalSportsInfoTask
import app.foodmodel.GetRecentSportCoroutine
import app.foodmodel.IsFavoriteSportCoroutine
import app.foodmodel.LazyDataSource
import app.foodmodel.RecentSportModel
import app.foodmodel.SportsModel
import app.log.logCommon
import app.model.SimpleModel
import app.recentsport.RecentSportUpdateCallback
import app.referrer.SwitchTask
import app.sports.ui.DurationPickerController
import app.text.StringDecoder
import app.ui.ProviderSupplier
import app.ui.ViewSupplier2
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class SportDetailViewModel : BaseViewModel() {

    /**
     * Sentinel for pendingDuration meaning no duration was passed in. SportInfoCallback then falls
     * back to the bean's stepCount.
     */
    val defaultValue = -1

    /**
     * Each repository is built on first access by a Function0 supplier made from this view model.
     * The getters cast the lazy value to the expected model type.
     */
    private val sportRepoLazy = lazy(SwitchTask(this, 1))
    val sportRepo: SportsModel<SportBean>
        get() = sportRepoLazy.value as SportsModel<SportBean>

    private val queryRepoLazy = lazy(ViewSupplier2(this, 1))
    val queryRepo: LazyDataSource<*>
        get() = queryRepoLazy.value as LazyDataSource<*>

    private val recentSportRepoLazy = lazy(ProviderSupplier(this, 1))
    val recentSportRepo: RecentSportModel<SportRecord>
        get() = recentSportRepoLazy.value as RecentSportModel<SportRecord>

    /**
     * 页面来源
     */
    var sourceTag: String = ""

    /**
     * recentSportId != -1 时通过Id将原数据取出来展示，用Id来更新recent sport
     */
    var recentSportId: Long = -1L

    /**
     * 传入的时长，为defaultValue时使用sport默认时长
     */
    var pendingDuration = defaultValue

    /**
     * 生成新记录时用于计算时间
     */
    var loadIntentArgs: Long = -1

    /**
     * Reset to false whenever reloadSportDetail loads a recent sport.
     */
    var isRecentSyncPending = false

    /**
     * 是否从已保存的recent sport进入
     */
    @JvmField val hasRecentSport = MutableLiveData<Boolean>(false)

    /**
     * Set to false when the view binds. SportInfoCallback enables it for unitType 0 or 1.
     */
    @JvmField val isEditable = MutableLiveData<Boolean>(false)

    /**
     * 是否为favorite
     */
    @JvmField val isFavorite = MutableLiveData<Boolean>(false)

    val durationText = MutableLiveData<String>("")

    @JvmField val messageText = MutableLiveData<String>("")

    /**
     * duration的时间text
     */
    @JvmField val timeText = MutableLiveData<String>("")

    /**
     * 运动的单位display名称
     */
    @JvmField val subtitleText = MutableLiveData<String>("")

    /**
     * 运动的title
     */
    @JvmField val titleText: MutableLiveData<String> = MutableLiveData<String>("")

    /**
     * 是否有note
     */
    @JvmField val hasNote = MutableLiveData<Boolean>(true)

    @JvmField val noteInfo = MutableLiveData<SimpleModel>(SimpleModel())

    @JvmField val isLoading = MutableLiveData(true)

    /**
     * 选中的时长
     */
    val selectedDuration = MutableLiveData(0)

    /**
     * Unit count set by updateDurationText and used when saving. A count of 0 or less blocks
     * saving unless unitType is 0.
     */
    var quantity: Int = 0

    @JvmField val pageIndex = MutableLiveData(2)

    init {
        // Registers ResetObserver for this event, so each post resets the duration and reloads the
        // page.
        observeEvent(StringDecoder.decode("", ""), ResetObserver(this))
    }

    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
        sourceTag = intent?.getStringExtra(StringDecoder.decode("", "")) ?: ""
        // -1 means no saved recent sport. It drives hasRecentSport and both the load and save
        // branches.
        recentSportId = intent?.getLongExtra(StringDecoder.decode("", ""), -1L) ?: -1L
        // A missing duration extra leaves pendingDuration at defaultValue.
        pendingDuration = intent?.getIntExtra(StringDecoder.decode("", ""), defaultValue) ?: defaultValue
        hasRecentSport.value = recentSportId != -1L
        loadIntentArgs = intent?.getLongExtra(StringDecoder.decode("", ""), -1L) ?: -1L
    }

    override fun onViewBound() {
//        初始化一次默认不可编辑
        isEditable.value = false
        reloadSportDetail()
    }

    /**
     * 加载sport数据进行展示
     */
    fun reloadSportDetail() {
//        load sport state
        queryRepo.launchTask(FavoriteLoadCallback(this@SportDetailViewModel), IsFavoriteSportCoroutine(queryRepo, sourceTag, null))

        // The favourite query always runs. The recent-record load and the base-info load are
        // exclusive, and a saved recent record takes priority.
        if (recentSportId != -1L) {
            // recent sport load
            isRecentSyncPending = false
            recentSportRepo.launchTask(RecentSportUpdateCallback(this@SportDetailViewModel), GetRecentSportCoroutine(recentSportId, recentSportRepo, null))
        } else {
//            sport 基本信息加载
            sportRepo.launchTask(
                SportInfoCallback(this@SportDetailViewModel),
                GetPersonalSportsInfoTask(sportRepo, sourceTag, null)
            )
        }
    }

    /**
     * 保存sport记录，已有recent sport时更新，否则生成新记录
     */
    fun saveSportRecord() {
        // Nothing can be saved until SportInfoCallback has cached the SportBean. Without it the
        // method returns silently.
        val sportBean = ScopedDataStore.getData(sportRepo) as SportBean? ?: return

        // Example: quantity 0 with unitType 1 posts a message and stops, while unitType 0 allows a
        // zero quantity.
        if (quantity <= 0 && sportBean.unitType != 0) {
            postMessage(StringDecoder.decode("", ""))
            return
        }

        // hasRecent decides which value the callback puts in the result extra.
        val saveCallback = RecentSportSaveCallback(
            recentSportId != -1L,
            this@SportDetailViewModel,
            sportBean
        )

        if (recentSportId != -1L) {
            // Re-reads the record by id before updating it instead of reusing a copy from the
            // earlier load.
            recentSportRepo.launchTask(object : ResultCallback2<Any?> {
                override fun onSuccess(result: Any?) {
                    val resultValue = result as SportRecord?
                    if (resultValue == null) {
//                            未找到对应recentSport关闭
                        logCommon("SportDetailVm,recentSportId:$recentSportId" + "对应的recentSport未找到")
                        // Finishes the page with this result code when no record exists for the
                        // id.
                        postFinish(-1233, null)
                    } else {
                        // Passes -1 as the time argument, whereas the new-record branch computes
                        // one from loadIntentArgs.
                        resultValue.update(sportBean, quantity, -1L)
                        // The flag is true here and false in the new-record branch, matching
                        // whether a recent record already exists.
                        ScopedDataStore.runTask(saveCallback, AddTodaySportCoroutine(resultValue, recentSportRepo, true, null))
                    }
                }
                override fun onError(throwable: Throwable) {
                }
                override fun onStart() {
                }

            }, GetRecentSportCoroutine(recentSportId, recentSportRepo, null))
        } else {
//        这个用于生成新记录
            val sportRecord = SportRecord().apply {
                // The time argument is computed from loadIntentArgs, which is -1 when the intent
                // had no value.
                update(sportBean, quantity, SportRecord.FACTORY.computeDelay(loadIntentArgs))
            }
            ScopedDataStore.runTask(saveCallback, AddTodaySportCoroutine(sportRecord, recentSportRepo, false, null))
        }
    }

    /**
     * sport已保存，进行数据备份
     */
    fun stopSportService() {
        logMessage(StringDecoder.decode("", ""), null)
        // Called from RecentSportSaveCallback, so a backup starts after each successful save.
        SilentBackupHelper.factory.get(FastingApp.AppHolder.getInstance())
            .startBackup()
    }

    /**
     * Finishes the page with RESULT_OK and an extra whose value depends on hasRecent, logs the
     * ids, then starts a backup. Errors are ignored.
     */
    class RecentSportSaveCallback(private val hasRecent: Boolean, private val viewModel: SportDetailViewModel, private val sportBean: SportBean) : ResultCallback2<Any?> {
        override fun onError(throwable: Throwable) {
        }

        override fun onSuccess(result: Any?) {
            val saveSuccess = result as Boolean?
            val intent = Intent().putExtra(StringDecoder.decode("", ""), if (hasRecent) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
            viewModel.postFinish(Activity.RESULT_OK, intent)
            logCommon("SportDetailVm,insert or update recent sport finish recentSportId:${viewModel.recentSportId},sportId:" + sportBean.sportId)
            viewModel.stopSportService()
        }

        override fun onStart() {
        }
    }

    /**
     * units comes from the duration picker. unitByMinute only matters when units is 0.
     */
    fun updateDurationText(units: Int, unitByMinute: Boolean) {
        // messageText shows the picker-formatted duration, and quantity keeps units for saving.
        messageText.value = DurationPickerController.DurationFormatter.formatDuration(units, FastingApp.AppHolder.getInstance())
        quantity = units
        val appContext = FastingApp.AppHolder.getInstance()
        // Example: units 0 with unitByMinute false shows only the resource text built around
        // durationText, while units 30 appends " / " and the formatted duration. durationText must
        // be set first, as SportInfoCallback does.
        this.timeText.setValue(if (units > 0 || (unitByMinute && units == 0)) appContext.getResources().getString(2131887940, this.durationText.getValue()) + " / " + DateFormatter.formatDuration(
            quantity
        ) else appContext.getResources().getString(2131887940, this.durationText.getValue()))
    }
}
