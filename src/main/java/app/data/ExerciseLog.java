/*
 * Holds a day's exercise count, its sessions and their sport records.
 */
package app.data;

import java.util.List;

public final class ExerciseLog {
    public int count;
    public List<SportBean> sessions;
    public List<SportRecord> records;
}
