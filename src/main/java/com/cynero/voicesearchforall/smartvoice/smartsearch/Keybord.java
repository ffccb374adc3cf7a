/*
 * Lets the user type a query and sends it to one of sixteen targets chosen by selectedIndex:
 * browser searches, app searches, share sheets, dialer, SMS, email and maps. onCreate looks up
 * fourteen button views, and bindButtons attaches to each a listener object constructed with this
 * activity. showSearchDialog builds the entry dialog, updateDialogIcon labels it from
 * selectedIndex, and the Search button hands the EditText to SearchClickListener; performSearch
 * maps the index to a target method. Every target method records a Firebase Analytics event
 * through logSearch with the time and query, then starts an Intent; the Messenger and LinkedIn
 * methods log only after a successful start.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AdLoaderActivity;
import unnamed.PhoneCallClickListener;
import unnamed.GmailClickListener;
import unnamed.WikipediaClickListener;
import unnamed.FacebookClickListener;
import unnamed.AmazonClickListener;
import unnamed.YahooClickListener;
import unnamed.CancelClickListener;
import unnamed.SearchClickListener;
import unnamed.BackClickListener;
import unnamed.YoutubeClickListener;
import unnamed.ChromeClickListener;
import unnamed.WhatsappClickListener;
import unnamed.MapClickListener;
import unnamed.GoogleClickListener;
import unnamed.WeatherClickListener;
import unnamed.PlayStoreClickListener;
import unnamed.MessageClickListener;

public class Keybord extends AdLoaderActivity {

    public ArrayList<String> history = new ArrayList<>();
    public String  language="en";
    public String query;

    public ListView resultList = null;
    public ListView suggestionList =null;

    public LinearLayout youtubeButton, chromeButton,
            messageButton, weatherButton, mapButton, phoneCallButton,
            googleButton, playStoreButton, whatsappButton, yahooButton,
            facebookButton, amazonButton, wikipediaButton, gmailButton ;

    /**
     * Formats the current time on a 12-hour clock with an AM/PM marker, so 14:05 becomes "02:05"
     * followed by the PM marker; used as the "time" value of each analytics event.
     */
    public String currentTime() { return String.valueOf(DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime()));  }

    /**
     * Selector read by updateDialogIcon and performSearch: 0 generic share, 1 YouTube, 2 Chrome, 3
     * WhatsApp, 4 Maps, 5 Google, 6 weather, 7 Play Store, 8 SMS, 9 dialer, 10 email, 11
     * Wikipedia, 12 Messenger, 13 LinkedIn, 14 Amazon, 15 Yahoo. Values outside 0–15 make
     * performSearch do nothing.
     */
    public int selectedIndex = 0;

    /**
     * Assigned only in showSearchDialog; updateDialogIcon dereferences them, so it must run after
     * the dialog view is inflated.
     */
    public TextView dialogText;
    public ImageView dialogImage;

    public void showSearchDialog() {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Inflated with no parent because AlertDialog.Builder.setView attaches it to the dialog.
        View view = getLayoutInflater().inflate(R.layout.custom_dialog, null);

        dialogText = view.findViewById(R.id.dialotxt);
        dialogImage = view.findViewById(R.id.dialogimag);

        // Runs only after dialogText and dialogImage point into the new view; calling it earlier
        // would dereference null fields.
        updateDialogIcon();

        alertDialog.setView(view);
        EditText editText = view.findViewById(R.id.edit1);

        // The positive button receives the EditText itself rather than its text, so the query can
        // be read at click time.
        alertDialog .setPositiveButton("Search", new SearchClickListener(this, editText))
                .setNegativeButton("Cancel", new CancelClickListener(this))
                .show();
    }

    /**
     * Sets the dialog label and icon for the current selectedIndex. Indices 0 and 13 have no case,
     * so for generic share and LinkedIn the views keep what the layout defines. Index 12 is
     * labelled Facebook while performSearch sends it to the Messenger package.
     */
    public void updateDialogIcon() {

        if(selectedIndex == 1){
            dialogText.setText("Youtube");
            dialogImage.setImageResource(R.drawable.youtube);

        }
        if(selectedIndex == 2){
            dialogText.setText("Chrome");
            dialogImage.setImageResource(R.drawable.chrome);

        }
        if(selectedIndex == 3){
            dialogText.setText("Whatsapp");
            dialogImage.setImageResource(R.drawable.whatsapp);

        }
        if(selectedIndex == 4){
            dialogText.setText("Map");
            dialogImage.setImageResource(R.drawable.googlemaps);

        }
        if(selectedIndex == 5){
            dialogText.setText("Google");
            dialogImage.setImageResource(R.drawable.search);

        }
        if(selectedIndex == 6){
            dialogText.setText("Weather");
            dialogImage.setImageResource(R.drawable.weather);

        }
        if(selectedIndex == 7){
            dialogText.setText("Playstore");
            dialogImage.setImageResource(R.drawable.playstore);

        }
        if(selectedIndex == 8){
            dialogText.setText("SmS");
            dialogImage.setImageResource(R.drawable.sms);

        }
        if(selectedIndex == 9){
            dialogText.setText("Call");
            dialogImage.setImageResource(R.drawable.phone);

        }
        if(selectedIndex == 10){
            dialogText.setText("Gmail");
            dialogImage.setImageResource(R.drawable.gmail);

        }
        if(selectedIndex == 11){
            dialogText.setText("Wikipedia");
            dialogImage.setImageResource(R.drawable.wikipedia);

        }
        if(selectedIndex == 12){
            dialogText.setText("Facebook");
            dialogImage.setImageResource(R.drawable.facebook);

        }
        if(selectedIndex == 14){
            dialogText.setText("Amazon");
            dialogImage.setImageResource(R.drawable.amazon);

        }
        if(selectedIndex == 15){
            dialogText.setText("Yahoo");
            dialogImage.setImageResource(R.drawable.yahoo);

        }

    }

    public void searchInChrome(Activity activity, String query) {

        logSearch("Chrome", currentTime(), query);
        // The query is percent-encoded before it is joined to the URL, e.g. "red shoes" gives
        // q=red%20shoes.
        Intent showWebPage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/search?q="+Uri.encode(query)));
        // NEW_TASK is needed because the intent is started from the application context, which has
        // no task of its own.
        showWebPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        showWebPage.setPackage("com.android.chrome");

        // Chrome is tried first; if it is not installed, the same intent is retried with the
        // com.amazon.cloud9 package.
        try {
            getApplication().startActivity(showWebPage);
        } catch (ActivityNotFoundException error) {
            showWebPage.setPackage("com.amazon.cloud9");
            getApplication().startActivity(showWebPage);
        }

    }

    /**
     * The event name is the target string passed in, so names differ in case between targets, e.g.
     * "Chrome" versus "amazon".
     */
    public void logSearch(String app, String currentTime, String query) {
        Bundle bundle = new Bundle();
        bundle.putString("time", currentTime);
        bundle.putString("query", query);
        FirebaseAnalytics.getInstance(this).logEvent(app, bundle);
    }

    public final void searchAmazon(String query) {

        logSearch("amazon", currentTime(), query);
        // Same browser launch and fallback as searchInChrome, with the encoded query placed in the
        // field-keywords parameter of the Amazon search URL.
        Intent amazon = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/s/ref=nb_sb_noss_2?url=search-alias%3Daps&field-keywords="+Uri.encode(query)));
        amazon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        amazon.setPackage("com.android.chrome");

        try {
            getApplication().startActivity(amazon);
        } catch (ActivityNotFoundException error) {
            amazon.setPackage("com.amazon.cloud9");
            getApplication().startActivity(amazon);
        }

    }

    public final void shareToMessenger(String query) {

        Intent facebook = new Intent();
        facebook.setAction(Intent.ACTION_SEND);
        facebook.putExtra(Intent.EXTRA_TEXT, query);
        facebook.setType("text/plain");
        facebook.setPackage("com.facebook.orca");

        // Logging runs only after startActivity returns, so an attempt that ends in the install
        // toast records no event.
        try {
            startActivity(facebook);
            logSearch("facebook", currentTime(), query);
        } catch (ActivityNotFoundException error) {
            Toast.makeText(getApplication(), "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
        }

    }

    public final void sendEmail(String query) {

        // The mailto URI has an empty address, so only the subject is prefilled with the query;
        // createChooser gets a null title and shows its default label.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));

        email.putExtra(Intent.EXTRA_SUBJECT, query);
        logSearch("gmail", currentTime(), query);
        startActivity(Intent.createChooser(email, null));

    }

    public void searchGoogle(String query)  {

        // ACTION_WEB_SEARCH with no package lets any installed search handler take the query.
        Intent google = new Intent(Intent.ACTION_WEB_SEARCH);
        google.putExtra(SearchManager.QUERY, query);
        logSearch("google", currentTime(), query);
        startActivity(google);

    }

    public final void shareToLinkedIn(String query) {

        Intent linkedIn = new Intent();
        linkedIn.setAction(Intent.ACTION_SEND);
        linkedIn.putExtra(Intent.EXTRA_TEXT, query);
        linkedIn.setType("text/plain");
        linkedIn.setPackage("com.linkedin.android");

        // As with Messenger, the event is logged only when the LinkedIn activity starts; otherwise
        // a toast asks the user to install it.
        try {
            startActivity(linkedIn);
            logSearch("linkin", currentTime(), query);
        } catch (ActivityNotFoundException error) {
            Toast.makeText(this, "Please Install Linkin", Toast.LENGTH_LONG).show();
        }

    }

    public void openMaps(String query ) {

        // The geo:0,0?q= form asks the maps app to search for the text instead of opening fixed
        // coordinates, e.g. "coffee shop" becomes geo:0,0?q=coffee%20shop.
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        map.setPackage("com.google.android.apps.maps");
        logSearch("map", currentTime(), query);
        startActivity(map);

    }

    public void  dialPhone(String query)  {

        // ACTION_DIAL only fills the dialer with the query as the number; the user must press
        // call, so no call permission is needed.
        Intent phoneCall = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", query, null));
        logSearch("call", currentTime(), query);
        startActivity(phoneCall);

    }

    public void  openPlayStore(String query) {

        // No package is set, so either the Play Store app or a browser may handle the https search
        // URL.
        Intent playStore = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(query)));
        logSearch("playstore", currentTime(), query);
        startActivity(playStore);

    }

    public void  sendSms(String query) {

        Intent sms = new Intent(Intent.ACTION_VIEW);
        // The MIME type vnd.android-dir/mms-sms aims the intent at the messaging app, and the
        // sms_body extra prefills the message text.
        sms.setType("vnd.android-dir/mms-sms");
        logSearch("sms", currentTime(), query);
        sms.putExtra("sms_body", query);
        startActivity(sms);

    }

    public void  shareText(String query)  {

        // Without a package the system resolves ACTION_SEND itself; this is the target for index
        // 0.
        Intent shareText = new Intent();
        shareText.setAction(Intent.ACTION_SEND);
        shareText.putExtra(Intent.EXTRA_TEXT, query);
        shareText.setType("text/plain");
        logSearch("typetext", currentTime(), query);
        startActivity(shareText);

    }

    public void  searchWeather(String query)  {

        Intent weather = new Intent(Intent.ACTION_WEB_SEARCH);
        // Only the search text gets the prefix, e.g. "Paris" is searched as "Weather of Paris",
        // while the analytics event records "Paris".
        weather.putExtra(SearchManager.QUERY, "Weather of " + query);
        logSearch("weather", currentTime(), query);
        startActivity(weather);

    }

    public void  sendWhatsapp(String query)  {

        Intent whatsapp = new Intent(Intent.ACTION_SEND);
        whatsapp.setType("text/plain");
        whatsapp.setPackage("com.whatsapp");
        // Logged before startActivity, so an event is recorded even when WhatsApp is missing and
        // the toast shows.
        logSearch("whatsapp", currentTime(), query);
        whatsapp.putExtra(Intent.EXTRA_TEXT, query);

        try {
            startActivity(whatsapp);
        } catch (ActivityNotFoundException error) {
            Toast.makeText(getApplication(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }

    }

    public final void  searchWikipedia(String query) {

        // The encoded query becomes the article path, e.g. "Mount Everest" opens
        // /wiki/Mount%20Everest on English Wikipedia; the browser choice and fallback match
        // searchInChrome.
        Intent wikipedia = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/" + Uri.encode(query)));
        wikipedia.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        wikipedia.setPackage("com.android.chrome");
        logSearch("wikipedia", currentTime(), query);

        try {
            getApplication().startActivity(wikipedia);
        } catch (ActivityNotFoundException error) {
            wikipedia.setPackage("com.amazon.cloud9");
            getApplication().startActivity(wikipedia);
        }

    }

    public void  searchYoutube(String query)  {

        Intent youtubeIntent = new Intent(Intent.ACTION_SEARCH);
        youtubeIntent.setPackage("com.google.android.youtube");
        youtubeIntent.putExtra(SearchManager.QUERY, query);
        // setFlags replaces any existing flags instead of adding to them, leaving NEW_TASK as the
        // only flag.
        youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        logSearch("youtube", currentTime(), query);
        startActivity(youtubeIntent);

    }

    public final void  searchYahoo(String query)  {

        logSearch("yahoo", currentTime(), query);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://search.yahoo.com/search?p=" + Uri.encode(query)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");

        // Unlike the other browser launches, this one starts from the activity rather than the
        // application context; the Chrome-then-cloud9 order is the same.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage("com.amazon.cloud9");
            startActivity(intent);
        }

    }
    
    /**
     * Each branch tests selectedIndex on its own; because the field holds one value, at most one
     * target runs, and the query is passed on unchanged.
     */
    public void  performSearch(String query) {
        if (this.selectedIndex == 0) {
            shareText(query);
        }
        if (this.selectedIndex == 1) {
            searchYoutube(query);
        }
        if (this.selectedIndex == 2) {
            searchInChrome(this, query);
        }
        if (this.selectedIndex == 3) {
            sendWhatsapp(query);
        }
        if (this.selectedIndex == 4) {
            openMaps(query);
        }
        if (this.selectedIndex == 5) {
            searchGoogle(query);
        }
        if (this.selectedIndex == 6) {
            searchWeather(query);
        }
        if (this.selectedIndex == 7) {
            openPlayStore(query);
        }
        if (this.selectedIndex == 8) {
            sendSms(query);
        }
        if (this.selectedIndex == 9) {
            dialPhone(query);
        }
        if (this.selectedIndex == 10) {
            sendEmail(query);
        }
        if (this.selectedIndex == 11) {
            searchWikipedia(query);
        }
        if (this.selectedIndex == 12) {
            shareToMessenger(query);
        }
        if (this.selectedIndex == 13) {
            shareToLinkedIn(query);
        }
        if (this.selectedIndex == 14) {
            searchAmazon(query);
        }
        if (this.selectedIndex == 15) {
            searchYahoo(query);
        }
    }

    @Override
    public void onBackPressed() { finish(); }

    /**
     * Lint's WrongViewCast check is suppressed for the findViewById assignments into LinearLayout
     * fields.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keybord);

        loadBannerByPriority(findViewById(R.id.bannerAd), 1);

        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

        // Every button view is looked up before bindButtons, which dereferences each field and
        // would throw on any that are still null.
        youtubeButton = findViewById(R.id.btn_youtube);
        whatsappButton = findViewById(R.id.btn_whatsapp);
        facebookButton = findViewById(R.id.btn_facebook);
        chromeButton = findViewById(R.id.btn_chrome);
        weatherButton = findViewById(R.id.btn_weather);
        googleButton = findViewById(R.id.btn_google);
        mapButton = findViewById(R.id.btn_map);
        phoneCallButton = findViewById(R.id.btn_phonecall);
        messageButton = findViewById(R.id.btn_message);
        amazonButton = findViewById(R.id.btn_amazon);
        wikipediaButton = findViewById(R.id.btn_wikipedia);
        gmailButton = findViewById(R.id.btn_gmail);
        playStoreButton = findViewById(R.id.btn_playstore);

        yahooButton = findViewById(R.id.yahoo);

        bindButtons();

    }

    /**
     * Attaches one listener per target button, each constructed with this activity; generic share
     * and LinkedIn have no button here.
     */
    public final void bindButtons() {

        youtubeButton.setOnClickListener(new YoutubeClickListener(this));

        chromeButton.setOnClickListener(new ChromeClickListener(this));

        whatsappButton.setOnClickListener(new WhatsappClickListener(this));

        mapButton.setOnClickListener(new MapClickListener(this));

        googleButton.setOnClickListener(new GoogleClickListener(this));

        weatherButton.setOnClickListener(new WeatherClickListener(this));

        playStoreButton.setOnClickListener(new PlayStoreClickListener(this));

        messageButton.setOnClickListener(new MessageClickListener(this));

        phoneCallButton.setOnClickListener(new PhoneCallClickListener(this));

        gmailButton.setOnClickListener(new GmailClickListener(this));

        wikipediaButton.setOnClickListener(new WikipediaClickListener(this));

        facebookButton.setOnClickListener(new FacebookClickListener(this));

        amazonButton.setOnClickListener(new AmazonClickListener(this));

        yahooButton.setOnClickListener(new YahooClickListener(this));

    }

}
