package app.water.db;

import s1.e_2;

public final class WaterRecordInsertAdapter extends e_2 {
    @Override
    public final String b() {
        // INSERT OR REPLACE: a row that clashes on a uniqueness constraint, such as an existing
        // identity, is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `water_records` (`identity`,`date`,`capacity_volume`,`capacity_unit`,`record_type`,`record_time`,`last_edit_timestamp`) VALUES (?,?,?,?,?,?,?)";
    }

    // binds the record's fields to the statement's parameters
    @Override
    public final void d(x1.e_2 statement, Object object) {
        WaterRecord record = (WaterRecord)object;
        // Indexes 1 to 7 must follow the column order in the SQL above.
        statement.B(1, record.identity);
        statement.B(2, record.date);
        statement.B(3, record.capacityVolume);
        statement.B(4, record.capacityUnit);
        statement.B(5, record.recordType);
        statement.B(6, record.recordTime);
        statement.B(7, record.lastEditTimestamp);
    }

    public WaterRecordInsertAdapter(s1.l_2 database) {
        super(database);
    }
}
