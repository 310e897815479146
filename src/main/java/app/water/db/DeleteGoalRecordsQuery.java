package app.water.db;

import s1.q_2;

/**
 * Clears water_goal_records entirely, for every record_type.
 */
public final class DeleteGoalRecordsQuery extends q_2 {
    // SQL run by this shared statement
    @Override
    public final String b() {
        return "DELETE FROM water_goal_records";
    }

    public DeleteGoalRecordsQuery(s1.l_2 database) {
        super(database);
    }
}
