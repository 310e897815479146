package app.data;

import java.util.ArrayList;
import java.util.List;

public final class DayLog {
    public int count;
    public List<Food> entries;
    public ArrayList<DayFoodRecord> items;
}
