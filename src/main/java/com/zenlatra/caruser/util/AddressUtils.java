/*
 * Parses assets/province.json, read as UTF-8, with Gson into the list of provinces, each holding
 * its cities and districts.
 */
package com.zenlatra.caruser.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlatra.caruser.bean.AddressBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The provinces with their cities and districts, read from the app's assets/province.json.
 */
public class AddressUtils {

    /**
     * Reads the whole file on the calling thread; AddressShowPop calls it from a background
     * thread. A missing or unreadable asset is rethrown as IllegalStateException, and the reader
     * is closed either way.
     */
    public static List<AddressBean> getAddressBean(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<AddressBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("assets/province.json", e);
        }
    }
}
