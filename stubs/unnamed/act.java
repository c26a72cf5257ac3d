// Stand-in for the ad SDK's obfuscated banner view, which cannot be had here. It shows no ad: it
// is an empty view that keeps its size and unit id, and a(acr) marks it loaded.
package unnamed;

import android.content.Context;
import android.view.View;

public class act extends View
{
    private acs adSize;
    private String adUnitId;
    private boolean loaded;

    public act(Context context)
    {
        super(context);
    }

    public void setAdSize(acs adSize)
    {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void a(acr request)
    {
        loaded = true;
    }
}
