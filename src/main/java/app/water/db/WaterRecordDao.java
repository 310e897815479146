/*
 * Data-access contract for drinking records in water_records: raw-ArrayList reads, a row count,
 * inserts, update by identity and a full delete.
 */
package app.water.db;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface WaterRecordDao {
    @NotNull
    ArrayList getAllRecords();

    // 查询指定的时间范围内的记录
    @NotNull
    ArrayList getRecordsInRange(long beginTime, long endTime);

    // 获取所有饮水记录数量
    int getRecordCount();

    // 更新一条记录
    int updateRecord(@NotNull WaterRecord record);

    // 添加一条记录
    void insertRecord(@NotNull WaterRecord waterRecord);

    // 添加多条记录
    void insertAll(@NotNull ArrayList waterRecordList);

    // 删除所有饮水记录
    void deleteAll();

    /**
     * Like getRecordsInRange, but only rows with record_type 1.
     */
    @NotNull
    ArrayList getTypedRecordsInRange(long beginTime, long endTime);

    @NotNull
    ArrayList getTypedRecordsNewestFirst();

}
