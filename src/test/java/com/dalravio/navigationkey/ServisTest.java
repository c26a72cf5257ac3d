/*
 * Robolectric tests for the Servis accessibility service, which shows a three-button overlay bar
 * whose look, order and long-press behaviour come from the shared preferences returned by
 * HomeActivityTest.prefs(). Each test writes settings, builds and connects the service through
 * connect(), then reads the bar back from the shadow window manager with bars(), bar() and
 * params(). The controller field ties later destroy and start-command calls to the same service
 * instance that connect() made.
 */
package com.dalravio.navigationkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServisTest
{
    private ServiceController<Servis> controller;

    private Servis connect()
    {
        // create() alone adds no bar in these tests; the overlay is checked only after
        // onServiceConnected() is called by hand on the same instance.
        controller = Robolectric.buildService(Servis.class).create();
        controller.get().onServiceConnected();
        return controller.get();
    }

    private static List<View> bars()
    {
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The shadow only lists views still added to the window manager, so a destroyed or hidden
        // bar drops out and the list becomes empty.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private static LinearLayout bar()
    {
        // Requiring exactly one view makes every test that reads bar() or params() fail if the
        // service adds a duplicate bar or none.
        assertEquals(1, bars().size());
        return (LinearLayout) bars().get(0);
    }

    private static WindowManager.LayoutParams params()
    {
        return (WindowManager.LayoutParams) bar().getLayoutParams();
    }

    @Test
    public void connectingShowsTheBarFromTheSavedSettings()
    {
        HomeActivityTest.prefs().edit().putInt("pref_PrefNavSize", 70).putInt("pref_NavPosition", 1)
                .putInt("pref_PrefNavTransparency", 55).putInt("pref_IconPosition", 4).commit();

        connect();

        assertEquals(70, params().height);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params().width);
        assertEquals(Gravity.TOP, params().gravity);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params().type);
        assertTrue((params().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        // Transparency 55 gives alpha 200, and the default test expects 255, which fits 255 minus
        // the saved transparency.
        assertEquals(200, bar().getBackground().getAlpha());
        assertEquals(HomeActivity.firstButtonIcons[4], shadowOf(((ImageButton) bar().getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void defaultsAndNavIconsApply()
    {
        HomeActivityTest.prefs().edit().putBoolean("pref_NavIcon", true).commit();

        connect();

        assertEquals(Gravity.BOTTOM, params().gravity);
        assertEquals(255, bar().getBackground().getAlpha());
        int shorter = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
        // With no saved size, the height is the screen's shorter side divided by 4 and then by 2
        // in integer steps; for example, a shorter side of 480 gives 480 / 4 / 2 = 60.
        assertEquals(shorter / 4 / 2, params().height);
        assertEquals(R.mipmap.navicon_third, shadowOf(((ImageButton) bar().getChildAt(2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void buttonsGoBackHomeAndToRecentsInEitherOrder()
    {
        Servis servis = connect();
        for(int i = 0; i < 3; i++)
            bar().getChildAt(i).performClick();
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_HOME,
                AccessibilityService.GLOBAL_ACTION_RECENTS), shadowOf(servis).getGlobalActionsPerformed());
        // Destroying the service must remove its bar, and the next connect() builds a new
        // instance, so its recorded global actions start empty.
        controller.destroy();
        assertTrue(bars().isEmpty());

        HomeActivityTest.prefs().edit().putBoolean("pref_BackButtonPos", true).commit();
        servis = connect();
        for(int i = 0; i < 3; i++)
            bar().getChildAt(i).performClick();
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_RECENTS, AccessibilityService.GLOBAL_ACTION_HOME,
                AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(servis).getGlobalActionsPerformed());
        // With pref_BackButtonPos set, the recents button moves to the first slot rather than only
        // having its action swapped.
        assertEquals(R.id.navbutton_third, bar().getChildAt(0).getId());
    }

    @Test
    public void longPressMovesHidesOrDoesNothing()
    {
        connect();
        // With no long-press preference, the click is not consumed and the bar stays.
        assertFalse(bar().getChildAt(1).performLongClick());
        assertEquals(1, bars().size());

        // The preference is written after connecting, so the service must read it when the press
        // happens, not only at start.
        HomeActivityTest.prefs().edit().putBoolean("pref_PrefLongPress_Location", true).commit();
        assertTrue(bar().getChildAt(1).performLongClick());
        assertEquals(Gravity.TOP, params().gravity);
        // The getInt default is the opposite of the expected value, so the check cannot pass
        // merely because nothing was saved.
        assertEquals(1, HomeActivityTest.prefs().getInt("pref_NavPosition", 0));
        assertTrue(bar().getChildAt(0).performLongClick());
        assertEquals(Gravity.BOTTOM, params().gravity);
        assertEquals(0, HomeActivityTest.prefs().getInt("pref_NavPosition", 1));

        HomeActivityTest.prefs().edit().putBoolean("pref_PrefLongPress_Location", false).putBoolean("pref_PrefLongPress_Hide", true).commit();
        assertTrue(bar().getChildAt(2).performLongClick());
        assertTrue(bars().isEmpty());
    }

    @Test
    public void updateRebuildsTheBarFromTheChangedSettings()
    {
        connect();
        HomeActivityTest.prefs().edit().putBoolean("pref_PrefLongPress_Hide", true).commit();
        bar().getChildAt(0).performLongClick();

        HomeActivityTest.prefs().edit().putInt("pref_PrefNavSize", 33).commit();
        // After the hide removed the bar, the "guncelle" start command must add it again, exactly
        // once, with the height written meanwhile.
        controller.withIntent(new Intent("guncelle")).startCommand(0, 1);

        assertEquals(33, params().height);
    }
}
