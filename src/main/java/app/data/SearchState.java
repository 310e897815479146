package app.data;

import java.util.ArrayList;

public final class SearchState {
    public ArrayList<StepRecordWithGoal> foods;
    public boolean dirty;
    public boolean expanded = true;

    // the names the step cache writers use: the days' records, and whether steps exist before the first of them
    public ArrayList<StepRecordWithGoal> getRecords() {
        return foods;
    }

    public void setRecords(ArrayList<StepRecordWithGoal> records) {
        foods = records;
    }

    public boolean getHasEarlierHistory() {
        return expanded;
    }

    public void setHasEarlierHistory(boolean hasEarlierHistory) {
        expanded = hasEarlierHistory;
    }
}
