/*
 * Drives HomeActivity under Robolectric and checks what its controls, lifecycle and menu do. Saved
 * preferences must shape the checkboxes, spinner, seek bars and the preview bar on launch, and
 * each control must write its own key back. A change sends "guncelle" to Servis only when the
 * service is listed as enabled and drawing over apps is allowed; otherwise the overlay permission
 * page opens. The menu opens market links with web fallbacks, and leaving the screen shows a
 * loaded interstitial. RecordingInterstitial swaps itself into the activity's interstitialAd field
 * to count calls, and restoreAds resets the static ad switch after each test.
 */
package com.dalravio.navigationkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdHelper;
import unnamed.acp;
import unnamed.acr;
import unnamed.act;
import unnamed.acw;

/**
 * The tests rely on Robolectric starting each test with a fresh application, preferences and
 * settings; the defaults test, for one, assumes no key has been saved.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
    /** Counts what a screen does with its interstitial; it takes over the screen's listener. */
    static class RecordingInterstitial extends acw
    {
        /**
         * Number of calls to a(acr), including the one the test makes itself.
         */
        int loads;
        /**
         * Number of calls to b().
         */
        int shows;

        RecordingInterstitial(Activity activity)
        {
            // Must be built after the activity is set up, since the constructor reads the
            // interstitial the activity already created.
            super(activity);
            acw original = ReflectionHelpers.getField(activity, "interstitialAd");
            // The original's listener is moved onto this recorder so that callbacks still reach
            // the activity once the field is swapped.
            a((acp) ReflectionHelpers.getField(original, "listener"));
            // From here on, the activity's own calls land on this recorder.
            ReflectionHelpers.setField(activity, "interstitialAd", this);
        }

        @Override
        public void a(acr request)
        {
            // Counts, then delegates, so the real behaviour and the listener callbacks still run;
            // the second load in the icons-card test comes through that path.
            loads++;
            super.a(request);
        }

        @Override
        public void b()
        {
            shows++;
            super.b();
        }
    }

    static SharedPreferences prefs()
    {
        // Mode 0 is MODE_PRIVATE, the same file and mode the app code opens.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.dalravio.navigationkey", 0);
    }

    static void enableService(boolean overlayAllowed)
    {
        Application app = RuntimeEnvironment.getApplication();
        // The enabled list has another service before Servis, so the activity has to find its
        // entry inside a colon-separated list.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other.app/other.Service:com.dalravio.navigationkey/com.dalravio.navigationkey.Servis");
        // Decides which branch a change takes: updating Servis, or opening the overlay permission
        // page.
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
    }

    static int shownIcon(Activity activity, int id)
    {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R ids and the icon arrays.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static HomeActivity launch()
    {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        // Runs work posted to the main looper during start-up before any assertion looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void restoreAds()
    {
        // The switch is static and outlives a test, so one test turning ads off would otherwise
        // leak into the rest.
        AdHelper.adsEnabled = true;
    }

    @Test
    public void launchShowsTheSavedSettings()
    {
        // commit() writes synchronously, so the values are stored before launch reads them.
        prefs().edit().putBoolean("pref_PrefLongPress_Location", true).putBoolean("pref_BackButtonPos", true)
                .putBoolean("pref_NavIcon", true).putInt("pref_NavPosition", 1).putInt("pref_IconPosition", 3)
                .putInt("pref_PrefNavSize", 60).putInt("pref_PrefNavTransparency", 55).commit();

        HomeActivity activity = launch();

        assertTrue(((CheckBox) activity.findViewById(R.id.activity_home_long_location)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.activity_home_long_hide)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.activity_home_backButton)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.activity_home_checkBoxNavIcon)).isChecked());
        assertEquals(1, ((Spinner) activity.findViewById(R.id.activity_home_spinner)).getSelectedItemPosition());

        int shorter = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        SeekBar size = activity.findViewById(R.id.activity_home_seekBarSize);
        // Max is a quarter of the shorter side, e.g. 320 gives 80, so the saved 60 fits within it.
        assertEquals(shorter / 4, size.getMax());
        assertEquals(60, size.getProgress());
        LinearLayout preview = activity.findViewById(R.id.base_button_layout);
        assertEquals(60, preview.getLayoutParams().height);
        assertEquals(55, ((SeekBar) activity.findViewById(R.id.activity_home_seekBarTrans)).getProgress());
        // Alpha is 255 minus the saved transparency: 255 - 55 = 200.
        assertEquals(200, preview.getBackground().getAlpha());

        // Reversed preview, and the saved icon set on resume.
        assertEquals(R.id.navbutton_third, preview.getChildAt(0).getId());
        // Although pref_NavIcon is true here, the preview shows entries of set 3 rather than the
        // navicon mipmaps.
        assertEquals(HomeActivity.firstButtonIcons[3], shownIcon(activity, R.id.navbutton_first));
        assertEquals(HomeActivity.thirdButtonIcons[3], shownIcon(activity, R.id.navbutton_third));
    }

    @Test
    public void launchWithoutSavedSettingsUsesTheDefaults()
    {
        HomeActivity activity = launch();

        SeekBar size = activity.findViewById(R.id.activity_home_seekBarSize);
        // Half the max is the same default Servis uses, maxSize / 2.
        assertEquals(size.getMax() / 2, size.getProgress());
        LinearLayout preview = activity.findViewById(R.id.base_button_layout);
        assertEquals(size.getMax() / 2, preview.getLayoutParams().height);
        // No saved transparency leaves 255 - 0, fully opaque.
        assertEquals(255, preview.getBackground().getAlpha());
        assertEquals(R.id.navbutton_first, preview.getChildAt(0).getId());
        assertEquals(HomeActivity.secondButtonIcons[0], shownIcon(activity, R.id.navbutton_second));
    }

    @Test
    public void savedTransparencyOfFiftyReachesThePreview()
    {
        prefs().edit().putInt("pref_PrefNavTransparency", 50).commit();

        HomeActivity activity = launch();

        // 255 - 50 = 205.
        assertEquals(205, ((LinearLayout) activity.findViewById(R.id.base_button_layout)).getBackground().getAlpha());
    }

    @Test
    public void settingsCardOpensAccessibilitySettings()
    {
        HomeActivity activity = launch();

        activity.findViewById(R.id.activity_home_cardSettings).performClick();

        // getNextStartedActivity removes the intent it returns, so each call sees the next one in
        // order.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void iconsCardOpensTheIconScreenThenShowsALoadedInterstitial()
    {
        HomeActivity activity = launch();
        RecordingInterstitial ad = new RecordingInterstitial(activity);
        // This first load makes loads 1 before the click.
        ad.a(new acr.a().a());

        activity.findViewById(R.id.activity_home_cardIcons).performClick();

        assertEquals(new ComponentName(activity, IconSelectActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
        // Shown once, and the load triggered when it closed brings loads to 2.
        assertEquals(1, ad.shows);
        // Closing the ad loads the next one.
        assertEquals(2, ad.loads);
        assertTrue(ad.a());
    }

    @Test
    public void interstitialStaysHiddenWhenAdsAreOffOrNoneIsLoaded()
    {
        HomeActivity activity = launch();
        RecordingInterstitial ad = new RecordingInterstitial(activity);

        // Nothing has been loaded yet, so the click must not show anything.
        activity.findViewById(R.id.activity_home_cardIcons).performClick();
        assertEquals(0, ad.shows);

        ad.a(new acr.a().a());
        // Now an ad is loaded but ads are off, which must also suppress it; restoreAds turns them
        // back on afterwards.
        AdHelper.adsEnabled = false;
        activity.findViewById(R.id.activity_home_cardIcons).performClick();
        assertEquals(0, ad.shows);
    }

    @Test
    public void positionSpinnerSavesThePosition()
    {
        HomeActivity activity = launch();

        ((Spinner) activity.findViewById(R.id.activity_home_spinner)).setSelection(1);
        // The selection callback is posted, so the looper has to run before the preference is
        // written.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, prefs().getInt("pref_NavPosition", 0));
    }

    @Test
    public void navIconBoxSavesAndSwitchesThePreviewMipmaps()
    {
        HomeActivity activity = launch();
        CheckBox navicon = activity.findViewById(R.id.activity_home_checkBoxNavIcon);

        navicon.performClick();
        // Checking the box saves the flag and swaps the preview to the navicon mipmaps at once.
        assertTrue(prefs().getBoolean("pref_NavIcon", false));
        assertEquals(R.mipmap.navicon_first, shownIcon(activity, R.id.navbutton_first));
        assertEquals(R.mipmap.navicon_third, shownIcon(activity, R.id.navbutton_third));

        navicon.performClick();
        assertFalse(prefs().getBoolean("pref_NavIcon", true));
        assertEquals(R.mipmap.default_second, shownIcon(activity, R.id.navbutton_second));
    }

    @Test
    public void longPressBoxesSaveAndExcludeEachOther()
    {
        HomeActivity activity = launch();
        CheckBox location = activity.findViewById(R.id.activity_home_long_location);
        CheckBox hide = activity.findViewById(R.id.activity_home_long_hide);

        location.performClick();
        assertTrue(prefs().getBoolean("pref_PrefLongPress_Location", false));

        // Checking hide clears location both on screen and in the preferences.
        hide.performClick();
        assertFalse(location.isChecked());
        assertTrue(prefs().getBoolean("pref_PrefLongPress_Hide", false));
        assertFalse(prefs().getBoolean("pref_PrefLongPress_Location", true));

        // And the other way round: checking location clears hide.
        location.performClick();
        assertFalse(hide.isChecked());
        assertFalse(prefs().getBoolean("pref_PrefLongPress_Hide", true));
    }

    @Test
    public void backButtonBoxSavesAndReversesThePreview()
    {
        HomeActivity activity = launch();
        LinearLayout preview = activity.findViewById(R.id.base_button_layout);
        CheckBox backButton = activity.findViewById(R.id.activity_home_backButton);

        backButton.performClick();
        assertTrue(prefs().getBoolean("pref_BackButtonPos", false));
        assertEquals(R.id.navbutton_third, preview.getChildAt(0).getId());
        // The preview is reversed the same way as the overlay: third first, first last.
        assertEquals(R.id.navbutton_first, preview.getChildAt(2).getId());

        backButton.performClick();
        assertFalse(prefs().getBoolean("pref_BackButtonPos", true));
        assertEquals(R.id.navbutton_first, preview.getChildAt(0).getId());
    }

    @Test
    public void sizeBarKeepsTenAtLeastAndSavesOnRelease()
    {
        HomeActivity activity = launch();
        SeekBar size = activity.findViewById(R.id.activity_home_seekBarSize);

        // 3 is raised to 10; the preview follows at once, but nothing is saved until the touch
        // ends.
        size.setProgress(3);
        assertEquals(10, size.getProgress());
        assertEquals(10, activity.findViewById(R.id.base_button_layout).getLayoutParams().height);
        assertFalse(prefs().contains("pref_PrefNavSize"));

        size.setProgress(30);
        // Calls the listener directly as if the finger had lifted, which is when the size is
        // saved.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(30, prefs().getInt("pref_PrefNavSize", 0));
    }

    @Test
    public void transparencyBarSetsThePreviewAlphaAndSavesOnRelease()
    {
        HomeActivity activity = launch();
        SeekBar transparency = activity.findViewById(R.id.activity_home_seekBarTrans);

        transparency.setProgress(80);
        // 255 - 80 = 175 while the thumb is moving.
        assertEquals(175, ((LinearLayout) activity.findViewById(R.id.base_button_layout)).getBackground().getAlpha());

        // The value itself is only saved on release.
        shadowOf(transparency).getOnSeekBarChangeListener().onStopTrackingTouch(transparency);
        assertEquals(80, prefs().getInt("pref_PrefNavTransparency", 0));
    }

    @Test
    public void aChangeUpdatesTheEnabledServiceWhenTheOverlayIsAllowed()
    {
        enableService(true);
        HomeActivity activity = launch();
        // onResume has already updated it once.
        assertEquals("guncelle", shadowOf(activity).getNextStartedService().getAction());

        ((CheckBox) activity.findViewById(R.id.activity_home_long_hide)).performClick();

        Intent update = shadowOf(activity).getNextStartedService();
        assertEquals("guncelle", update.getAction());
        assertEquals(new ComponentName(activity, Servis.class), update.getComponent());
        // When the update can go through, no settings page is opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aChangeOpensTheOverlayPageWhenDrawingOverAppsIsNotAllowed()
    {
        enableService(false);
        HomeActivity activity = launch();
        // Launch has already opened the overlay page once; clearing it makes sure the next intent
        // comes from the checkbox.
        shadowOf(activity).clearNextStartedActivities();

        ((CheckBox) activity.findViewById(R.id.activity_home_backButton)).performClick();

        Intent overlay = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The page is opened for this package.
        assertEquals(Uri.parse("package:com.dalravio.navigationkey"), overlay.getData());
        assertNull(shadowOf(activity).getNextStartedService());
    }

    @Test
    public void returningFromTheOverlayPageWithoutAllowingItDoesNotOpenItAgain()
    {
        enableService(false);
        // A controller is kept so the test can take the same activity through later lifecycle
        // steps.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity activity = controller.get();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity).clearNextStartedActivities();

        // Coming back from the page while drawing over apps is still not allowed must neither
        // reopen it nor send an update.
        controller.pause().stop().restart().start().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedService());

        // Once drawing over apps is allowed, the next resume sends the update.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals("guncelle", shadowOf(activity).getNextStartedService().getAction());
    }

    @Test
    public void aChangeLeavesTheServiceAloneWhileItIsNotEnabled()
    {
        ShadowSettings.setCanDrawOverlays(true);
        // Accessibility is on, but Servis is not in the enabled list, so it counts as not enabled
        // and nothing is started.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        HomeActivity activity = launch();

        ((CheckBox) activity.findViewById(R.id.activity_home_backButton)).performClick();

        assertNull(shadowOf(activity).getNextStartedService());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuOpensTheMarketPages()
    {
        HomeActivity activity = launch();

        shadowOf(activity).clickMenuItem(R.id.action_developer);
        // Robolectric records the intent whether or not any app can handle it, so the market URI
        // comes through first.
        assertEquals(Uri.parse("market://developer?id=Dalravio"), shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(Uri.parse("market://details?id=com.dalravio.navigationkey"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void menuFallsBackToTheWebPagesWithoutAMarket()
    {
        HomeActivity activity = launch();
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market links fail and the web links registered below are used.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Uri developer = Uri.parse("https://play.google.com/store/apps/developer?id=Dalravio");
        Uri details = Uri.parse("https://play.google.com/store/apps/details?id=com.dalravio.navigationkey");
        // The ResolveInfo is tied to exactly these intents, so only the https pages have a
        // handler.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, developer), browser);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, details), browser);

        shadowOf(activity).clickMenuItem(R.id.action_developer);
        assertEquals(developer, shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(details, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsALoadedInterstitialThenCloses()
    {
        HomeActivity activity = launch();
        RecordingInterstitial ad = new RecordingInterstitial(activity);
        ad.a(new acr.a().a());

        activity.onBackPressed();

        assertEquals(1, ad.shows);
        // The interstitial is shown and the activity still finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerAdSitsInTheBannerLayout()
    {
        HomeActivity activity = launch();

        LinearLayout banner = activity.findViewById(R.id.bannerLayout);
        assertEquals(1, banner.getChildCount());
        // assertSame on the class demands exactly act, not a subclass.
        assertSame(act.class, banner.getChildAt(0).getClass());
        acw interstitial = ReflectionHelpers.getField(activity, "interstitialAd");
        assertTrue(interstitial.a());
    }
}
