// Stand-in for the app's ad layer (ad.AdManagerHolder; its ad network SDK is not served here): holds the one
// ad manager the screens share.
package ad;

public final class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();

    public Object adManager = new AdManager();

    public static AdManagerHolder getInstance() {
        return INSTANCE;
    }
}
