/*
 * Holds a tab title, a ViewPager2 and two included layouts, and gives the footer a second name for
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class PagerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tabTitle;
    @NonNull
    public final app.databinding.BaseTextBinding headerSection;
    @NonNull
    public final app.databinding.ProgressBarBinding footerSection;
    /**
     * This class sets no adapter on the pager.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public PagerBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
        androidx.appcompat.widget.AppCompatTextView tabTitle,
        app.databinding.BaseTextBinding headerSection,
        app.databinding.ProgressBarBinding footerSection,
        androidx.viewpager2.widget.ViewPager2 pager) {
        // Reserves two local field ids for observables a subclass watches.
        super(_bindingComponent, _root, 2);
        this.tabTitle = tabTitle;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.pager = pager;
    }

    // The names the screens read these views by.
    public app.databinding.ProgressBarBinding getProgressView() {
        // Returns the same object as footerSection, so both names reach the one included progress
        // layout.
        return footerSection;
    }
}
