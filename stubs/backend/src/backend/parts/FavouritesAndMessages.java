package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Favourites, footprint and messages. The followed cars are CarDetail's "car_follows", the liked
 * videos Content's "content_likes" of kind video over "rim_videos"; messages are "tips" (mold 1
 * system, 2 activity; user_id 0 for every user) and the older "messages". The footprint is kept
 * on the device. Seed: seed/favouritesandmessages.json.
 */
public final class FavouritesAndMessages implements Api.Part {
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        // favourites (VideoFavoriteFragment, CarFavoriteFragment, both MyAttentionActivity)
        api.on("/app/user/api", "follow_video", this::followVideo);
        api.on("/app/user/api", "myFollowdDel", this::unfollowCars);
        // messages (SystemInfoFragment, ActivityInfoFragment; both MessageActivity)
        api.on("/app/Message/api", "get_tips", this::tips);
        api.on("/app/user/api", "getMessage", this::messages);
    }

    /** The user's liked videos, grouped by column (type 5, 6, 7) with the column's name. */
    private Object followVideo(Req r) {
        JsonObject user = r.needUser();
        JsonObject names = api.store.doc("video_columns");
        List<JsonObject> likes = api.store.coll("content_likes").find(l -> Store.str(l, "kind").equals("video")
                && Store.str(l, "user_id").equals(Store.str(user, "id")));
        List<JsonObject> groups = new ArrayList<>();
        for (String type : names.keySet()) {
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject like : likes) {
                JsonObject v = api.store.coll("rim_videos").get(Store.str(like, "target_id"));
                if (v == null || !Store.str(v, "type").equals(type)) continue;
                videos.add(Api.obj("follow_id", like.get("id"), "user_id", user.get("id"), "video_id", v.get("id"),
                        "likes", v.get("likes"), "views", Store.str(v, "views"), "url", v.get("url"), "title", v.get("title"),
                        "image", v.get("image"), "uv_id", v.get("uv_id"), "vehicle", v.get("vehicle")));
            }
            if (!videos.isEmpty()) groups.add(Api.obj("name", Store.str(names, type), "type", Integer.parseInt(type), "video", videos));
        }
        return groups;
    }

    /** Stops following the cars of follow_id (one id, or several joined by commas). */
    private Object unfollowCars(Req r) {
        JsonObject user = r.needUser();
        Set<String> ids = Arrays.stream(r.p("follow_id", "").split(",")).map(String::trim).collect(Collectors.toSet());
        int n = api.store.coll("car_follows").removeIf(f -> ids.contains(Store.str(f, "id"))
                && Store.str(f, "user_id").equals(Store.str(user, "id")));
        if (n == 0) throw Api.refuse("收藏不存在");
        // an empty list: the older follow list (ui/MyAttentionActivity) reloads on an array answer
        return Api.ok("取消成功", new JsonArray());
    }

    /** One page of the tips of a kind (mold) for the user, newest first. */
    private Object tips(Req r) {
        JsonObject user = r.needUser();
        List<JsonObject> tips = api.store.coll("tips").find(t -> Store.str(t, "mold").equals(r.p("mold", ""))
                && Store.str(t, "to_type").equals(r.p("to_type", ""))
                && (Store.str(t, "user_id").equals("0") || Store.str(t, "user_id").equals(Store.str(user, "id"))));
        tips.sort(Comparator.comparingLong((JsonObject t) -> Long.parseLong(Store.str(t, "ctime"))).reversed());
        return Api.page(tips, r);
    }

    private Object messages(Req r) {
        JsonObject user = r.needUser();
        return api.store.coll("messages").where("user_id", Store.str(user, "id")).stream()
                .sorted(Comparator.comparingLong((JsonObject m) -> Long.parseLong(Store.str(m, "ctime"))).reversed())
                .map(m -> Api.obj("title", m.get("title"), "description", m.get("description"), "content", m.get("content"), "ctime", m.get("ctime")))
                .collect(Collectors.toList());
    }
}
