/*
 * Launcher screen. It parses the bundled raw JSON into a static AdSettings, then starts
 * FirstActivity and finishes itself, so later screens read Splash_Activity.adSettings.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynero.voicesearchforall.smartvoice.smartsearch.FirstActivity;
import com.cynero.voicesearchforall.smartvoice.smartsearch.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Scanner;

/**
 * Launcher: reads the ad settings from res/raw/ad_settings.json, then opens FirstActivity.
 */
public class Splash_Activity extends Activity {

    /**
     * Shared with later screens; it stays null until onCreate has parsed the file.
     */
    public static AdSettings adSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The \A delimiter matches only the start of input, so next() returns the whole resource
        // as one token.
        Scanner scanner = new Scanner(getResources().openRawResource(R.raw.ad_settings), "UTF-8").useDelimiter("\\A");
        try {
            adSettings = new AdSettings(new JSONObject(scanner.next()));
        } catch (JSONException e) {
            throw new IllegalStateException("res/raw/ad_settings.json is not valid", e);
        } finally {
            scanner.close();
        }
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }
}
