/*
 * Keeps a navigation bar window on screen while the accessibility service is connected, and
 * rebuilds it when told to. onServiceConnected adds the bar, onStartCommand with "guncelle"
 * removes and re-adds it so newly saved settings take effect, and onDestroy removes it. addNavBar
 * reads every setting from the shared preferences file, inflates and styles the bar, ties each
 * button to a global action and hands the bar to the WindowManager. navBar is the one piece of
 * state these paths share: removeNavBar only acts while it is non-null and clears it afterwards.
 * The long-press listeners read the preferences again on each press, so they follow the latest
 * choices without a rebuild.
 */
package com.dalravio.navigationkey;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Draws the navigation bar over other apps once the user enables this accessibility service. The
 * bar is the same three-button layout that HomeActivity previews, built from the settings that
 * HomeActivity saves; starting the service with action "guncelle" builds it again.
 */
public class Servis extends AccessibilityService
{
    /** Gravity for each entry of the nav_positions array (Bottom, Top), by pref_NavPosition. */
    private static final int[] POSITION_GRAVITIES = new int[] {Gravity.BOTTOM, Gravity.TOP};

    /**
     * Assigned in addNavBar; removeNavBar only reaches it while navBar is non-null, so addNavBar
     * has already run by then.
     */
    private WindowManager windowManager;
    /**
     * The bar this service last added, or null when none is shown; null is how removeNavBar knows
     * there is nothing to remove, so calling it twice is harmless.
     */
    private LinearLayout navBar;

    @Override
    protected void onServiceConnected()
    {
        super.onServiceConnected();

        addNavBar();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // The intent can be null when the system restarts a sticky service; any action other than
        // "guncelle" leaves the current bar as it is.
        if(intent != null && "guncelle".equals(intent.getAction()))
        {
            // Removing first keeps a single overlay, because addNavBar overwrites navBar and an
            // old bar left attached could no longer be removed.
            removeNavBar();
            addNavBar();
        }

        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    /**
     * The bar is driven by its own button clicks, so accessibility events need no handling.
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent event)
    {

    }

    @Override
    public void onInterrupt()
    {

    }

    @Override
    public void onDestroy()
    {
        // Detaches the overlay while the service is still alive to do it; a bar left attached
        // would outlive the service.
        removeNavBar();

        super.onDestroy();
    }

    private void addNavBar()
    {
        // This is the same file that IconListAdapter writes pref_IconPosition to, so a chosen icon
        // set shows up here on the next rebuild.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("com.dalravio.navigationkey", MODE_PRIVATE);

        // The same default size as HomeActivity: half of a quarter of the screen's shorter side.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // On a 1080 x 1920 screen: min is 1080, maxSize is 270, and the default size below is 135
        // pixels.
        int maxSize = Math.min(metrics.widthPixels, metrics.heightPixels) / 4;

        // This is used as the window height in pixels and is not clamped here.
        int size = pref.getInt("pref_PrefNavSize", maxSize / 2);
        // Indexes POSITION_GRAVITIES, so it must be 0 or 1.
        int position = pref.getInt("pref_NavPosition", 0);
        // Indexes HomeActivity's three icon arrays and only matters when pref_NavIcon is false.
        int iconPosition = pref.getInt("pref_IconPosition", 0);
        // Subtracted from 255 to give the background alpha, e.g. 55 gives 200 and 0 keeps the
        // background opaque.
        int transparency = pref.getInt("pref_PrefNavTransparency", 0);

        // Inflated without a parent because the window manager, not a view tree, hosts this view.
        navBar = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.nav_bar, null);
        // mutate() gives this background its own drawable state, so the alpha change does not
        // reach other drawables loaded from the same resource.
        navBar.getBackground().mutate().setAlpha(255 - transparency);

        ImageButton first = navBar.findViewById(R.id.navbutton_first);
        ImageButton second = navBar.findViewById(R.id.navbutton_second);
        ImageButton third = navBar.findViewById(R.id.navbutton_third);

        if(pref.getBoolean("pref_NavIcon", false))
        {
            first.setImageResource(R.mipmap.navicon_first);
            second.setImageResource(R.mipmap.navicon_second);
            third.setImageResource(R.mipmap.navicon_third);
        }
        else
        {
            first.setImageResource(HomeActivity.firstButtonIcons[iconPosition]);
            second.setImageResource(HomeActivity.secondButtonIcons[iconPosition]);
            third.setImageResource(HomeActivity.thirdButtonIcons[iconPosition]);
        }

        // Back, home and recents are bound before any reordering, so each action moves with its
        // button.
        bindButton(first, GLOBAL_ACTION_BACK);
        bindButton(second, GLOBAL_ACTION_HOME);
        bindButton(third, GLOBAL_ACTION_RECENTS);

        // The same reversal as the preview in HomeActivity.
        if(pref.getBoolean("pref_BackButtonPos", false))
        {
            // Children start as [first, second, third]; after both removals they are [second],
            // after addView(third, 0) they are [third, second], and appending first gives [third,
            // second, first].
            navBar.removeView(first);
            navBar.removeView(third);
            navBar.addView(third, 0);
            navBar.addView(first);
        }

        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O on; older releases get
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;

        // The window spans the full width and is size pixels tall. FLAG_NOT_FOCUSABLE leaves key
        // input to the app underneath, and TRANSLUCENT lets the partly transparent background show
        // what is behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, size, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // e.g. position 1 pins the bar to the top of the screen.
        params.gravity = POSITION_GRAVITIES[position];

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(navBar, params);
    }

    private void removeNavBar()
    {
        if(navBar != null)
        {
            windowManager.removeView(navBar);
            // Cleared so that a later removeNavBar, such as the one in onDestroy, does not remove
            // the same view again.
            navBar = null;
        }
    }

    /**
     * A tap always runs globalAction; what a long press does depends on the settings at the moment
     * of the press.
     */
    private void bindButton(ImageButton button, final int globalAction)
    {
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                performGlobalAction(globalAction);
            }
        });

        button.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                // Read again on every press, so toggling the long-press boxes takes effect without
                // rebuilding the bar.
                SharedPreferences pref = getApplicationContext().getSharedPreferences("com.dalravio.navigationkey", MODE_PRIVATE);

                // Location is checked before hide, so if both flags were set, moving would win.
                if(pref.getBoolean("pref_PrefLongPress_Location", false))
                {
                    // Moves the bar to the next position and keeps it there.
                    int position = (pref.getInt("pref_NavPosition", 0) + 1) % POSITION_GRAVITIES.length;
                    // The position is saved before the rebuild because addNavBar reads it back;
                    // from 1 the sum wraps to 2 % 2 = 0, back to the bottom.
                    pref.edit().putInt("pref_NavPosition", position).apply();

                    removeNavBar();
                    addNavBar();

                    // Returning true consumes the long press, so no tap action follows it.
                    return true;
                }

                if(pref.getBoolean("pref_PrefLongPress_Hide", false))
                {
                    // Hidden until the next update.
                    removeNavBar();

                    // The bar stays gone until a "guncelle" start or a new connection adds it
                    // again.
                    return true;
                }

                // False leaves the long press unconsumed, so the touch can still end as a tap that
                // runs the global action.
                return false;
            }
        });
    }
}
