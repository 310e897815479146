package app.water.db;

// The water database's DAO for the water_capacity table.
public interface RecordDao {
    // 删除所有容量记录
    void deleteAll();
}
