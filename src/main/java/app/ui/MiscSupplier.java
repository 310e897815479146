package app.ui;

import app.fasting.prefs.FastingPrefs;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.alpha.activity.FeedbackActivity;

/* import used only by the unreachable merged cases (kinds 0-3, 7)
import app.selnozo.WeightViewModel;
*/
/* import used only by the unreachable merged cases (kinds 0-3, 7)
import app.prefs.AppSettings;
*/
/* import used only by the unreachable merged cases (kinds 0-3, 7)
import kotlin.reflect.KProperty;
*/
/* import used only by the unreachable merged cases (kinds 0-3, 7)
import app.util2.LazyDelegatesKt;
*/

import com.google.android.material.card.MaterialCardView;

/* import used only by the unreachable merged cases (kinds 0-3, 7)
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity;
*/
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity;
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateQuestionActivity;
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Each branch casts rcv to the type its kind expects, so pairing a kind with the wrong receiver
 * throws ClassCastException on invoke.
 */
public final class MiscSupplier implements Function0 {
    public final int kind;
    public final Object rcv;

    public MiscSupplier(Object rcv, int kind) {
        this.kind = kind;
        this.rcv = rcv;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            /* unreachable merged cases (no caller constructs kinds 0-3)
            case 0:
                // Dimension values come back in pixels, boxed as Float.
                return ((HistoryAdapter) this.rcv).context.getResources().getDimension(2131165754);
            case 1:
                return (MaterialCardView) ((View) this.rcv).findViewById(2131363822);
            case 2:
                ((WeightViewModel) this.rcv).getData(true);
                return Unit.INSTANCE;
            case 3:
                return (Button) ((HealthConnectDemoActivity) this.rcv).findViewById(2131362049);
            */
            case 4:
                ((PremiumActivity) this.rcv).refresh(false);
                return Unit.INSTANCE;
            case 5:
                return (ImageView) ((CalculateQuestionActivity) this.rcv).findViewById(2131361924);
            case 6:
                return ((DailyFastingCalendarView) this.rcv).getResources().getDimension(2131165934);
            /* unreachable merged case (no caller constructs kind 7)
            case 7: {
                Context context = (Context) this.rcv;
                JSONObject object;
                // Falls back to an empty object when the stored JSON is missing or malformed.
                try {
                    AppSettings preferences = FastingPrefs.getInstance(context);
                    // The index selects which delegated property is read, so it must stay in step
                    // with that table.
                    KProperty<Object> property = AppSettings.delegatedProperties[114];
                    String json = (String) LazyDelegatesKt.getValue(preferences.storedJson, property);
                    object = new JSONObject(json);
                } catch (Exception e) {
                    object = new JSONObject();
                }
                return object;
            }
            */
            // kind 8: the feedback page's send has handed the mail over (ThrottledClickListener); it closes when it stops
            default:
                ((FeedbackActivity) this.rcv).sendOnStop = true;
                return Unit.INSTANCE;
        }
    }
}
