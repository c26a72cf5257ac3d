package unnamed;

import android.content.Context;

/**
 * Ad settings shared by the screens. adsEnabled switches the interstitials on, and getAdUnitId
 * gives the unit id that SecureEnvironment holds for a screen's ad.
 */
public class AdHelper
{
    public static boolean adsEnabled = true;

    public static String getAdUnitId(Context context, String adUnitId)
    {
        return adUnitId;
    }
}
