package app.prefs

import app.data.ContinuousDayModel
import app.fasting.db.RangeDao

// ContinuousDayLoader's name for the streak table's rows (RangeDao.getAllRanges holds ContinuousDayModel rows)
@Suppress("UNCHECKED_CAST")
fun RangeDao.getAll(): List<ContinuousDayModel> = getAllRanges() as List<ContinuousDayModel>
