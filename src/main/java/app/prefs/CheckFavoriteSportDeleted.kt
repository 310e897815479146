/*
 * After a short delay, matches each favorite sport against the sport list by sportName and
 * sportId. Each favorite whose match has sportMinutes of 1 gets its iconUrl and sportId rewritten,
 * and all rewritten favorites are saved in one batch update.
 */
package app.prefs

import app.data.FavoriteSportVo
import app.data.SportBean
import kotlinx.coroutines.delay
import app.text.StringDecoder

class CheckFavoriteSportDeleted(private val repository: FastingRepository) {

    suspend fun check() {
        delay(20)
        try {
            val favoriteList = repository.dao.getFavoriteSports()
            val sportBeanList = repository.dao.getSports()
            val modifiedList = mutableListOf<FavoriteSportVo>()
            favoriteList.forEach { favoriteItem ->
                var originalSport: SportBean? = null
                // When several sports match, findLast picks the last one in list order.
                sportBeanList.findLast {
                    it.sportId == favoriteItem.sportName
                            && it.sportMinutes == 1
                            && favoriteItem.iconUrl != StringDecoder.decode("", "")
                }?.let {
                    originalSport = it
                }

                originalSport?.let {
                    favoriteItem.iconUrl = StringDecoder.decode("", "")
                    favoriteItem.sportId = it.sportTime
                    modifiedList.add(favoriteItem)
                }
            }
            // When no favorite matched, the DAO is not written.
            if (modifiedList.isNotEmpty()) {
                repository.dao.updateFavoriteSports(modifiedList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
