package app.data;

import java.util.ArrayList;
import java.util.List;

public final class DayLog {
    public int count;
    public List<Food> entries;
    public ArrayList<DayFoodRecord> items;

    // the page's names as the food search page reads them: its foods, its eaten-food records, their total
    public List<Food> getFoods() {
        return entries;
    }

    public ArrayList<DayFoodRecord> getRecords() {
        return items;
    }

    public int getTotal() {
        return count;
    }
}
