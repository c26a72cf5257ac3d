// Stand-in for the ad SDK's obfuscated banner view, which cannot be had here. It shows no ad: it
// is an empty view that measures to the ad size that setAdSize gives it (dp times the display
// density, within the parent's measure spec); its unit id and load calls do nothing.
package unnamed;

import android.content.Context;
import android.view.View;

public class act extends View
{
    private acs adSize;

    public act(Context context)
    {
        super(context);
    }

    public void setAdSize(acs adSize)
    {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void a(acr request)
    {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if(adSize == null)
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }
}
