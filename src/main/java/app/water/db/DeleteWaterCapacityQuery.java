package app.water.db;

import s1.q_2;

/**
 * Removes every row of water_capacity; the SQL has no WHERE clause and no parameters.
 */
public final class DeleteWaterCapacityQuery extends q_2 {
    // SQL run by this shared statement
    @Override
    public final String b() {
        return "DELETE FROM water_capacity";
    }

    public DeleteWaterCapacityQuery(s1.l_2 database) {
        super(database);
    }
}
