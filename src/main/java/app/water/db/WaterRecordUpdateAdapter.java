package app.water.db;

import s1.d_2;

public final class WaterRecordUpdateAdapter extends d_2 {
    @Override
    public final String b() {
        // UPDATE OR ABORT: a constraint violation aborts this statement and undoes its changes.
        // Rows are matched by identity, so an unknown identity changes nothing.
        return "UPDATE OR ABORT `water_records` SET `identity` = ?,`date` = ?,`capacity_volume` = ?,`capacity_unit` = ?,`record_type` = ?,`record_time` = ?,`last_edit_timestamp` = ? WHERE `identity` = ?";
    }

    // binds the record's fields, then its identity for the WHERE clause
    @Override
    public final void d(x1.e_2 statement, Object object) {
        WaterRecord record = (WaterRecord)object;
        statement.B(1, record.identity);
        statement.B(2, record.date);
        statement.B(3, record.capacityVolume);
        statement.B(4, record.capacityUnit);
        statement.B(5, record.recordType);
        statement.B(6, record.recordTime);
        statement.B(7, record.lastEditTimestamp);
        // Index 8 feeds the WHERE clause. Index 1 writes the same identity back, so the key itself
        // never changes through this update.
        statement.B(8, record.identity);
    }

    public WaterRecordUpdateAdapter(s1.l_2 database) {
        super(database);
    }
}
