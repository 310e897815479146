/*
 * Supplies a value chosen by kind. Kind 0 gives a new three-element int array and kind 1 gives
 * Unit. Any other kind decodes a short string whose encoded text and key depend on the
 * French-language check.
 */
package app.fasting.viewmodel3;

import app.text.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeValueSupplier implements Function0 {
    public final int kind;

    public ThemeValueSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return new int[]{2131886190, 2131887678, 2131886762};
            case 1:
                return Unit.INSTANCE;
            default:
                {
                    // String tag = OnboardingViewModel2.TAG; (unused; no TAG exists)
                    String encoded;
                    String key;
                    // The language check only picks which encoded text and key pair is used. Both
                    // branches go through the same StringDecoder.decode call.
                    if (OnboardingViewModel2.isFrenchLanguage()) {
                        encoded = "JGU8cDE=";
                        key = "cwx61El0";
                    } else {
                        encoded = "C2EVZQ==";
                        key = "IHexu3Kg";
                    }
                    return StringDecoder.decode(encoded, key);
                }
        }
    }
}
