// Stand-in for the AppNext SDK (not reached): parses a config entry from JSON.
package com.appnext.base.utils;

import com.appnext.base.data.model.ConfigData;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {
    private static final ConfigParser instance = new ConfigParser();

    public static ConfigParser getInstance() {
        return instance;
    }

    // Null for null or malformed JSON.
    public static ConfigData parseConfigData(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            return new ConfigData(o.optString("type", null), o.optString("condition", null), o.optString("key", null));
        } catch (JSONException e) {
            return null;
        }
    }
}
