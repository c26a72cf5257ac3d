/*
 * Main settings screen for the navigation keys. It reads a private SharedPreferences file,
 * restores each control from it, and writes every change back through one shared editor. After
 * each saved change, and on every resume, it restarts the Servis service with a "guncelle" intent,
 * but only when isAccessibilityServiceEnabled and checkOverlayPermission both pass.
 * checkOverlayPermission may open the system overlay-permission page and records that in
 * overlayPageOpened, which onResume reads. A row of three preview ImageButtons inside
 * base_button_layout follows the controls live: its height, background alpha, button order and
 * icons. Banner and interstitial ad objects are set up at creation, and the interstitial is
 * offered when leaving the screen or opening the icon picker.
 */
package com.dalravio.navigationkey;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdHelper;
import unnamed.acp;
import unnamed.acr;
import unnamed.acs;
import unnamed.act;
import unnamed.acw;

public class HomeActivity extends AppCompatActivity
{
    /**
     * Built by createInterstitialAd in onCreate. loadInterstitialAd and the listener's c()
     * callback both read this field, so it must be assigned before the first load.
     */
    private acw interstitialAd;
    private act bannerAd = null;
    /**
     * Set once checkOverlayPermission has opened the overlay-permission page and never cleared
     * afterwards. From then on onResume only checks Settings.canDrawOverlays instead of opening
     * the page again.
     */
    private boolean overlayPageOpened = false;

    /**
     * Three parallel tables of 29 drawables each: one index picks the first, second and third
     * preview icon of a single set. Entries must be added or reordered in all three arrays
     * together, and in the same order as the identically filled arrays in IconSelectActivity, so
     * that a given index means the same set on both screens.
     */
    public static int[] firstButtonIcons = new int[] {R.drawable.icon_round_ic_settings_backup_restore_10px,
    R.drawable.icon_round_ic_16px,
    R.drawable.icon_round_ic_arrow_back_3px,
    R.drawable.icon_round_ic_arrow_back2_6px,
    R.drawable.icon_round_ic_back_10px,
    R.drawable.icon_round_ic_back2_10px,
    R.drawable.icon_round_ic_back3_10px,
    R.drawable.icon_round_ic_back4_10px,
    R.drawable.icon_round_ic_back5_10px,
    R.drawable.icon_round_ic_back6_10px,
    R.drawable.icon_round_ic_back7_10px,
    R.drawable.icon_round_ic_back8_10px,
    R.drawable.icon_round_ic_back9_10px,
    R.drawable.icon_round_ic_back10_10px,
    R.drawable.icon_round_ic_back11_10px,
    R.drawable.icon_round_ic_back12_10px,
    R.drawable.icon_round_ic_back13_10px,
    R.drawable.icon_round_ic_computer_2x_web_10px,
    R.drawable.icon_round_ic_eject_5x_map_marker_10px,
    R.drawable.icon_round_ic_eject_10px,
    R.drawable.icon_round_ic_eject2_10px,
    R.drawable.icon_round_ic_eject3_10px,
    R.drawable.icon_round_ic_eject4_10px,
    R.drawable.icon_round_ic_ic_stay_primary_portrait_12px,
    R.drawable.icon_round_ic_menu_1x_web_10px,
    R.drawable.icon_round_ic_menu_2x_web_10px,
    R.drawable.icon_round_ic_menu_2x_android_10px,
    R.drawable.icon_round_ic_menu_15px,
    R.drawable.icon_round_ic_done_15px};

    /**
     * Second icon of each set, aligned by index with firstButtonIcons.
     */
    public static int[] secondButtonIcons = new int[] {R.drawable.icon_round_ic_settings_backup_restore_12px,
    R.drawable.icon_round_ic_16px_2,
    R.drawable.icon_round_ic_arrow_back_5px,
    R.drawable.icon_round_ic_arrow_back_12px,
    R.drawable.icon_round_ic_back_12px,
    R.drawable.icon_round_ic_back2_12px,
    R.drawable.icon_round_ic_back3_12px,
    R.drawable.icon_round_ic_back4_12px,
    R.drawable.icon_round_ic_back5_12px,
    R.drawable.icon_round_ic_back6_12px,
    R.drawable.icon_round_ic_back7_12px,
    R.drawable.icon_round_ic_back8_12px,
    R.drawable.icon_round_ic_back9_12px,
    R.drawable.icon_round_ic_back10_12px,
    R.drawable.icon_round_ic_back11_12px,
    R.drawable.icon_round_ic_back12_12px,
    R.drawable.icon_round_ic_back13_12px,
    R.drawable.icon_round_ic_computer_2x_web_12px,
    R.drawable.icon_round_ic_eject_5x_map_marker_12px,
    R.drawable.icon_round_ic_eject_12px,
    R.drawable.icon_round_ic_eject2_12px,
    R.drawable.icon_round_ic_eject3_12px,
    R.drawable.icon_round_ic_eject4_12px,
    R.drawable.icon_round_ic_ic_stay_primary_portrait_14px,
    R.drawable.icon_round_ic_menu_1x_web_12px,
    R.drawable.icon_round_ic_menu_2x_web_12px,
    R.drawable.icon_round_ic_menu_2x_android_12px,
    R.drawable.icon_round_ic_menu_17px,
    R.drawable.icon_round_ic_done_17px};

    /**
     * Third icon of each set, aligned by index with the other two tables.
     */
    public static int[] thirdButtonIcons = new int[] {R.drawable.icon_round_ic_settings_backup_restore_14px,
    R.drawable.icon_round_ic_16px_3,
    R.drawable.icon_round_ic_arrow_back_6px,
    R.drawable.icon_round_ic_arrow_back_16px,
    R.drawable.icon_round_ic_back_14px,
    R.drawable.icon_round_ic_back2_14px,
    R.drawable.icon_round_ic_back3_14px,
    R.drawable.icon_round_ic_back4_14px,
    R.drawable.icon_round_ic_back5_14px,
    R.drawable.icon_round_ic_back6_14px,
    R.drawable.icon_round_ic_back7_14px,
    R.drawable.icon_round_ic_back8_14px,
    R.drawable.icon_round_ic_back9_14px,
    R.drawable.icon_round_ic_back10_14px,
    R.drawable.icon_round_ic_back11_14px,
    R.drawable.icon_round_ic_back12_14px,
    R.drawable.icon_round_ic_back13_14px,
    R.drawable.icon_round_ic_computer_2x_web_14px,
    R.drawable.icon_round_ic_eject_5x_map_marker_14px,
    R.drawable.icon_round_ic_eject_14px,
    R.drawable.icon_round_ic_eject2_14px,
    R.drawable.icon_round_ic_eject3_14px,
    R.drawable.icon_round_ic_eject4_14px,
    R.drawable.icon_round_ic_ic_stay_primary_portrait_16px,
    R.drawable.icon_round_ic_menu_1x_web_14px,
    R.drawable.icon_round_ic_menu_2x_web_14px,
    R.drawable.icon_round_ic_menu_2x_android_14px,
    R.drawable.icon_round_ic_menu_18px,
    R.drawable.icon_round_ic_done_18px};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    super.onCreate(savedInstanceState);

        // The layout must be inflated before initBannerAd and the findViewById calls below, which
        // would otherwise find no views.
        setContentView(R.layout.activity_home);

        initBannerAd();
        // The field is assigned before loadInterstitialAd runs because that method reads
        // interstitialAd rather than taking a parameter.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        // Any exception while wiring the controls ends setup at that step and is shown as a toast;
        // the ad setup above stays outside this block.
        try
        {
            CardView settingsCard = findViewById(R.id.activity_home_cardSettings);
            CardView iconsCard = findViewById(R.id.activity_home_cardIcons);

            Spinner positionSpinner = findViewById(R.id.activity_home_spinner);
            SeekBar sizeSeekbar = findViewById(R.id.activity_home_seekBarSize);
            final LinearLayout baseButtonLayout = findViewById(R.id.base_button_layout);
            final CheckBox navicon = findViewById(R.id.activity_home_checkBoxNavIcon);
            final CheckBox backbutton = findViewById(R.id.activity_home_backButton);
            final CheckBox pref_location = findViewById(R.id.activity_home_long_location);
            final CheckBox pref_hide = findViewById(R.id.activity_home_long_hide);
            SeekBar transparencySeekbar = findViewById(R.id.activity_home_seekBarTrans);

            int maxSize = 0;
            // The size limit is a quarter of the shorter screen side in raw pixels, so it is the
            // same in either orientation. For example, a 1080 x 1920 display gives 1080 / 4 = 270,
            // and a size never saved defaults to 270 / 2 = 135.
            if(Resources.getSystem().getDisplayMetrics().widthPixels < Resources.getSystem().getDisplayMetrics().heightPixels)
                maxSize = Resources.getSystem().getDisplayMetrics().widthPixels / 4;
            else
                maxSize = Resources.getSystem().getDisplayMetrics().heightPixels / 4;

            sizeSeekbar.setMax(maxSize);
            Log.e("Max Seekbar: ", "" + maxSize);

            // Same file name and mode as onResume uses. One editor is shared by every listener,
            // and each apply() writes its key in the background without blocking the UI thread.
            final SharedPreferences pref = getApplicationContext().getSharedPreferences("com.dalravio.navigationkey", MODE_PRIVATE);
            final SharedPreferences.Editor pref_editor = pref.edit();

            // Defaults for a first run: all four checkboxes off, spinner position 0, half the size
            // limit and transparency 0.
            boolean pref_pref_long_location = pref.getBoolean("pref_PrefLongPress_Location", false);
            boolean pref_pref_long_hide = pref.getBoolean("pref_PrefLongPress_Hide", false);
            boolean pref_backbutton = pref.getBoolean("pref_BackButtonPos", false);
            boolean pref_navicon = pref.getBoolean("pref_NavIcon", false);
            int pref_position = pref.getInt("pref_NavPosition", 0);
            int pref_size = pref.getInt("pref_PrefNavSize", maxSize / 2);
            int pref_transparency = pref.getInt("pref_PrefNavTransparency", 0);

            // These two boxes are set before their listeners are attached further down, so
            // restoring them writes nothing and restarts nothing.
            pref_location.setChecked(pref_pref_long_location);
            pref_hide.setChecked(pref_pref_long_hide);
            positionSpinner.setSelection(pref_position);

            Log.e("pref_PrefNavSize: ", "" + pref_size);

            settingsCard.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Opens the system accessibility list, where the service that
                    // isAccessibilityServiceEnabled looks for can be switched on.
                    Intent i = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
                    startActivity(i);
                }
            });

            iconsCard.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The picker is started first, and the interstitial is offered afterwards,
                    // subject to showInterstitialAd's checks.
                    startActivity(new Intent(HomeActivity.this, IconSelectActivity.class));
                    showInterstitialAd();
                }
            });

            positionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    // The spinner index itself is stored, so the order of the spinner's entries
                    // defines what each saved value means.
                    pref_editor.putInt("pref_NavPosition", position).apply();

                    // The same guard follows every saved change: the service is restarted only
                    // while it is enabled. checkOverlayPermission may open the overlay-permission
                    // page as a side effect and return false, which skips the restart.
                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });

            navicon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    pref_editor.putBoolean("pref_NavIcon", isChecked).apply();

                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();

                    // Besides storing the choice, this swaps the three preview icons between the
                    // navicon and default mipmaps. onResume runs after onCreate and then sets the
                    // preview icons from the icon tables.
                    if(isChecked)
                    {
                        ((ImageButton)findViewById(R.id.navbutton_first)).setImageResource(R.mipmap.navicon_first);
                        ((ImageButton)findViewById(R.id.navbutton_second)).setImageResource(R.mipmap.navicon_second);
                        ((ImageButton)findViewById(R.id.navbutton_third)).setImageResource(R.mipmap.navicon_third);
                    }
                    else
                    {
                        ((ImageButton)findViewById(R.id.navbutton_first)).setImageResource(R.mipmap.default_first);
                        ((ImageButton)findViewById(R.id.navbutton_second)).setImageResource(R.mipmap.default_second);
                        ((ImageButton)findViewById(R.id.navbutton_third)).setImageResource(R.mipmap.default_third);
                    }
                }
            });

            // The listener is attached first, so restoring a stored true also updates the preview
            // icons. It also writes the key again and may restart the service or open the overlay
            // page.
            if(pref_navicon == true)
                navicon.setChecked(true);

            pref_location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean isChecked)
                {
                    // The two long-press options exclude each other. Checking one unchecks the
                    // other, which fires that box's listener, stores false for it and may restart
                    // the service a second time.
                    if(isChecked)
                        pref_hide.setChecked(false);

                    pref_editor.putBoolean("pref_PrefLongPress_Location", isChecked).apply();

                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();
                }
            });

            pref_hide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean isChecked)
                {
                    // Mirror of the location box: checking hide clears location through that box's
                    // own listener.
                    if(isChecked)
                        pref_location.setChecked(false);

                    pref_editor.putBoolean("pref_PrefLongPress_Hide", isChecked).apply();

                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();
                }
            });

            backbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean isChecked)
                {
                    pref_editor.putBoolean("pref_BackButtonPos", isChecked).apply();

                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();

                    // Reverse the order of the preview buttons
                    List<View> allChildren = new ArrayList<View>();

                    // Children are copied out first because removeAllViews detaches them.
                    // Re-adding from the end turns, for example, [first, second, third] into
                    // [third, second, first]. Each toggle reverses the row again, so the preview
                    // matches the checkbox as long as the layout's own order corresponds to
                    // unchecked.
                    for(int i = 0; i < baseButtonLayout.getChildCount(); i++)
                        allChildren.add(baseButtonLayout.getChildAt(i));

                    baseButtonLayout.removeAllViews();

                    for(int i = allChildren.size() - 1; i >= 0; i--)
                        baseButtonLayout.addView(allChildren.get(i));
                }
            });

            // Restored after the listener is attached, so a stored true reverses the preview once
            // to match. It also rewrites the key and runs the restart guard.
            if(pref_backbutton == true)
                backbutton.setChecked(true);

            sizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                {
                    // Values below 10 are raised to 10. setProgress re-enters this callback with
                    // 10, and the local copy is also set so the height below is never under 10
                    // pixels.
                    if(progress < 10)
                    {
                        seekBar.setProgress(10);

                        progress = 10;
                    }

                    // The progress is used directly as the preview row's height in pixels, at full
                    // width.
                    baseButtonLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar)
                {
                    // Only the end of a drag is saved and restarts the service, so moving the
                    // thumb resizes the preview without repeated writes.
                    pref_editor.putInt("pref_PrefNavSize", seekBar.getProgress()).apply();

                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();
                }
            });


            // Set after the listener is attached so the stored size resizes the preview. This path
            // saves nothing, since onStopTrackingTouch runs only for touch drags.
            sizeSeekbar.setProgress(pref_size);

            transparencySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                {
                    // Progress counts transparency, so alpha is its complement: progress 0 gives
                    // alpha 255 (opaque), and progress 55 gives alpha 200.
                    int transparency = 255 - progress;

                    baseButtonLayout.getBackground().setAlpha(transparency);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar)
                {
                    // Stores the raw progress, not the alpha; as with the size bar, only the end
                    // of a drag is saved.
                    pref_editor.putInt("pref_PrefNavTransparency", seekBar.getProgress()).apply();

                    if(isAccessibilityServiceEnabled() && checkOverlayPermission())
                        restartNavService();
                }
            });

            // Applied after the listener is attached so the preview background gets the stored
            // alpha.
            transparencySeekbar.setProgress(pref_transparency);
        }

        catch (Exception ex)
        {
            showToast(ex.getMessage());
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        final SharedPreferences pref = getApplicationContext().getSharedPreferences("com.dalravio.navigationkey", MODE_PRIVATE);

        // The default of 0 selects the first icon set. The stored index must lie within 0 to 28,
        // the range of the three icon tables.
        int pref_iconPosition = pref.getInt("pref_IconPosition", 0);

        ((ImageButton)findViewById(R.id.navbutton_first)).setImageResource(firstButtonIcons[pref_iconPosition]);
        ((ImageButton)findViewById(R.id.navbutton_second)).setImageResource(secondButtonIcons[pref_iconPosition]);
        ((ImageButton)findViewById(R.id.navbutton_third)).setImageResource(thirdButtonIcons[pref_iconPosition]);

        // Also restarts after returning from the accessibility or overlay settings screens, so the
        // current preferences are applied. Once the overlay page has been opened, a resume does not
        // open it again, so a user who returns without allowing it is not sent back each time.
        if(isAccessibilityServiceEnabled() && (overlayPageOpened ? Settings.canDrawOverlays(this) : checkOverlayPermission()))
            restartNavService();
    }

    private void openPlayStoreListing()
    {
        // The market: scheme is tried first, and FLAG_ACTIVITY_NO_HISTORY keeps the opened page
        // out of the activity history.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try
        {
            startActivity(i);
        }

        catch (ActivityNotFoundException ex2)
        {
            try
            {
                // If no app handles market:, the same listing is opened as a web page. If that
                // also fails, the toast shows the first failure's message.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
            }

            catch (Exception ex)
            {
                showToast(ex2.getMessage());
            }
        }
    }

    private void openDeveloperPage()
    {
        try
        {
            // Same two-step fallback as openPlayStoreListing, keyed by the STOREPLAY_NAME string
            // resource.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.STOREPLAY_NAME)));
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            startActivity(i);
        }

        catch (ActivityNotFoundException ex2)
        {
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.STOREPLAY_NAME))));
            }

            catch (Exception ex)
            {
                showToast(ex2.getMessage());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true lets the menu inflated from R.menu.main be shown.
        getMenuInflater().inflate(R.menu.main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handled items return true to consume the event; any other id is passed to the
        // superclass.
        switch (item.getItemId())
        {
            case R.id.action_developer:
                openDeveloperPage();
                return true;

            case R.id.action_rate:
                openPlayStoreListing();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared error output for this screen: every caught exception in this class ends up as a long
     * toast.
     */
    void showToast(String text)
    {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    boolean isAccessibilityServiceEnabled()
    {
        boolean isEnabled = false;
        // Enabled services are listed as the package name, a slash and the class name, so the
        // expected entry is built the same way from this package and Servis.
        final String expectedComponentName = getPackageName() + "/" + Servis.class.getCanonicalName();

        int accessibilityEnabled = 0;

        try
        {
            // If the global switch is missing, the exception is shown and accessibilityEnabled
            // stays 0, so the method returns false.
            accessibilityEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
        }

        catch (Settings.SettingNotFoundException ex)
        {
            showToast(ex.getMessage());
        }

        final TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(':');

        // The colon-separated list is scanned only when the global switch is 1. Each entry is
        // compared ignoring case, and the scan stops at the first match. A null list leaves the
        // result false.
        if(accessibilityEnabled == 1)
        {
            final String settingValue = Settings.Secure.getString(getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

            if(settingValue != null)
            {
                colonSplitter.setString(settingValue);

                while(colonSplitter.hasNext())
                {
                    final String accessibilityService = colonSplitter.next();

                    if(accessibilityService.equalsIgnoreCase(expectedComponentName))
                    {
                        isEnabled = true;

                        break;
                    }
                }
            }
        }

        return isEnabled;
    }

    void restartNavService()
    {
        try
        {
            // The intent targets Servis with the action "guncelle". startService delivers it and
            // stopService follows at once, and any failure is shown as a toast.
            final Intent navIntent = new Intent(getApplicationContext(), Servis.class);
            navIntent.setAction("guncelle");

            startService(navIntent);
            stopService(navIntent);
        }

        catch (Exception ex)
        {
            showToast(ex.getLocalizedMessage());
        }
    }

    boolean checkOverlayPermission()
    {
        try
        {
            // Below API 23 nothing is checked and the method returns true.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if(!Settings.canDrawOverlays(this))
                {
                    // Opens this app's overlay-permission page and reports false, so callers skip
                    // their restart. Because the flag is set, onResume afterwards checks
                    // canDrawOverlays directly.
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                    overlayPageOpened = true;

                    return false;
                }
            }
        }

        catch (Exception ex)
        {
            // A failure to check or to open the page counts as not permitted.
            showToast(ex.getLocalizedMessage());

            return false;
        }

        return true;
    }

    private void initBannerAd()
    {
        // Created in code and added to bannerLayout, so this must run after setContentView. It
        // gets size acs.a and the unit id AdHelper.getAdUnitId returns for the "admob_banner"
        // value.
        bannerAd = new act(this);
        bannerAd.setAdSize(acs.a);
        bannerAd.setAdUnitId(AdHelper.getAdUnitId(HomeActivity.this, SecureEnvironment.a("admob_banner")));

        ((LinearLayout)findViewById(R.id.bannerLayout)).addView(bannerAd);

        // One request is built and handed to bannerAd.a here, once per creation of the activity.
        acr adRequest = new acr.a().a();
        bannerAd.a(adRequest);
    }

    @Override
    public void onBackPressed()
    {
        // Leaving the screen first offers the interstitial, then finishes this activity directly
        // instead of using the default back handling.
        showInterstitialAd();

        super.finish();
    }

    private acw createInterstitialAd()
    {
        // Configured with the "admob_inter" unit id and a listener. Its c() callback calls
        // loadInterstitialAd again, while b() and a() do nothing.
        acw interstitialAd = new acw(this);
        interstitialAd.a(AdHelper.getAdUnitId(HomeActivity.this, SecureEnvironment.a("admob_inter")));
        interstitialAd.a(new acp()
        {
            @Override
            public void c()
            {
                loadInterstitialAd();
            }

            @Override
            public void b()
            {

            }

            @Override
            public void a()
            {

            }
        });

        return interstitialAd;
    }

    private void loadInterstitialAd()
    {
        // Reads the field, so interstitialAd must already be assigned; each call builds a new
        // request.
        interstitialAd.a(new acr.a().a());
    }

    private void showInterstitialAd()
    {
        // Nothing happens unless AdHelper.adsEnabled is true, the field is set and its a() returns
        // true; only then is b() called.
        if(AdHelper.adsEnabled == true)
        {
            if (interstitialAd != null && interstitialAd.a())
                interstitialAd.b();
        }
    }
}
