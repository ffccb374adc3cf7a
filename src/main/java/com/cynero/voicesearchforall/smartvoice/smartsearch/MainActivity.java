/*
 * Provides a voice-driven launcher: the microphone flow sends a speech recognition intent, turns
 * the returned phrases into a pick list shown in a dialog, and hands a chosen phrase to
 * dispatchSearch. dispatchSearch reads the public searchType field to pick one of sixteen target
 * methods, each of which builds an Intent for a web search, share or app launch. Most targets
 * first record an analytics event through logSearch, tagged with the target's name, the time from
 * getCurrentTime and the phrase. The fourteen button fields are filled in onCreate and must be set
 * before bindClickListeners attaches one listener object per button, each given this activity. The
 * spoken language comes from stored preferences, which the language dialog lists from a raw
 * resource.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import unnamed.AdLoaderActivity;
import unnamed.WhatsappClickListener;
import unnamed.MapClickListener;
import unnamed.GoogleClickListener;
import unnamed.WeatherClickListener;
import unnamed.PlayStoreClickListener;
import unnamed.MessageClickListener;
import unnamed.PrefsHelper;
import unnamed.LanguageParser;
import unnamed.LanguageAdapter;
import unnamed.TwitterClickListener;
import unnamed.GmailClickListener;
import unnamed.WikipediaClickListener;
import unnamed.FacebookClickListener;
import unnamed.AmazonClickListener;
import unnamed.YahooClickListener;
import unnamed.ResultItemClickListener;
import unnamed.LanguageItemClickListener;
import unnamed.BackClickListener;
import unnamed.YoutubeClickListener;
import unnamed.ChromeClickListener;

public class MainActivity extends AdLoaderActivity{

    public LinearLayout youtubeButton;
    public LinearLayout whatsappButton;
    public LinearLayout facebookButton;
    public LinearLayout chromeButton;
    public LinearLayout weatherButton;
    public LinearLayout googleButton;
    public LinearLayout mapButton;
    public LinearLayout twitterButton;
    public LinearLayout messageButton;
    public LinearLayout amazonButton;
    public LinearLayout wikipediaButton;
    public LinearLayout gmailButton;
    public LinearLayout playstoreButton;
    public LinearLayout yahooButton;
    /**
     * Holds only the most recently created result dialog; each showResultDialog call replaces it.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder dialogBuilder;
    /**
     * The speech matches as an array, in the order the recognizer returned them, rebuilt by each
     * showSpeechResults call.
     */
    public String[] resultArray;
    /**
     * Stays null until the first successful speech result, so showResultDialog must not run before
     * showSpeechResults.
     */
    public ListView resultList = null;
    /**
     * Read by openLinkedin to build both of its profile URLs.
     */
    public String userName;
    public TextView titleText;
    public String lastQuery;
    public AutoCompleteTextView searchInput;
    public ListView languageList;
    public LanguageAdapter languageAdapter;
    public ArrayList<String> suggestions = new ArrayList<>();
    public String language = "en";
    public ListView secondaryList = null;
    //entry = 0 youtube =1 ,chrome=2  whatsapp = 3  map=4  google = 5 weather=6 playstore=7 sms=8 twitter =9 gmail=10 wikipedia =11 facebook=12 linkedin=13 amazon=14 yahoo=15
    public int searchType = 0;

    /**
     * Get current time from system.
     */
    public String getCurrentTime() {
        // The pattern gives a 12-hour clock with an AM/PM marker, so 14:05 becomes "02:05 PM"; the
        // value goes into every logSearch call as the time string.
        return String.valueOf(DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime()));
    }

    /**
     *
     * @return language code
     */
    public String getLanguageCode() {
        // A new PrefsHelper is made on each call, so the code is read from storage every time and
        // is never cached on the activity.
        return new PrefsHelper(this).getLanguage();
    }

    /**
     * Show language dialog.
     */
    public void showLanguageDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.radiobutton_dialog_forlng);
        // This call and the next two overwrite the activity's searchInput, languageList and
        // languageAdapter fields, so after each call they refer to the views of the newest dialog.
        this.searchInput = dialog.findViewById(R.id.autooa);
        this.searchInput.setVisibility(View.INVISIBLE);

        this.languageList = dialog.findViewById(R.id.radio_group);
        this.languageAdapter = new LanguageAdapter(getApplicationContext(), R.layout.single_list_item);
        // The list's scroll state is saved before the adapter is attached and restored afterwards,
        // and the same is done for the hidden input field below.
        Parcelable parcelable = this.languageList.onSaveInstanceState();
        this.languageList.setAdapter( this.languageAdapter);
        this.languageList.onRestoreInstanceState(parcelable);
        parcelable = this.searchInput.onSaveInstanceState();
        this.searchInput.setAdapter( this.languageAdapter);
        this.searchInput.onRestoreInstanceState(parcelable);
        this.searchInput.setAdapter( this.languageAdapter);
        // Each String[] row parsed from the raw stats resource is added to the shared adapter, so
        // the list and the hidden input field both show the same rows.
        Iterator<String[]> iterator = new LanguageParser(getResources().openRawResource(R.raw.stats)).parse().iterator();
        while (iterator.hasNext()) {
            this.languageAdapter.add(iterator.next());
        }
        // The click listener gets both this activity and the dialog it belongs to.
        this.languageList.setOnItemClickListener(new LanguageItemClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Listen for speech input
     */
    public void startVoiceInput() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        // The recognizer language is the stored preference from getLanguageCode, not the language
        // field.
        intent.putExtra("android.speech.extra.LANGUAGE", getLanguageCode());
        try {
            // Request code 200 is the value onActivityResult checks before reading the matches.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // This path runs when no speech recognizer is installed.
            Toast.makeText(this, "Intent problem", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Show speech matches.
     */
    public void showResultDialog() {
        this.dialogBuilder = new AlertDialog.Builder(this);
        this.dialogBuilder.setCancelable(true);
        // resultList is a new ListView made by showSpeechResults for each result, so each dialog
        // gets a view that has no parent yet.
        this.dialogBuilder.setView(this.resultList);
        this.alertDialog = this.dialogBuilder.create();
        this.alertDialog.show();
    }

    public  void searchChrome(Activity activity, String query) {
        // The event is logged before the launch is tried, so it is recorded even when neither
        // browser package can open the URL.
        logSearch("Chrome" ,getCurrentTime(),query);
        // Uri.encode escapes the phrase, so "red shoes" becomes q=red%20shoes.
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("http://www.google.com/search?q=" + Uri.encode(query)));
        // The Chrome package is tried first, and com.amazon.cloud9 is tried only when Chrome is
        // not found. Only the first ActivityNotFoundException is caught.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage("com.amazon.cloud9");
            startActivity(intent);
        }
    }

    public final void searchAmazon(String str) {
        logSearch("amazon" ,getCurrentTime(),str);
        // Follows the same browser order as searchChrome, Chrome first and then com.amazon.cloud9,
        // and logs before launching.
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("https://www.amazon.com/s/ref=nb_sb_noss_2?url=search-alias%3Daps&field-keywords=" + Uri.encode(str)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage("com.amazon.cloud9");
            startActivity(intent);
        }
    }

    public void btnlanguge(View view) {
        // Takes a View parameter so it can be bound as a click handler; the view itself is not
        // used.
        showLanguageDialog();
    }

    public final void shareFacebook(String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        // The share goes only to the com.facebook.orca package.
        intent.setPackage("com.facebook.orca");
        try {
            startActivity(intent);
            // Unlike most targets, this one logs only after startActivity returns, so a missing
            // app leaves no analytics event, only the toast.
            logSearch("facebook" ,getCurrentTime(),str);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
        }
    }

    public final void sendGmail(String str) {
        // The mailto URI has an empty address, so the recipient is left for the user to fill in,
        // and the phrase becomes only the subject.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "", null));
        intent.putExtra("android.intent.extra.SUBJECT", str);
        logSearch("gmail" ,getCurrentTime(),str);
        // No package is set, so any app that handles mailto can appear in the chooser, which has
        // no title.
        startActivity( Intent.createChooser(intent, null));
    }

    public void searchGoogle(String str) {
        Intent intent = new Intent("android.intent.action.WEB_SEARCH");
        // The phrase goes in the "query" extra, and no package is set, so the system picks which
        // app handles the web search.
        intent.putExtra("query", str);
        logSearch("google" ,getCurrentTime(),str);
        startActivity(intent);
    }

    public final void openLinkedin(String str) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("linkedin://add/%@" + this.userName));
        // When no activity can handle the linkedin: URI, the web profile URL is used instead. Both
        // URLs are built from userName, not from str.
        if (getApplication().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("http://www.linkedin.com/profile/view?id=" + this.userName));
        }
        startActivity(intent);
    }

    public void openMaps(String str) {
        // With 0,0 as the point and the phrase as q, the map app runs a place search: "coffee
        // shop" becomes geo:0,0?q=coffee%20shop.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(str)));
        intent.setPackage("com.google.android.apps.maps");
        logSearch("map" ,getCurrentTime(),str);
        startActivity(intent);
    }

    public void shareText(String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // With no package set, the system share sheet or default handler picks the target; this is
        // the searchType 0 path and is logged as "voicetext".
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        logSearch("voicetext" ,getCurrentTime(),str);
        startActivity(intent);
    }

    public void openPlayStore(String str) {
        // The URL is not bound to a package, so either a browser or the store app may open it;
        // "maps" becomes q=maps.
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(str)));
        logSearch("playstore" ,getCurrentTime(),str);
        startActivity(intent);
    }

    public void sendSms(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The mms-sms MIME type, together with the sms_body extra, opens a messaging app with the
        // phrase filled in as the message text.
        intent.setType("vnd.android-dir/mms-sms");
        logSearch("sms" ,getCurrentTime(),str);
        intent.putExtra("sms_body", str);
        startActivity(intent);
    }

    public void openTwitter(String str) {
        Intent intent;
        try {
            // getPackageInfo throws when the package is not installed, and the broad catch below
            // turns that into the web URL path. The phrase is not used or logged here.
            getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?user_id=USERID"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://twitter.com/USERID_OR_PROFILENAME"));
        }
        startActivity(intent);
    }

    public void searchWeather(String str) {
        Intent intent = new Intent("android.intent.action.WEB_SEARCH");
        // Only the query text gets the prefix, so "Paris" is searched as "Weather of Paris", while
        // the log keeps the raw phrase.
        intent.putExtra("query", "Weather of " + str);
        logSearch("weather" ,getCurrentTime(),str);
        startActivity(intent);
    }

    public void sendWhatsapp(String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        // Logging happens before the try, so the event is recorded even when the app is missing
        // and the toast is shown.
        logSearch("whatsapp" ,getCurrentTime(),str);
        intent.putExtra("android.intent.extra.TEXT", str);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    public final void searchWikipedia(String str) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("https://en.wikipedia.org/wiki/" + Uri.encode(str)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        logSearch("wikipedia" ,getCurrentTime(),str);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage("com.amazon.cloud9");
            startActivity(intent);
        }
    }

    public final void searchYahoo(String str) {
        // Same launch pattern as searchChrome, with the phrase in the p parameter.
        logSearch("yahoo" ,getCurrentTime(),str);
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("https://search.yahoo.com/search?p=" + Uri.encode(str)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage("com.amazon.cloud9");
            startActivity(intent);
        }
    }

    /**
     * It is result back from speech activity
     *
     */
    @Override
    public void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);
        // The request code 200 must match the one used in startVoiceInput. Cancelled or failed
        // recognition shows nothing.
        if (code == 200 && result == RESULT_OK && data != null) {
            // showSpeechResults must run before showResultDialog, because the dialog shows the
            // resultList field that it builds.
            showSpeechResults(data.getStringArrayListExtra("android.speech.extra.RESULTS"));
            showResultDialog();
        }
    }

    /**
     * Close the activity when back button is pressed
     *
     */
    @Override
    public void onBackPressed() {
        // The activity is finished outright rather than handed to the default back handling.
        finish();
    }

    /*
      Define all widget object(buttons,text view etc.)
      */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // The banner is loaded into the bannerAd view once the layout has been inflated.
        loadBannerByPriority(findViewById(R.id.bannerAd), 1);

        // The back control uses its own listener object rather than onBackPressed.
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

        this.youtubeButton = findViewById(R.id.btn_youtube);
        this.whatsappButton = findViewById(R.id.btn_whatsapp);
        this.facebookButton = findViewById(R.id.btn_facebook);
        this.chromeButton = findViewById(R.id.btn_chrome);
        this.weatherButton = findViewById(R.id.btn_weather);
        this.googleButton = findViewById(R.id.btn_google);
        this.mapButton = findViewById(R.id.btn_map);
        this.twitterButton = findViewById(R.id.btn_twitter);
        this.messageButton = findViewById(R.id.btn_message);
        this.amazonButton = findViewById(R.id.btn_amazon);
        this.wikipediaButton = findViewById(R.id.btn_wikipedia);
        this.gmailButton = findViewById(R.id.btn_gmail);
        this.playstoreButton = findViewById(R.id.btn_playstore);
        // This button is looked up under R.id.yahoo, unlike the btn_ ids used for the others.
        yahooButton = findViewById(R.id.yahoo);
        // This call must come after every button lookup above; a button field that is still null
        // would throw when its listener is set.
        bindClickListeners();
    }

    /**
     * Use to trigger event on click
     */
    public final void bindClickListeners() {
        // Each listener is handed this activity, so all of them can reach its fields and methods.
        // No button here is bound to searchType 0 or 13.
        this.youtubeButton.setOnClickListener(new YoutubeClickListener(this));
        this.chromeButton.setOnClickListener(new ChromeClickListener(this));
        this.whatsappButton.setOnClickListener(new WhatsappClickListener(this));
        this.mapButton.setOnClickListener(new MapClickListener(this));
        this.googleButton.setOnClickListener(new GoogleClickListener(this));
        this.weatherButton.setOnClickListener(new WeatherClickListener(this));
        this.playstoreButton.setOnClickListener(new PlayStoreClickListener(this));
        this.messageButton.setOnClickListener(new MessageClickListener(this));
        this.twitterButton.setOnClickListener(new TwitterClickListener(this));
        this.gmailButton.setOnClickListener(new GmailClickListener(this));
        this.wikipediaButton.setOnClickListener(new WikipediaClickListener(this));
        this.facebookButton.setOnClickListener(new FacebookClickListener(this));
        this.amazonButton.setOnClickListener(new AmazonClickListener(this));
        this.yahooButton.setOnClickListener(new YahooClickListener(this));
    }


    public void searchYoutube(String str) {
        Intent intent = new Intent("android.intent.action.SEARCH");
        // The SEARCH action is addressed directly to the YouTube package, with the phrase in the
        // "query" extra.
        intent.setPackage("com.google.android.youtube");
        intent.putExtra("query", str);
        // setFlags replaces all existing flags instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        logSearch("youtube" ,getCurrentTime(),str);
        startActivity(intent);
    }

    /**
     * Use to dispatch search from selecting option(Example whatsapp,youtube etc.)
     *
     *  @param str the picked match
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void dispatchSearch(String str) {
        // Each branch is an independent if on the same field, but only one value can match, so at
        // most one target runs; a value outside 0 to 15 launches nothing.
        if (this.searchType == 0) {
            shareText(str);
        }
        if (this.searchType == 1) {
            searchYoutube(str);
        }
        if (this.searchType == 2) {
            // Only this target takes the activity as an extra argument.
            searchChrome(this, str);
        }
        if (this.searchType == 3) {
            sendWhatsapp(str);
        }
        if (this.searchType == 4) {
            openMaps(str);
        }
        if (this.searchType == 5) {
            searchGoogle(str);
        }
        if (this.searchType == 6) {
            searchWeather(str);
        }
        if (this.searchType == 7) {
            openPlayStore(str);
        }
        if (this.searchType == 8) {
            sendSms(str);
        }
        if (this.searchType == 9) {
            openTwitter(str);
        }
        if (this.searchType == 10) {
            sendGmail(str);
        }
        if (this.searchType == 11) {
            searchWikipedia(str);
        }
        if (this.searchType == 12) {
            shareFacebook(str);
        }
        if (this.searchType == 13) {
            // The phrase is passed along, but openLinkedin builds its URL from userName, not from
            // the phrase.
            openLinkedin(str);
        }
        if (this.searchType == 14) {
            searchAmazon(str);
        }
        if (this.searchType == 15) {
            searchYahoo(str);
        }
    }

    public void saveQuery(String query) {
        // Saving and removing both go through a fresh PrefsHelper, so the stored list itself is
        // handled entirely by that class.
        new PrefsHelper(this).saveQuery(query);
    }

    public void removeQuery(String query) {
        new PrefsHelper(this).removeQuery(query);
    }

    /**
     * Show speech match in alert dialog
     */
    public void showSpeechResults(ArrayList<String> matches) {
        this.resultList = new ListView(this);
        // The list is copied into an array for the adapter; an empty match list yields a list with
        // no rows.
        this.resultArray = matches.toArray(new String[0]);
        // Each row is inflated from variant_list_item, with the phrase placed in its txtitem view.
        this.resultList.setAdapter( new ArrayAdapter<>(this, R.layout.variant_list_item, R.id.txtitem, this.resultArray));
        // The item listener gets this activity; the view is not shown until showResultDialog puts
        // it in a dialog.
        this.resultList.setOnItemClickListener(new ResultItemClickListener(this));
    }

    /**
     * The tag becomes the analytics event name, so each target is counted as its own event type,
     * such as "youtube" or "map".
     */
    public void logSearch(String tag, String timeString, String query) {
        Bundle bundle = new Bundle();
        bundle.putString("time", timeString);
        bundle.putString("query", query);
        // Each call looks up the analytics instance for this context; the bundle carries the time
        // string and the raw phrase as its only two parameters.
        FirebaseAnalytics.getInstance(this).logEvent(tag, bundle);
     }
}
