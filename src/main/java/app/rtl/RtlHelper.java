/*
 * Reports whether the layout direction in the Resources configuration equals 1.
 */
package app.rtl;

import android.annotation.TargetApi;
import android.content.res.Resources;

/**
 * 判断语向
 */
public final class RtlHelper {

    /**
     * The annotation only affects lint; callers on older releases need their own SDK check.
     */
    @TargetApi(17)
    public static boolean isRtl(final Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == 1;
    }
}
