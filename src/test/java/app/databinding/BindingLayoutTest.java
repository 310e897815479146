package app.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import valtaria.weightloss.fastingtracker.yazio.R;

/**
 * A binding layout's views fill its binding's slots: what the mapper's binding constructors do once the
 * layout's root tag has passed the mapper's (hidden) tag check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutTest {

    private static View inflate(int layoutId) {
        return LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
                .inflate(layoutId, null, false);
    }

    @Test
    public void namedIdsFillTheSlotsAndTheRootCarriesTheBinding() {
        View root = inflate(R.layout.button_bar);
        ButtonGroupBinding binding = new ButtonGroupBinding(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.positiveButton), binding.fourthButton);
        assertSame(root.findViewById(R.id.closeButton), binding.firstButton);
        assertSame(root.findViewById(R.id.scrollView), binding.titleView);
        assertNull(root.getTag());
        assertSame(binding, root.getTag(R.id.dataBinding));
    }

    @Test
    public void numericIdsKeepTheirValues() {
        View root = inflate(0x7f0d005b);
        HeaderCardBinding binding = new HeaderCardBinding(null, root);
        assertSame(root, binding.headerCardsInfo0);
        assertSame(root.findViewById(2131361924), binding.icon);
        assertSame(root.findViewById(2131364000), binding.boxLayout);
    }
}
