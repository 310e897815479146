package app.prefs

import app.data.FavoriteSportVo
import app.data.SportBean
import app.fasting.db.RecordDao

// The names the favourite-sport check (CheckFavoriteSportDeleted) reads the sport store by: the
// favourites are the store's entries, the sports its ordered list (as CloudDataSync's restores read
// them), and a changed favourite is written back row by row.
val FastingRepository.dao: RecordDao
    get() = getDao()

fun RecordDao.getFavoriteSports(): ArrayList<FavoriteSportVo> = entries

fun RecordDao.getSports(): ArrayList<SportBean> = allOrdered

fun RecordDao.updateFavoriteSports(items: List<FavoriteSportVo>) {
    items.forEach { updateItem(it) }
}
