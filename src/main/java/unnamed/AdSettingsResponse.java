/*
 * Gson maps the reply's "config" object onto AdConfig; a reply without that object leaves
 * getConfig null, so callers must check for it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The app server's reply to the ad-settings call: the config of the asked package, or none.
 */
public class AdSettingsResponse {
    @SerializedName("config")
    private AdConfig config;

    public AdConfig getConfig() {
        return config;
    }
}
