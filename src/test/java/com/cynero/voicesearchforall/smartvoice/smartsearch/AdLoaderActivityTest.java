/*
 * Robolectric tests for the ad code reached through FirstActivity and MainActivity. They cover the
 * setup of the AdMob, Facebook and AdColony networks, banner and native frames whose ad type
 * depends on a priority and on the enable flags in Splash_Activity.adSettings, a table of
 * interstitial outcomes, and startIntent's request codes. The tests change those static flags
 * directly, so each case sets every flag it depends on.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynero.voicesearchforall.smartvoice.smartsearch.splash.AdSettings;
import com.cynero.voicesearchforall.smartvoice.smartsearch.splash.Splash_Activity;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdColony;
import unnamed.AdMobAdSize;
import unnamed.AdMobBannerView;
import unnamed.NativeAdImage;
import unnamed.NativeContentAd;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderActivityTest {

    /**
     * Drains the main looper so queued ad loads finish, then requires the frame to hold exactly
     * one child and returns it; every ad check goes through here, so a leftover extra view fails
     * the test.
     */
    static View only(FrameLayout frame) {
        AppFlow.idle();
        assertEquals(1, frame.getChildCount());
        return frame.getChildAt(0);
    }

    @Test
    public void setupAdsPreparesAllThreeNetworks() {
        FirstActivity first = AppFlow.first();
        // These strings are the ids the setup passes; the last check expects the analytics event
        // logged when the AdMob interstitial starts loading.
        assertEquals("adcolony-app", AdColony.appId);
        assertEquals("adcolony-zone", first.adColonyInterstitial.zoneId);
        assertTrue(first.isAdColonyReady());
        assertTrue(first.isAdMobReady());
        assertTrue(AppFlow.logged("FirebaseAnalytics", "AdmobInterLoading Bundle[{adid=admob-interstitial}]"));
    }

    @Test
    public void bannerFollowsPriorityFlagsAndType() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        FrameLayout frame = main.findViewById(R.id.bannerAd);
        // MainActivity's first banner is an AdMob smart banner; with both networks enabled,
        // loadBannerByPriority with 2 then gives a Facebook AdView.
        assertEquals(AdMobAdSize.SMART_BANNER, ((AdMobBannerView) only(frame)).getAdSize());
        main.loadBannerByPriority(frame, 2);
        assertTrue(only(frame) instanceof AdView);
        // With Facebook disabled, priority 2 falls back to an AdMob banner.
        Splash_Activity.adSettings.isfbEnable = 0;
        main.loadBannerByPriority(frame, 2);
        assertTrue(only(frame) instanceof AdMobBannerView);
        // With AdMob disabled and Facebook enabled again, priority 1 gives the Facebook view.
        Splash_Activity.adSettings.isfbEnable = 1;
        Splash_Activity.adSettings.isAdmobEnable = 0;
        main.loadBannerByPriority(frame, 1);
        assertTrue(only(frame) instanceof AdView);
        // loadAdMobBanner's second argument picks the size, 2 for BANNER and 3 for LARGE_BANNER,
        // and it does so even while isAdmobEnable is 0.
        main.loadAdMobBanner(frame, 2);
        assertEquals(AdMobAdSize.BANNER, ((AdMobBannerView) only(frame)).getAdSize());
        main.loadAdMobBanner(frame, 3);
        assertEquals(AdMobAdSize.LARGE_BANNER, ((AdMobBannerView) only(frame)).getAdSize());
    }

    @Test
    public void nativeAdsFillTheFrameAndBindTheirAssets() {
        FirstActivity first = AppFlow.first();
        FrameLayout frame = first.findViewById(R.id.fb_native_ad);
        // FirstActivity starts with an AdMob content ad in the native frame, and its logo view
        // stays invisible until an ad with a logo is bound.
        NativeContentAdView adView = (NativeContentAdView) only(frame);
        assertEquals(View.INVISIBLE, adView.getLogoView().getVisibility());
        ColorDrawable image = new ColorDrawable(Color.BLUE);
        // Binding sets the headline, body, call to action, advertiser and first image, and a logo
        // image makes the logo view visible.
        first.populateContentAd(new NativeContentAd("Head", "Body", "Open", "Shop",
                Collections.singletonList(new NativeAdImage.Image(image)), new NativeAdImage.Image(image)), adView);
        assertEquals("Head", ((TextView) adView.findViewById(R.id.contentad_headline)).getText().toString());
        assertEquals("Body", ((TextView) adView.findViewById(R.id.contentad_body)).getText().toString());
        assertEquals("Open", ((TextView) adView.findViewById(R.id.contentad_call_to_action)).getText().toString());
        assertEquals("Shop", ((TextView) adView.findViewById(R.id.contentad_advertiser)).getText().toString());
        assertSame(image, ((ImageView) adView.findViewById(R.id.contentad_image)).getDrawable());
        assertEquals(View.VISIBLE, adView.getLogoView().getVisibility());
        // Priority 2 puts a non-AdMob native view in the frame while Facebook is enabled and the
        // AdMob content view once it is disabled.
        first.showNativeByPriority(frame, 2);
        assertFalse(only(frame) instanceof NativeContentAdView);
        Splash_Activity.adSettings.isfbEnable = 0;
        first.showNativeByPriority(frame, 2);
        assertTrue(only(frame) instanceof NativeContentAdView);
    }

    /** What one showInterstitialByPriority call did, in order: started, which ad, started after the ad. */
    static String show(FirstActivity first, String flags, String order) {
        // flags holds three digits for the AdMob, Facebook and AdColony enable flags, and order
        // holds three priority digits; for example, "011" disables only AdMob.
        AdSettings settings = Splash_Activity.adSettings;
        settings.isAdmobEnable = flags.charAt(0) - '0';
        settings.isfbEnable = flags.charAt(1) - '0';
        settings.isAdColonyEnable = flags.charAt(2) - '0';
        ShadowLog.clear();
        first.showInterstitialByPriority(new Intent(first, MainActivity.class), 0,
                order.charAt(0) - '0', order.charAt(1) - '0', order.charAt(2) - '0');
        List<String> seen = new ArrayList<>();
        // These checks run before idling, so they record what happened at once: a screen started,
        // the AdMob interstitial used up and no longer ready, AdColony logging "shown", or the
        // Facebook progress dialog showing.
        if (AppFlow.nextStarted() != null) seen.add("start");
        if (!first.isAdMobReady()) seen.add("admob");
        if (AppFlow.logged("AdColony", "shown")) seen.add("colony");
        if (first.progressDialog.isShowing()) seen.add("fb");
        AppFlow.idle();
        // A start that appears only after idling is one that waited for the ad, as in "fb,start".
        if (AppFlow.nextStarted() != null) seen.add("start");
        return String.join(",", seen);
    }

    @Test
    public void interstitialFollowsPriorityAndFlags() {
        FirstActivity first = AppFlow.first();
        // The rows fit reading each order digit as a network to try in turn, with 1 for AdMob, 2
        // for Facebook and 3 for AdColony, and skipping disabled ones. For example, "010" with
        // "132" passes over AdMob and AdColony and reaches Facebook, "000" just starts the screen,
        // and a leading 0, as in "032", does nothing.
        String[][] cases = {
                // AdMob, Facebook, AdColony flags; priorities; what happened
                {"111", "132", "start,admob"},
                {"011", "132", "start,colony"},
                {"010", "132", "fb,start"},
                {"000", "132", "start"},
                {"111", "213", "fb,start"},
                {"111", "312", "start,colony"},
                {"001", "213", "start,colony"},
                {"111", "032", ""}};
        for (String[] c : cases) {
            // The failure message names the row's flags and order.
            assertEquals(c[0] + " " + c[1], c[2], show(first, c[0], c[1]));
        }
    }

    @Test
    public void startIntentUsesTheCodeAndDestroyDismissesTheDialog() {
        FirstActivity first = AppFlow.first();
        // A null intent starts nothing; request code 0 starts without asking for a result, which
        // the shadow reports as -1, while 7 is passed through as given.
        first.startIntent(null, 7);
        assertNull(AppFlow.nextStarted());
        Intent next = new Intent(first, Keybord.class);
        first.startIntent(next, 0);
        assertEquals(-1, shadowOf(first).getNextStartedActivityForResult().requestCode);
        first.startIntent(next, 7);
        assertEquals(7, shadowOf(first).getNextStartedActivityForResult().requestCode);
        // After showFbInterstitial, onDestroy must leave the progress dialog not showing.
        first.showFbInterstitial(null, 0);
        first.onDestroy();
        assertFalse(first.progressDialog.isShowing());
    }
}
