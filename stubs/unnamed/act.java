// Stand-in for the ad SDK's obfuscated banner view, which cannot be had here. It shows no ad: it
// is an empty view, and its size, unit id and load calls do nothing.
package unnamed;

import android.content.Context;
import android.view.View;

public class act extends View
{
    public act(Context context)
    {
        super(context);
    }

    public void setAdSize(acs adSize)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void a(acr request)
    {
    }
}
