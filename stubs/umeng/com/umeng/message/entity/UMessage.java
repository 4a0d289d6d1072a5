// Stand-in for the Umeng push SDK (not served here): plain push message fields.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public int builder_id;
    public String title;
    public String text;
    public String ticker;
    public String after_open;
    public String custom;

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        builder_id = raw.optInt("builder_id");
        title = raw.optString("title", null);
        text = raw.optString("text", null);
        ticker = raw.optString("ticker", null);
        after_open = raw.optString("after_open", null);
        custom = raw.optString("custom", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
