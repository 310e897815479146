/*
 * Keeps one shared, lazily created repository that builds article lists from its in-memory cache:
 * visible, by id, pinned, grouped by tag, and ordered with read articles last. Loading runs
 * UpdateDataCoroutine on an IO coroutine, and one tracked job stops a second load from starting
 * while the first is active. Tag grouping also runs on IO, sorts the tags and each group, then
 * hands both back on the main thread. Hidden article ids are read once from SettingsStore as a
 * JSON array and kept in memory for later calls.
 */
package app.prefs

import android.app.Activity
import android.content.Context
import android.text.Html
import androidx.fragment.app.FragmentActivity
import app.insight.model.Article
import app.model.InsightCategoryType as DataSourceType
import app.insight.model.InsightTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class InsightRepository {

    companion object {
        @Volatile
        private var instance: InsightRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized stops two threads from each creating one.
         */
        fun getInstance(): InsightRepository {
            return instance ?: synchronized(this) {
                instance ?: InsightRepository().also { instance = it }
            }
        }
    }

    /**
     * 全量缓存
     */
    internal val cache = InsightViewVo(fastingPlanResVo = null)

    /**
     * 用户隐藏的文章ID
     */
    private var hiddenIds: HashSet<Int>? = null

    /**
     * Returns a new list, never the input: null gives an empty list; otherwise items are copied in
     * order and, when there are at least two, sorted with the GuideStep comparator.
     */
    private fun sortArticles(articles: ArrayList<Article>?): ArrayList<Article> {

        val ret = ArrayList<Article>()

        articles ?: return ret

        for (item in articles) {
            ret.add(item)
        }

        if (ret.size > 1) {
            ret.sortWith(GuideStep())
        }

        return ret
    }

    /**
     * Changes the map in place: each group is sorted with the ActionListener comparator, group 11
     * is then rebuilt by first category, and group 2 is reversed, so its final order is the
     * reverse of the comparator's.
     */
    private fun sortGroups(groups: HashMap<Int, ArrayList<Article>>) {
        if (groups.isNullOrEmpty()) {
            return
        }

        // 每一个分组内部排序
        for (key in groups.keys) {
            val value = groups[key]
            if (!value.isNullOrEmpty() && value.size > 1) {
                value.sortWith(ActionListener())
            }
        }


        // 分组11按一级分类重新排列
        if (groups.containsKey(11)) {
            val recipeTagList = groups[11]

            val oldList = ArrayList<Article>()
            val reicpInstructTagList = ArrayList<Article>()
            val diseaseInstructTagList = ArrayList<Article>()
            val ingredientsTagList = ArrayList<Article>()
            val nutritionTagList = ArrayList<Article>()
            val communityTagList = ArrayList<Article>()
            val videoList = ArrayList<Article>()

            if (!recipeTagList.isNullOrEmpty()) {
                for (item in recipeTagList) {
                    if (item.categories.isNullOrEmpty()) {
                        oldList.add(item)
                        continue
                    }

                    // Only the first category decides placement, and ids that match none of the
                    // six types fall into the unclassified block.
                    val categoryId = item.categories[0].id

                    when (categoryId) {
                        DataSourceType.INGREDIENTS.id -> {
                            ingredientsTagList.add(item)
                        }

                        DataSourceType.RECIPE_INSTRUCTION.id -> {
                            reicpInstructTagList.add(item)
                        }

                        DataSourceType.DISEASE_INSTRUCTION.id -> {
                            diseaseInstructTagList.add(item)
                        }

                        DataSourceType.NUTRITION.id -> {
                            nutritionTagList.add(item)
                        }

                        DataSourceType.COMMUNITY.id -> {
                            communityTagList.add(item)
                        }

                        DataSourceType.VIDEO.id -> {
                            videoList.add(item)
                        }

                        else -> {
                            oldList.add(item)
                        }
                    }
                }
            }


            // 未归类的在前，其后依次追加各分类
            val newList = ArrayList<Article>(oldList)


            // Each bucket keeps the order from the earlier per-group sort; e.g. [video A, plain B,
            // ingredients C] becomes [B, C, A].
            newList.addAll(ingredientsTagList.toList())
            newList.addAll(reicpInstructTagList.toList())
            newList.addAll(diseaseInstructTagList.toList())
            newList.addAll(nutritionTagList.toList())
            newList.addAll(communityTagList.toList())
            newList.addAll(videoList.toList())

            groups[11] = newList
        }

        // 分组2倒序
        if (groups.containsKey(2)) {
            val pedometerPlayList = groups[2]
            pedometerPlayList?.reverse()
        }
    }

    /**
     * Job of the most recent load, also read and replaced through updateJob.
     */
    private var loadJob: Job? = null

    /**
     * 上一次加载仍在进行时不重复启动
     */
    fun loadInsights(context: Context) {

        val callback = InsightLoadCallback<InsightResponse?> {

        }

        // An absent, finished or cancelled job lets a new load start; while one is active this
        // call does nothing.
        if (loadJob == null || loadJob?.isActive != true) {
            loadJob = CoroutineScope(Dispatchers.IO).launch(
                block = { UpdateDataCoroutine(this@InsightRepository, context, callback).invokeSuspend() }
            )
        }
    }

    fun getVisibleArticles(): ArrayList<Article> {

        val ret = ArrayList<Article>()

        for (item in cache.fastingList) {

            // 排除id为4的文章
            if (item.id == 4) {
                continue
            }

            ret.add(item)
        }

        return ret
    }

    /**
     * The result follows the order of the given ids: each id adds the first cached article with
     * that id, unknown ids add nothing, and a repeated id adds its article again.
     */
    fun getArticlesByIds(list: Array<Int>): ArrayList<Article> {
        val ret = ArrayList<Article>()

        for (id in list) {
            for (item in cache.fastingPlanList) {
                if (id == item.id) {
                    ret.add(item)
                    break
                }
            }
        }

        return ret
    }

    /**
     * 依次返回本地图谱（id为4）、减重贴士、吃动攻略
     */
    fun getPinnedArticles(): ArrayList<Article> {
        val ret = ArrayList<Article>()

        // The article with id 4 comes only from allInsightMap and is left out if absent; the other
        // two lists are appended in full.
        cache.allInsightMap[4]?.let {
            ret.add(it)
        }

        ret.addAll(cache.weightLossTipsList)

        ret.addAll(cache.beActiveList)

        return ret
    }

    /**
     * 获取消除过的本地文章ID
     */
    fun getHiddenIds(activity: Activity): HashSet<Int> {
        // After the first call the set stays in memory, so later calls return it without reading
        // SettingsStore again.
        var ret = hiddenIds
        if (ret != null) {
            return ret
        }
        ret = HashSet<Int>()


        // 查询出已删除的集合

        val hiddenJson: JSONArray
        try {
            val settings = SettingsStore.getInstance(activity)
            val hiddenJsonSource = settings.articleHiddenIds
            hiddenJson = JSONArray(hiddenJsonSource)
        } catch (e: Exception) {
            // If the stored value cannot be read or parsed as a JSON array, an empty set is cached
            // and returned.
            ret.apply {
                hiddenIds = ret
                return this
            }
        }
        val len = hiddenJson.length()

        for (i in 0 until len) {
            // Entries that are not integers are stored as -1.
            ret.add(hiddenJson.optInt(i, -1))
        }

        hiddenIds = ret

        return ret
    }

    /**
     * 读取文章中的全量标签，以及key为TagId、值为带有此标签的文章的Map（已在食谱列表中的文章除外）
     */
    fun loadTagsAndMap(scope: CoroutineScope,
                       result: (Pair<ArrayList<InsightTag>, HashMap<Int, ArrayList<Article>>>) -> Unit) {

        val recipeTagSort =
            intArrayOf(11, 3, 2, 10, 13, 12, 14)

        // Whatever was built before an exception is still delivered, because the main-thread
        // callback sits outside the try.
        scope.launch(Dispatchers.IO) {

            val tags = ArrayList<InsightTag>()

            val recipeList = cache.recipeList
            val allInsightMap = cache.allInsightMap
            val groups = hashMapOf<Int, ArrayList<Article>>()

            try {

                allInsightMap?.apply {

                    for (key in keys) {

                        val art = get(key)
                        if (art == null) {
                            continue
                        }

                        // 已在食谱列表中的文章不展示
                        val isInRecipeList = recipeList?.findLast {
                            it.id == art.id
                        }

                        if (isInRecipeList != null) {
                            continue
                        }

                        if (art.tags == null) {
                            continue
                        }

                        for (tag in art.tags) {
                            // The first tag seen with an id is kept and converted from HTML; later
                            // tags with that id are neither converted nor added, but their article
                            // still joins that tag's group.
                            val old = tags.findLast {
                                tag.id == it.id
                            }
                            if (old == null) {

                                // 标签值为html格式，转换为纯文本
                                if (tag.value.isNotEmpty()) {
                                    tag.value = Html.fromHtml(tag.value).toString()
                                }

                                tags.add(tag)
                            }

                            // 按tag.id分组
                            val group = groups[tag.id]
                            if (group == null) {
                                groups[tag.id] = ArrayList<Article>()
                            }
                            groups[tag.id]?.add(art)
                        }
                    }
                }

                if (tags.size > 1) {
                    // Ids missing from recipeTagSort get index -1 and sort first; e.g. ids [3, 99,
                    // 11] give indices [1, -1, 0] and end as [99, 11, 3]. Equal indices keep the
                    // order in which tags were found, which follows the map's key order.
                    tags.sortWith { left, right ->
                        val lhsP = recipeTagSort.indexOf(left.id)
                        val rhsP = recipeTagSort.indexOf(right.id)
                        compareValues(lhsP, rhsP)
                    }
                }

                sortGroups(groups)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The callback gets the sorted tags and the sorted groups together on the main thread.
            withContext(Dispatchers.Main) {
                result(Pair(tags, groups))
            }
        }
    }

    /**
     * Returns a new list in which articles whose id is in the hidden set move to the end, while
     * both parts keep their relative order.
     */
    fun moveReadToEnd(context: FragmentActivity, list: ArrayList<Article>): ArrayList<Article> {
        // 已点击列表
        val clickedList = ArrayList<Article>()
        // 原始列表
        val sourceList = ArrayList<Article>()

        for (item in list) {

            // getHiddenIds caches its set on the first call, so calling it for each item reads the
            // store at most once.
            val hiddenList = getHiddenIds(context)
            if (hiddenList.contains(item.id)) {
                clickedList.add(item)
                continue
            }
            sourceList.add(item)
        }

        sourceList.addAll(clickedList)

        return sourceList
    }

    // ApplyCacheCoroutine's names: a topic list copied in the repository's order, and the running load job
    internal fun filterArticles(articles: ArrayList<Article>?): ArrayList<Article> = sortArticles(articles)

    /**
     * Backed by loadJob itself, so setting it changes which job loadInsights checks before
     * starting another.
     */
    internal var updateJob: Job?
        get() = loadJob
        set(value) { loadJob = value }
}
