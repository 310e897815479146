package app.data;

import java.util.ArrayList;

public final class SearchState {
    public ArrayList<StepRecordWithGoal> foods;
    public boolean dirty;
    public boolean expanded = true;
}
