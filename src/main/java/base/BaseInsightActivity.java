package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the insight reader screens: each screen names itself in getPageName (setting pageName),
 * which its event logs then carry.
 */
public abstract class BaseInsightActivity extends AppCompatActivity {
    public String pageName = "";

    public abstract void getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getPageName();
        super.onCreate(savedInstanceState);
    }
}
