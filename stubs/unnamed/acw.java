// Stand-in for the ad SDK's obfuscated interstitial ad, which cannot be had here. a(acr) loads it
// at once; b() shows it, which here only uses it up and reports it closed through the listener's c().
package unnamed;

import android.content.Context;

public class acw
{
    private acp listener;
    private boolean loaded;

    public acw(Context context)
    {
    }

    public void a(String adUnitId)
    {
    }

    public void a(acp listener)
    {
        this.listener = listener;
    }

    public void a(acr request)
    {
        loaded = true;
    }

    public boolean a()
    {
        return loaded;
    }

    public void b()
    {
        if(!loaded)
            return;

        loaded = false;

        if(listener != null)
            listener.c();
    }
}
