/*
 * Checks IconSelectActivity under Robolectric: its list must show HomeActivity's icon sets, one
 * row per index, a tapped row must save that index so a newly opened HomeActivity shows the set,
 * and each way out must show a loaded interstitial before finishing. It reuses HomeActivityTest's
 * prefs, shownIcon and RecordingInterstitial helpers.
 */
package com.dalravio.navigationkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.acr;
import unnamed.act;

@RunWith(RobolectricTestRunner.class)
public class IconSelectActivityTest
{
    /**
     * Same check as HomeActivityTest.shownIcon, but for an ImageView inside a list row.
     */
    private static int icon(View row, int id)
    {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The fixed screen qualifiers give the list room to lay out rows, which the child-count check
     * needs.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listShowsTheTwentyNineSetsThreeIconsARow()
    {
        IconSelectActivity activity = Robolectric.setupActivity(IconSelectActivity.class);
        ListView list = activity.findViewById(R.id.icon_select_list);
        ListAdapter adapter = list.getAdapter();
        shadowOf(Looper.getMainLooper()).idle();

        // 29 is the length of firstButtonIcons, and the loop below checks every row against it.
        assertEquals(29, adapter.getCount());
        assertTrue(list.getChildCount() > 0);
        assertTrue(((LinearLayout) activity.findViewById(R.id.bannerLayout)).getChildAt(0) instanceof act);
        for(int i = 0; i < 29; i++)
        {
            // A null convertView makes getView inflate a fresh row, independent of which rows are
            // laid out on screen.
            View row = adapter.getView(i, null, list);
            assertEquals(HomeActivity.firstButtonIcons[i], icon(row, R.id.icon_row_first));
            assertEquals(HomeActivity.secondButtonIcons[i], icon(row, R.id.icon_row_second));
            assertEquals(HomeActivity.thirdButtonIcons[i], icon(row, R.id.icon_row_third));
        }
    }

    @Test
    public void choosingARowSavesItsSetAndTheHomeScreenShowsIt()
    {
        IconSelectActivity activity = Robolectric.setupActivity(IconSelectActivity.class);
        ListView list = activity.findViewById(R.id.icon_select_list);

        // The row is never attached to the list, but performClick still runs its listener, saving
        // index 7.
        list.getAdapter().getView(7, null, list).performClick();
        assertEquals(7, HomeActivityTest.prefs().getInt("pref_IconPosition", 0));

        // A new HomeActivity reads pref_IconPosition when it resumes, so its buttons show set 7.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(HomeActivity.firstButtonIcons[7], HomeActivityTest.shownIcon(home, R.id.navbutton_first));
        assertEquals(HomeActivity.secondButtonIcons[7], HomeActivityTest.shownIcon(home, R.id.navbutton_second));
        assertEquals(HomeActivity.thirdButtonIcons[7], HomeActivityTest.shownIcon(home, R.id.navbutton_third));
    }

    @Test
    public void backButtonUpAndBackKeyShowTheInterstitialThenClose()
    {
        // Each exit finishes its activity, so each case uses a new activity with its own recorder
        // and one load.
        IconSelectActivity button = Robolectric.setupActivity(IconSelectActivity.class);
        HomeActivityTest.RecordingInterstitial ad = new HomeActivityTest.RecordingInterstitial(button);
        ad.a(new acr.a().a());
        button.findViewById(R.id.icon_select_back_button).performClick();
        assertEquals(1, ad.shows);
        assertTrue(button.isFinishing());

        IconSelectActivity up = Robolectric.setupActivity(IconSelectActivity.class);
        ad = new HomeActivityTest.RecordingInterstitial(up);
        ad.a(new acr.a().a());
        // clickMenuItem returns true when the activity handles android.R.id.home, the action bar's
        // up button.
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertEquals(1, ad.shows);
        assertTrue(up.isFinishing());

        IconSelectActivity key = Robolectric.setupActivity(IconSelectActivity.class);
        ad = new HomeActivityTest.RecordingInterstitial(key);
        ad.a(new acr.a().a());
        key.onBackPressed();
        assertEquals(1, ad.shows);
        assertTrue(key.isFinishing());
    }
}
