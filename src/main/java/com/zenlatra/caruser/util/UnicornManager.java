/*
 * Wraps the Qiyu customer-service SDK: a shared listener that only logs unread counts, the
 * signed-in user's details together with the stored user id, the chat screen with an optional
 * product card, and logout.
 */
package com.zenlatra.caruser.util;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * The customer-service chat (Qiyu): who the user is, the chat itself (with the car being looked
 * at, if any), and logging out.
 */
public class UnicornManager {

    private static final UnreadCountChangeListener unreadListener =
            count -> LogUtil.d("unicorn unread: " + count);

    public static void addUnreadCountChangeListener(boolean add) {
        // Removing the listener needs the same object passed with false, so it is kept in one
        // static field.
        Unicorn.addUnreadCountChangeListener(unreadListener, add);
    }

    public static void setUnicornUserInfo(String nickname, String mobile, String avatar) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = SPUtils.getString("userid");
        // Builds the user data as a JSON array of key/value objects for real_name, mobile_phone
        // and avatar, putting each value between quotes as it is given.
        userInfo.data = "[{\"key\":\"real_name\",\"value\":\"" + nickname + "\"},"
                + "{\"key\":\"mobile_phone\",\"value\":\"" + mobile + "\"},"
                + "{\"key\":\"avatar\",\"value\":\"" + avatar + "\"}]";
        Unicorn.setUserInfo(userInfo);
    }

    public static void inToUnicorn(Context context, ProductDetail productDetail) {
        // The same title is used for the source and for the chat screen; the product card, if it
        // is not null, is shown in the chat.
        ConsultSource source = new ConsultSource(null, "在线客服", null);
        source.productDetail = productDetail;
        Unicorn.openServiceActivity(context, "在线客服", source);
    }

    public static void logout() {
        Unicorn.logout();
    }
}
