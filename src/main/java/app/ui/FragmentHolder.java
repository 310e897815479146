package app.ui;

import androidx.fragment.app.t_2;

/**
 * Pairs the BMI holder with its manager and has no behaviour.
 */
public final class FragmentHolder {
    public final BmiViewHolder host;
    public final t_2 manager;

    public FragmentHolder(BmiViewHolder host, t_2 manager) {
        this.host = host;
        this.manager = manager;
    }
}
