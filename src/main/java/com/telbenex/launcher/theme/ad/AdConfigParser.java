package com.telbenex.launcher.theme.ad;

import android.content.Context;

import com.telbenex.base.util.IoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads the ad config: a JSON object in the app's assets whose entries set up ad loading.
 */
public class AdConfigParser {

    /**
     * The text of the named asset, or null when there is none.
     */
    public static String loadConfig(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            IoUtils.copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.close(in);
        }
    }

    /**
     * The config's top-level entries; empty, never null, for text that is not a JSON object.
     */
    public static HashMap parse(String json) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}
