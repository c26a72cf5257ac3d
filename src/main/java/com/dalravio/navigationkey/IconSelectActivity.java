/*
 * Icon-set picker: it fills a ListView through IconListAdapter from three index-aligned icon
 * tables. A banner and an interstitial are set up the same way as on the home screen. The
 * on-screen back button and up navigation both route through onBackPressed, so every exit offers
 * the interstitial and then finishes the activity.
 */
package com.dalravio.navigationkey;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.u.securekeys.SecureEnvironment;

import unnamed.AdHelper;
import unnamed.IconListAdapter;
import unnamed.acp;
import unnamed.acr;
import unnamed.acs;
import unnamed.act;
import unnamed.acw;

public class IconSelectActivity extends AppCompatActivity
{
    /**
     * Back control from the layout, wired in onCreate to the same exit path as the system back
     * key.
     */
    private ImageView backButton;
    private acw interstitialAd;
    private act bannerAd = null;

    /**
     * Same 29 entries in the same order as HomeActivity's tables, which are indexed by the stored
     * pref_IconPosition. Change both sets together, or one index will name different icons on the
     * two screens. Index i of the three arrays gives one set's first, second and third icon.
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

    /**
     * Looked up in onCreate and given the adapter built from the three tables.
     */
    ListView iconList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before initBannerAd adds the banner to bannerLayout and before
        // the views below are looked up.
        setContentView(R.layout.activity_icon_select);

        initBannerAd();
        // Assigned before loadInterstitialAd runs, because that method reads the field.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        iconList = findViewById(R.id.icon_select_list);

        backButton = findViewById(R.id.icon_select_back_button);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Goes through onBackPressed rather than finish so the interstitial is offered
                // first.
                onBackPressed();
            }
        });

        // The adapter receives this activity and the three tables in first, second, third order.
        iconList.setAdapter(new IconListAdapter(IconSelectActivity.this, firstButtonIcons, secondButtonIcons, thirdButtonIcons));
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Returning true marks up navigation as handled after taking the same exit path.
        onBackPressed();
        return true;
    }

    private void initBannerAd()
    {
        // Same setup as on the home screen: built in code, given size acs.a and the "admob_banner"
        // unit id, added to bannerLayout and sent one request.
        bannerAd = new act(this);
        bannerAd.setAdSize(acs.a);
        bannerAd.setAdUnitId(AdHelper.getAdUnitId(IconSelectActivity.this, SecureEnvironment.a("admob_banner")));

        ((LinearLayout)findViewById(R.id.bannerLayout)).addView(bannerAd);

        acr adRequest = new acr.a().a();
        bannerAd.a(adRequest);
    }

    @Override
    public void onBackPressed()
    {
        // Offers the interstitial, then finishes directly instead of using the default back
        // handling.
        showInterstitialAd();

        super.finish();
    }

    private acw createInterstitialAd()
    {
        // Uses the "admob_inter" unit id. The c() callback calls loadInterstitialAd again, while
        // b() and a() do nothing.
        acw interstitialAd = new acw(this);
        interstitialAd.a(AdHelper.getAdUnitId(IconSelectActivity.this, SecureEnvironment.a("admob_inter")));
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
        // Each call builds a new request from the acr.a builder and passes it to the field's a().
        interstitialAd.a(new acr.a().a());
    }

    private void showInterstitialAd()
    {
        // b() is called only when AdHelper.adsEnabled is true, the field is set and its a()
        // returns true.
        if(AdHelper.adsEnabled == true)
        {
            if (interstitialAd != null && interstitialAd.a())
                interstitialAd.b();
        }
    }
}
