/*
 * Makes sure a non-empty top-search file exists in the app's files directory, copying it from
 * assets when it is missing. Then asks TopSearchManager to load it with an empty callback. Any
 * exception, including a null asset read hitting the !!, is printed and swallowed, and the load is
 * skipped.
 */
package app.fasting.db

import app.text.StringDecoder
import app.util2.FileUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.File

object TopSearchPreloader {
    suspend fun preload() {
        try {
            // 检查文件是否存在
            val context = FastingApp.getInstance().applicationContext
            FileUtils.getSubFolderPath(context, StringDecoder.decode("", ""))
            val topSearchFilePath = context.filesDir?.absolutePath + "/topSearchFoods/top_search_foods2.json"
            val topSearchFile = File(topSearchFilePath)

            // A zero-length file counts as missing, so an earlier empty write is replaced from
            // assets.
            if (topSearchFile.exists() && topSearchFile.length() > 0) {
                TopSearchManager.loadTopSearch { }
            } else {
                // 如果文件不存在,从assets复制
                val fileContent = FileUtils.readAsset(StringDecoder.decode("", ""))!!
                FileUtils.writeFile(topSearchFilePath, fileContent)
                TopSearchManager.loadTopSearch { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
