/*
 * Holds the ad unit ids and per-network switches parsed from one JSON object. The constructor
 * reads all eleven keys with getString or getInt. A missing key, or a switch value that can't be
 * read as an int, makes the constructor throw JSONException. The getters only return the public
 * fields, which callers can also read or overwrite directly.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch.splash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad unit ids and network switches; a network is used when its flag is 1.
 */
public class AdSettings {

    public String adColonyAppId, adColonyZoneId;
    public String adMobBanner, adMobInter, adMobNative;
    public String fbBanner, fbInter, fbNative;
    /**
     * The switches are ints, not booleans. Only the class comment gives 1 the meaning "on", and
     * nothing here limits the value to 0 or 1.
     */
    public int isAdmobEnable, isfbEnable, isAdColonyEnable;

    public AdSettings(JSONObject json) throws JSONException {
        adColonyAppId = json.getString("adColonyAppId");
        adColonyZoneId = json.getString("adColonyZoneId");
        adMobBanner = json.getString("adMobBanner");
        adMobInter = json.getString("adMobInter");
        adMobNative = json.getString("adMobNative");
        fbBanner = json.getString("fbBanner");
        fbInter = json.getString("fbInter");
        fbNative = json.getString("fbNative");
        isAdmobEnable = json.getInt("isAdmobEnable");
        isfbEnable = json.getInt("isfbEnable");
        isAdColonyEnable = json.getInt("isAdColonyEnable");
    }

    public String getAdColonyAppId() { return adColonyAppId; }

    public String getAdColonyZoneId() { return adColonyZoneId; }

    public String getAdMobBanner() { return adMobBanner; }

    public String getAdMobInter() { return adMobInter; }

    public String getAdMobNative() { return adMobNative; }

    public String getFbBanner() { return fbBanner; }

    public String getFbInter() { return fbInter; }

    public String getFbNative() { return fbNative; }

    public int getIsAdmobEnable() { return isAdmobEnable; }

    public int getIsfbEnable() { return isfbEnable; }

    public int getIsAdColonyEnable() { return isAdColonyEnable; }
}
