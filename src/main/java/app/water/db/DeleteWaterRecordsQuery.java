package app.water.db;

import s1.q_2;

/**
 * Clears water_records entirely, for every record_type.
 */
public final class DeleteWaterRecordsQuery extends q_2 {
    // SQL run by this shared statement
    @Override
    public final String b() {
        return "DELETE FROM water_records";
    }

    public DeleteWaterRecordsQuery(s1.l_2 database) {
        super(database);
    }
}
