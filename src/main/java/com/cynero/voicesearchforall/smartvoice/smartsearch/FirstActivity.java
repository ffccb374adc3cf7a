/*
 * Home screen that shows a stored language value in its title and offers voice and keyword entry
 * cards plus a language picker. onCreate inflates the layout, starts ads through the
 * AdLoaderActivity base, then hands the back button and both cards to listener objects that each
 * receive this activity. The picker dialog fills a LanguageAdapter from rows parsed out of the raw
 * "stats" resource, and its item listener gets both this activity and the dialog. Each language
 * read or write creates a fresh PrefsHelper.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.PrefsHelper;
import unnamed.LanguageParser;
import unnamed.LanguageAdapter;
import unnamed.AdLoaderActivity;
import unnamed.BackClickListener;
import unnamed.VoiceCardListener;
import unnamed.KeywordCardListener;
import unnamed.LanguageItemListener;

public class FirstActivity extends AdLoaderActivity {

    public CardView voiceCard,keywordCard;
    public String language = "en";
    public AutoCompleteTextView languageInput;
    public ListView languageList;
    public LanguageAdapter languageAdapter;
    public ImageView keyboardImage, voiceImage;
    public TextView titleText;

    /**
     * Reads through PrefsHelper.getLanguage, whereas setLanguage below writes through
     * setLanguageCode and saveLanguage writes through setLanguage.
     */
    public String loadLanguageCode() {
        return new PrefsHelper(this).getLanguage();
    }

    public void showLanguageDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.radiobutton_dialog_forlng);

        languageInput = dialog.findViewById(R.id.autooa);
        languageInput.setVisibility(View.GONE);

        languageList = dialog.findViewById(R.id.radio_group);
        languageAdapter = new LanguageAdapter(getApplicationContext(), R.layout.single_list_item);

        // View state is captured before setAdapter and reapplied after it, so attaching the
        // adapter does not reset the list's saved state.
        Parcelable parcelable = languageList.onSaveInstanceState();
        languageList.setAdapter(languageAdapter);
        languageList.onRestoreInstanceState(parcelable);

        parcelable = languageInput.onSaveInstanceState();
        languageInput.setAdapter(languageAdapter);
        languageInput.onRestoreInstanceState(parcelable);

        languageInput.setAdapter(languageAdapter);

        // Each parsed String[] row becomes one adapter entry; the adapter is already attached to
        // both views, so they both show the rows.
        for (String[] strings : new LanguageParser(getResources().openRawResource(R.raw.stats)).parse()) languageAdapter.add(strings);
        languageList.setOnItemClickListener(new LanguageItemListener(this, dialog));
        dialog.show();
    }

    public void setLanguage(String languageCode) { new PrefsHelper(this).setLanguageCode(languageCode);  }

    /**
     * Takes a View so its signature fits a layout android:onClick handler; the view argument is
     * ignored.
     */
    public void btnlanguge(View view) { showLanguageDialog(); }

    public void saveLanguage(String language)  {
        new PrefsHelper(this).setLanguage(language);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before finish, so a caller that started this screen for a result sees
        // success on back.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        setupAds();

        loadAdMobNative(findViewById(R.id.fb_native_ad), 1);

        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

        voiceImage = findViewById(R.id.voiceimage);
        keyboardImage = findViewById(R.id.imgkeybord);

        titleText = findViewById(R.id.textView);
        voiceCard = findViewById(R.id.voice);
        keywordCard = findViewById(R.id.keyword);

        // The title shows the value read through PrefsHelper, not the "en" default held in the
        // language field.
        titleText.setText(loadLanguageCode());

        voiceCard.setOnClickListener(new VoiceCardListener(this));

        keywordCard.setOnClickListener(new KeywordCardListener(this));

    }

}
