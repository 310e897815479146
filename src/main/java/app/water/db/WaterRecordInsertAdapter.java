/*
 * Room insertion adapter for water_records: createQuery gives an INSERT OR REPLACE over all seven
 * columns, and bind fills its placeholders from a WaterRecord in the same column order.
 */
package app.water.db;

import androidx.room.EntityInsertionAdapter;

public final class WaterRecordInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE means a row whose identity already exists is deleted and rewritten instead of
        // raising a conflict.
        return "INSERT OR REPLACE INTO `water_records` (`identity`,`date`,`capacity_volume`,`capacity_unit`,`record_type`,`record_time`,`last_edit_timestamp`) VALUES (?,?,?,?,?,?,?)";
    }

    // binds the record's fields to the statement's parameters
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        WaterRecord record = (WaterRecord)object;
        statement.bindLong(1, record.identity);
        statement.bindLong(2, record.date);
        statement.bindLong(3, record.capacityVolume);
        statement.bindLong(4, record.capacityUnit);
        statement.bindLong(5, record.recordType);
        statement.bindLong(6, record.recordTime);
        statement.bindLong(7, record.lastEditTimestamp);
    }

    public WaterRecordInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }
}
