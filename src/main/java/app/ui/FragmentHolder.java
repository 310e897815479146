/*
 * Pairs a BMI view holder with a FragmentActivity, both fixed at construction, and adds no
 * behavior of its own.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHolder {
    public final BmiViewHolder host;
    public final FragmentActivity manager;

    public FragmentHolder(BmiViewHolder host, FragmentActivity manager) {
        this.host = host;
        this.manager = manager;
    }
}
