/*
 * Base activity that loads and shows ads from three networks, with numeric priorities choosing the
 * order: 1 picks the AdMob classes, 2 the fb classes (InterstitialAd, NativeAd, AdView) and 3
 * AdColony. setupAds must run first: it configures AdColony, creates the analytics instance, then
 * builds and requests the AdMob interstitial and an AdColony interstitial. Screens then call
 * showInterstitialByPriority to move to the next intent, showing the first enabled and ready
 * interstitial, and loadBannerByPriority or showNativeByPriority to fill a FrameLayout. Enable
 * flags and ad ids all come from the static Splash_Activity.adSettings, while loaded ads live in
 * this activity's fields, which the static accessors at the end expose to code holding the
 * activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cynero.voicesearchforall.smartvoice.smartsearch.R;
import com.cynero.voicesearchforall.smartvoice.smartsearch.splash.Splash_Activity;

import java.util.List;

public class AdLoaderActivity extends BaseAdActivity {

    /**
     * Stays null until setAdColonyInterstitial stores an ad; isAdColonyReady treats any non-null
     * value as ready to show.
     */
    public AdColonyInterstitial adColonyInterstitial;
    public AdMobInterstitial adMobInterstitial;
    public FirebaseAnalytics analytics;
    /**
     * Created unshown by setupAds and replaced by a new, shown dialog on each showFbInterstitial
     * call; onDestroy dismisses whichever one is current if it is showing.
     */
    public ProgressDialog progressDialog;

    public AdColonyOptions adColonyOptions;
    public AdColonyListener adColonyListener;
    /**
     * Replaced by a fresh ad on each showFbInterstitial call, so it holds only the latest request.
     */
    public InterstitialAd fbInterstitial;

    /**
     * Call once before any show or priority method, since those read analytics and the
     * interstitial fields this fills.
     */
    public void setupAds() {
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        appOptions.setAppId(Splash_Activity.adSettings.getAdColonyAppId());
        appOptions.setTestMode(true);
        AdColony.configure(this, appOptions, Splash_Activity.adSettings.getAdColonyAppId(), new String[]{Splash_Activity.adSettings.getAdColonyZoneId()});
        // Assigned before the AdMob load below, because loadAdMobInterstitial logs through
        // analytics and would throw a NullPointerException if it were still null.
        analytics = FirebaseAnalytics.getInstance(this);
        setupAdMobInterstitial();
        loadAdMobInterstitial();
        setupAdColony();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading Please Wait....");
    }

    /**
     * Requests one AdColony interstitial for the configured zone with the demographics attached
     * through the options; the result goes to AdColonyAdListener, and isAdColonyReady stays false
     * until an ad is stored through setAdColonyInterstitial.
     */
    public final void setupAdColony() {
        adColonyOptions = new AdColonyOptions();
        UserDemographics userDemographics = new UserDemographics();
        userDemographics.setAge(26);
        userDemographics.setEducation("bachelors_degree");
        userDemographics.setGender("male");
        adColonyOptions.setUserDemographics(userDemographics);
        adColonyListener = new AdColonyAdListener(this);
        AdColony.requestInterstitial(Splash_Activity.adSettings.getAdColonyZoneId(), adColonyListener, adColonyOptions);
    }

    public final void showAdColony(){
        if(adColonyInterstitial != null){
            adColonyInterstitial.show();
        }
    }

    public final void showAdMob(){
        if(adMobInterstitial != null && adMobInterstitial.isLoaded()){
            adMobInterstitial.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Dismisses the current dialog so it is not left attached to a destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Must run before loadAdMobInterstitial, which does nothing while adMobInterstitial is null.
     */
    public final void setupAdMobInterstitial() {
        adMobInterstitial = new AdMobInterstitial(this);
        adMobInterstitial.setAdUnitId(Splash_Activity.adSettings.getAdMobInter());
        adMobInterstitial.setAdListener(new AdMobInterstitialListener(this));
    }


    public final boolean isAdColonyReady() {
        return adColonyInterstitial != null;
    }

    public final boolean isAdMobReady() {
        return adMobInterstitial != null && adMobInterstitial.isLoaded();
    }

    public final void loadAdMobInterstitial() {
        // Skips the request when an ad is already loaded, so repeated calls, such as through
        // reloadAdMobInterstitial, do not replace a ready ad; the analytics event is logged only
        // when a request is actually sent.
        if (adMobInterstitial != null && !adMobInterstitial.isLoaded()) {
            adMobInterstitial.loadAd(new AdMobRequest.Builder().build());
            Bundle bundle = new Bundle();
            bundle.putString("adid", "" + Splash_Activity.adSettings.getAdMobInter());
            analytics.logEvent("AdmobInterLoading", bundle);
        }
    }

    /**
     * isForResult doubles as the request code: 0 starts the intent normally, any other value, e.g.
     * 5, calls startActivityForResult with code 5; a null intent starts nothing.
     */
    public final void startIntent(Intent intent, int isForResult) {
        if (intent != null) {
            if (isForResult != 0) {
                startActivityForResult(intent, isForResult);
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * The container and type go to AdMobNativeAdListener, which receives the loaded ad; video
     * assets start with sound on, and load failures go to AdMobNativeAdFailedListener. Each call
     * builds a new loader and request.
     */
    public void loadAdMobNative(final FrameLayout containerView, final int type) {

        AdMobNativeLoader.Builder builder = new AdMobNativeLoader.Builder(this, Splash_Activity.adSettings.getAdMobNative());
        builder.forNativeAd(new AdMobNativeAdListener(this, type, containerView));
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
        videoBuilder.setStartMuted(false);
        optionsBuilder.setVideoOptions(videoBuilder.build());
        builder.withNativeAdOptions(optionsBuilder.build());
        builder.withAdListener(new AdMobNativeAdFailedListener(this));
        AdMobNativeLoader adLoader = builder.build();
        adLoader.loadAd(new AdMobRequest.Builder().build());
    }

    /**
     * Priority 1 tries AdMob first and falls back to the fb native ad, priority 2 the reverse;
     * only the enable flags are checked, and any other priority, or both networks disabled, loads
     * nothing.
     */
    public void showNativeByPriority(FrameLayout viewGroup, int adPriority) {

        if (adPriority == 1) {
            if (Splash_Activity.adSettings.getIsAdmobEnable() == 1) {
                loadAdMobNative(viewGroup, 0);
            } else if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                loadFbNative(viewGroup);
            }
        } else if (adPriority == 2) {
            if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                loadFbNative(viewGroup);
            } else if (Splash_Activity.adSettings.getIsAdmobEnable() == 1) {
                loadAdMobNative(viewGroup, 0);
            }
        }
    }

    /**
     * Moves to nextIntent, showing at most one interstitial on the way. adPriority picks the first
     * network (1 AdMob, 2 fb, 3 AdColony), adPriority2 the second and adPriority3 the third; every
     * branch that cannot show an ad falls back to startIntent. AdMob and AdColony count only when
     * enabled and ready, and for them the intent starts first, then the ad is shown. Example:
     * priorities 3, 1, 2 with no AdColony ad, AdMob enabled but not loaded and fb enabled end in
     * showFbInterstitial. An adPriority outside 1 to 3 matches no branch and starts nothing.
     */
    public void showInterstitialByPriority(Intent nextIntent, int isForResult, int adPriority, int adPriority2, int adPriority3) {

        if (adPriority == 1) {
            if ((Splash_Activity.adSettings.getIsAdmobEnable() == 1) && (isAdMobReady())) {
                startIntent(nextIntent, isForResult);
                showAdMob();
            } else if (adPriority2 == 3) {
                if ((Splash_Activity.adSettings.getIsAdColonyEnable() == 1) && (isAdColonyReady())) {
                    startIntent(nextIntent, isForResult);
                    showAdColony();
                } else if (adPriority3 == 2) {
                    // The fb network is chosen on its enable flag alone: its ad is loaded only
                    // now, and showFbInterstitial hands the intent to its listener instead of
                    // starting it here.
                    if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                        showFbInterstitial(nextIntent, isForResult);
                    } else
                        startIntent(nextIntent, isForResult);
                } else
                    startIntent(nextIntent, isForResult);
            } else if (adPriority2 == 2) {
                if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                    showFbInterstitial(nextIntent, isForResult);
                } else if (adPriority3 == 3) {
                    if ((Splash_Activity.adSettings.getIsAdColonyEnable() == 1) && (isAdColonyReady())) {
                        startIntent(nextIntent, isForResult);
                        showAdColony();
                    } else
                        startIntent(nextIntent, isForResult);
                } else
                    startIntent(nextIntent, isForResult);
            } else
                startIntent(nextIntent, isForResult);
        }
        else if (adPriority == 3) {
            if ((Splash_Activity.adSettings.getIsAdColonyEnable() == 1) && (isAdColonyReady())) {
                startIntent(nextIntent, isForResult);
                showAdColony();
            } else if (adPriority2 == 1) {
                if ((Splash_Activity.adSettings.getIsAdmobEnable() == 1) && (isAdMobReady())) {
                    startIntent(nextIntent, isForResult);
                    showAdMob();
                } else if (adPriority3 == 2) {
                    if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                        showFbInterstitial(nextIntent, isForResult);
                    } else
                        startIntent(nextIntent, isForResult);
                } else
                    startIntent(nextIntent, isForResult);
            } else if (adPriority2 == 2) {
                if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                    showFbInterstitial(nextIntent, isForResult);
                } else if (adPriority3 == 1) {
                    if ((Splash_Activity.adSettings.getIsAdmobEnable() == 1) && isAdMobReady()) {
                        startIntent(nextIntent, isForResult);
                        showAdMob();
                    } else
                        startIntent(nextIntent, isForResult);
                } else
                    startIntent(nextIntent, isForResult);
            }  else
                startIntent(nextIntent, isForResult);
        }
        else if (adPriority == 2) {
            if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                showFbInterstitial(nextIntent, isForResult);
            }  else if (adPriority2 == 1) {
                if ((Splash_Activity.adSettings.getIsAdmobEnable() == 1) && (isAdMobReady())) {
                    startIntent(nextIntent, isForResult);
                    showAdMob();
                } else if (adPriority3 == 3) {
                    if ((Splash_Activity.adSettings.getIsAdColonyEnable() == 1) && isAdColonyReady()) {
                        startIntent(nextIntent, isForResult);
                        showAdColony();
                    } else
                        startIntent(nextIntent, isForResult);
                } else
                    startIntent(nextIntent, isForResult);
            } else if (adPriority2 == 3) {
                if ((Splash_Activity.adSettings.getIsAdColonyEnable() == 1) && isAdColonyReady()) {
                    startIntent(nextIntent, isForResult);
                    showAdColony();
                } else if (adPriority3 == 1) {
                    if ((Splash_Activity.adSettings.getIsAdmobEnable() == 1) && isAdMobReady()) {
                        startIntent(nextIntent, isForResult);
                        showAdMob();
                    } else
                        startIntent(nextIntent, isForResult);
                } else
                    startIntent(nextIntent, isForResult);
            }
            else
                startIntent(nextIntent, isForResult);
        }
    }

    /**
     * Same order rules as showNativeByPriority; AdMob banners here use type 1, which
     * loadAdMobBanner maps to SMART_BANNER.
     */
    public void loadBannerByPriority(FrameLayout layout, int adPriority) {
        if (adPriority == 1) {
            if (Splash_Activity.adSettings.getIsAdmobEnable() == 1) {
                loadAdMobBanner(layout, 1);
            } else if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                loadFbBanner(layout);
            }
        } else if (adPriority == 2) {
            if (Splash_Activity.adSettings.getIsfbEnable() == 1) {
                loadFbBanner(layout);
            } else if (Splash_Activity.adSettings.getIsAdmobEnable() == 1) {
                loadAdMobBanner(layout, 1);
            }
        }
    }

    public void loadFbNative(FrameLayout viewGroup) {

        NativeAd nativeAd = new NativeAd(this, Splash_Activity.adSettings.getFbNative());
        nativeAd.setAdListener(new FbNativeAdListener(this, viewGroup, nativeAd));
        nativeAd.loadAd();
    }


    /**
     * Loads an fb interstitial on demand behind a shown progress dialog; the intent and request
     * code go to FbInterstitialListener rather than being started here, and the load is logged to
     * analytics with the id from getFbInter.
     */
    public final void showFbInterstitial(Intent intent, int isForResult) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading Please Wait....");
        progressDialog.show();
        fbInterstitial = new InterstitialAd(this, Splash_Activity.adSettings.getFbInter());
        fbInterstitial.setAdListener(new FbInterstitialListener(this, intent, isForResult));
        fbInterstitial.loadAd();
        Bundle bundle = new Bundle();
        bundle.putString("adid", "" + Splash_Activity.adSettings.getFbInter());
        analytics.logEvent("FbInterLoading", bundle);
    }

    /**
     * type 2 gives BANNER, 3 LARGE_BANNER and any other value, such as the 1 from
     * loadBannerByPriority, SMART_BANNER; the new view and the container go to
     * AdMobBannerListener.
     */
    public void loadAdMobBanner(FrameLayout adContainer, int type) {


        AdMobBannerView adMobBannerView = new AdMobBannerView(this);
        if (type == 2) {
            adMobBannerView.setAdSize(AdMobAdSize.BANNER);
        } else if (type == 3) {
            adMobBannerView.setAdSize(AdMobAdSize.LARGE_BANNER);
        } else {
            adMobBannerView.setAdSize(AdMobAdSize.SMART_BANNER);
        }

        adMobBannerView.setAdUnitId(Splash_Activity.adSettings.getAdMobBanner());
        adMobBannerView.setAdListener(new AdMobBannerListener(this, adContainer, adMobBannerView));
        adMobBannerView.loadAd(new AdMobRequest.Builder().build());
        // The container is cleared right after the load request is sent; a null container skips
        // the clear.
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    public void loadFbBanner(FrameLayout adContainer) {

        // Uses the fixed BANNER_HEIGHT_50 size, and clears the container after the request as
        // loadAdMobBanner does.
        AdView adView = new AdView(this, Splash_Activity.adSettings.getFbBanner(), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new FbBannerListener(this, adContainer, adView));
        adView.loadAd();
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Registers each child view by id with the ad view, then copies the ad's texts, first image
     * and logo into them, and binds the ad last. Views are cast to TextView or ImageView, so the
     * layout's ids must name views of those types.
     */
    public void populateContentAd(NativeContentAd nativeContentAd, NativeContentAdView layout) {

        layout.setHeadlineView(layout.findViewById(R.id.contentad_headline));
        layout.setImageView(layout.findViewById(R.id.contentad_image));
        layout.setBodyView(layout.findViewById(R.id.contentad_body));
        layout.setCallToActionView(layout.findViewById(R.id.contentad_call_to_action));
        layout.setLogoView(layout.findViewById(R.id.contentad_logo));
        layout.setAdvertiserView(layout.findViewById(R.id.contentad_advertiser));

        ((TextView) layout.getHeadlineView()).setText(nativeContentAd.getHeadline());
        ((TextView) layout.getBodyView()).setText(nativeContentAd.getBody());
        ((TextView) layout.getCallToActionView()).setText(nativeContentAd.getCallToAction());
        ((TextView) layout.getAdvertiserView()).setText(nativeContentAd.getAdvertiser());


        List<NativeAdImage.Image> images = nativeContentAd.getImages();

        // An empty image list leaves the image view as it was; with several images only the first
        // is shown.
        if (images.size() > 0) {
            ((ImageView) layout.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAdImage.Image logoImage = nativeContentAd.getLogo();

        // INVISIBLE rather than GONE keeps the logo's space in the layout when the ad has no logo.
        if (logoImage == null) {
            layout.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) layout.getLogoView()).setImageDrawable(logoImage.getDrawable());
            layout.getLogoView().setVisibility(View.VISIBLE);
        }

        // Binding comes after every asset view is registered and filled.
        layout.setNativeAd(nativeContentAd);
    }

    /**
     * Static accessors that take the activity as an argument, giving outside code its analytics,
     * dialog and fb interstitial and letting it reload the AdMob interstitial, start an intent or
     * store an AdColony ad.
     */
    public static FirebaseAnalytics getAnalytics(AdLoaderActivity activity) {
        return activity.analytics;
    }

    public static ProgressDialog getProgressDialog(AdLoaderActivity activity) {
        return activity.progressDialog;
    }

    public static InterstitialAd getFbInterstitial(AdLoaderActivity activity) {
        return activity.fbInterstitial;
    }

    public static void reloadAdMobInterstitial(AdLoaderActivity activity) {
        activity.loadAdMobInterstitial();
    }

    public static void launchIntent(AdLoaderActivity activity, Intent intent, int isForResult) {
        activity.startIntent(intent, isForResult);
    }

    /**
     * Storing a non-null ad here is what makes isAdColonyReady true; the same ad is returned to
     * the caller.
     */
    public static AdColonyInterstitial setAdColonyInterstitial(AdLoaderActivity activity, AdColonyInterstitial ad) {
        activity.adColonyInterstitial = ad;
        return ad;
    }
}
