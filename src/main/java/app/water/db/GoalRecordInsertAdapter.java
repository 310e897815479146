package app.water.db;

import s1.e_2;

public final class GoalRecordInsertAdapter extends e_2 {
    @Override
    public final String b() {
        // INSERT OR REPLACE: a row that clashes on a uniqueness constraint is replaced rather than
        // failing the insert.
        return "INSERT OR REPLACE INTO `water_goal_records` (`id`,`date`,`daily_goal`,`capacity_unit`,`record_type`,`record_time`,`last_edit_timestamp`) VALUES (?,?,?,?,?,?,?)";
    }

    // binds the record's fields to the statement's parameters
    @Override
    public final void d(x1.e_2 statement, Object object) {
        WaterGoalRecord record = (WaterGoalRecord)object;
        // Each index must match the position of its column in the SQL above. The seven columns
        // take indexes 1 to 7.
        statement.B(1, record.id);
        statement.B(2, record.date);
        statement.B(3, record.dailyGoal);
        statement.B(4, record.capacityUnit);
        statement.B(5, record.recordType);
        statement.B(6, record.recordTime);
        statement.B(7, record.lastEditTimestamp);
    }

    public GoalRecordInsertAdapter(s1.l_2 database) {
        super(database);
    }
}
