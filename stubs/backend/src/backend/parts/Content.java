/*
 * Serves JSON endpoints for posts, rim videos, essays, car news, college articles, club points and
 * accessories; register binds each path and api_name to a handler that reads or changes rows of
 * api.store collections, so it must run before any handler, which all read the api field it sets.
 * Likes by every user live in one content_likes collection keyed by kind, target id and user id;
 * toggleLike flips a like and the caller adds 1 or -1 to the row's counter, which add keeps at
 * zero or above. List handlers return deep copies carrying an is_like, is_follow or dianzan_status
 * flag, so the flag never reaches stored rows, while counters change the stored row itself.
 */
package backend.parts;

import backend.Api;
import backend.Req;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Content. The Video tab's official posts (videos and picture posts) with likes, views,
 * shares and reports; the rim columns (short videos by type, essays, car news, owner stories, the
 * look-car page); the college articles and videos with their comments; club points (daily sign-in,
 * rank); car accessories with categories and a cart. Comments on posts and videos go through CarDetail's
 * comment endpoints. Seed: seed/content.json.
 */
public final class Content implements Api.Part {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private Api api;

    @Override
    public void register(Api api) {
        this.api = api;
        String home = "/user/home/api", attract = "/user/attract_customer/api";
        // official posts (HomeVideoActivity, VideoViewPageActivity, HomeCustomerFragment, CustomerGridDetailActivity)
        api.on(home, "get_news_manage_video_list", r -> Api.page(posts(r, p -> !Store.str(p, "video_url").isEmpty()), r));
        api.on(attract, "car_information_list", r -> Api.page(posts(r, p -> Store.str(p, "type").equals(r.p("type", ""))), r));
        api.on(attract, "special_columns", r -> Api.obj("list", Api.page(posts(r, p -> Store.str(p, "special").equals("1")), r), "banner", banners()));
        api.on(attract, "home", r -> Api.obj("list", Api.page(posts(r, p -> true), r), "banner", banners()));
        api.on(attract, "car_information_detail", this::postDetail);
        api.on(attract, "get_mini_url", this::miniUrl);
        api.on(home, "user_action", this::userAction);
        api.on(home, "get_service_advisor", r -> api.store.doc("service_advisor"));
        api.on("/app/home/api", "report", this::report);
        // rim: short videos, essays, car news, owner stories, look-car page
        api.on(home, "get_video_lists", this::videoLists);
        api.on(home, "video_detail", this::videoDetail);
        api.on(home, "video_view", this::videoView);
        api.on(home, "recommend_video", this::recommendVideo);
        // the hot videos of the legacy home (NewBannerActivity.getVideoList sends no api_name); other names stay unknown
        api.on("app-backend.example", home, null, r -> {
            if (!r.apiName.isEmpty()) throw Api.refuse("no such endpoint");
            return Api.page(api.store.coll("rim_videos").all(), r);
        });
        api.on("/user/Vehicle/api", "attention_video", this::attentionVideo);
        api.on(home, "share", this::share);
        api.on(home, "article_list", r -> Api.page(api.store.coll("essays").all(), r).stream()
                .map(e -> withFlag(e, "is_follow", liked(r, "essay", Store.str(e, "news_id")))).collect(Collectors.toList()));
        api.on(home, "attention", this::attentionEssay);
        api.on(home, "rim_lists", r -> Api.page(api.store.coll("owner_stories").all(), r));
        api.on(home, "car_info", r -> Api.page(api.store.coll("car_news").all(), r).stream()
                .map(n -> withFlag(n, "dianzan_status", liked(r, "car_news", Store.str(n, "id")))).collect(Collectors.toList()));
        api.on(home, "car_good_or_not_share", this::carNewsAction);
        api.on(home, "look_car", this::lookCar);
        api.on("/app/market/api", "share_info", this::shareInfo);
        // college
        api.on(home, "new_business_school_list_info", r -> Api.page(api.store.coll("school_articles").all(), r));
        api.on(home, "other_video_list", r -> api.store.coll("school_articles").where("article_type", 1));
        api.on(home, "business_school_view", this::schoolView);
        api.on("/user/comment/api", "college_comment_list", this::collegeComments);
        api.on("/user/comment/api", "add_comment_college", this::addCollegeComment);
        api.on("/user/comment/api", "likes_comment_college", this::likeCollegeArticle);
        // club points
        api.on(home, "sign_detail", this::signDetail);
        api.on(home, "sign_in", this::signIn);
        api.on(home, "rank_show", this::rankShow);
        api.on(home, "score_token", this::scoreToken);
        api.on(home, "club_notice", r -> api.store.coll("club_notices").all());
        // accessories
        api.on(home, "boutique_type_list", r -> api.store.coll("boutique_types").all());
        api.on(home, "boutique_list", this::boutiqueList);
        api.on(home, "boutique_detail", this::boutiqueDetail);
        api.on(home, "add_boutique_shop_cart", this::addToCart);
    }

    // ---- official posts ----

    /** Posts the filter keeps, newest first, each with is_like for the caller. */
    private List<JsonObject> posts(Req r, Predicate<JsonObject> keep) {
        return api.store.coll("posts").find(keep).stream()
                .sorted(Comparator.comparing((JsonObject p) -> p.get("id").getAsInt()).reversed())
                .map(p -> withFlag(p, "is_like", liked(r, "post", Store.str(p, "id"))))
                .collect(Collectors.toList());
    }

    private List<JsonObject> banners() {
        return api.store.coll("customer_banners").all();
    }

    private Object postDetail(Req r) {
        JsonObject post = api.store.coll("posts").get(r.p("id", ""));
        if (post == null) throw Api.refuse("内容不存在");
        return Api.obj("list", withFlag(post, "is_like", liked(r, "post", Store.str(post, "id"))),
                "customer_info", api.store.doc("service_advisor"));
    }

    /** The mini-program page of a post, for the follow-the-advisor button. */
    private Object miniUrl(Req r) {
        if (api.store.coll("posts").get(r.p("id", "")) == null) throw Api.refuse("内容不存在");
        return "subPackages/share/pages/customer-detail?id=" + r.p("id") + "&type=" + r.p("type", "");
    }

    /** A view, share or like (a like given again takes it back) of a post. */
    private Object userAction(Req r) {
        JsonObject post = api.store.coll("posts").get(r.p("rel_id", ""));
        if (post == null) throw Api.refuse("内容不存在");
        switch (r.p("action", "")) {
            case "view":
                add(post, "view", 1);
                break;
            case "share":
                add(post, "share", 1);
                break;
            case "likes":
                add(post, "likes", toggleLike(r.needUser(), "post", Store.str(post, "id")) ? 1 : -1);
                break;
            default:
                throw Api.refuse("操作类型错误");
        }
        return null;
    }

    private Object report(Req r) {
        if (r.p("reason", "").isEmpty()) throw Api.refuse("请选择举报原因");
        JsonObject user = r.user();
        api.store.coll("reports").insert(Api.obj("type", r.p("type", ""), "type_id", r.p("type_id", ""), "title", r.p("title", ""),
                "reason", r.p("reason"), "user_id", user == null ? JsonNull.INSTANCE : user.get("id"), "time", now()));
        return Api.ok("举报成功", null);
    }

    // ---- rim ----

    /** One column's videos (type) and its banners; id puts that video first. */
    private Object videoLists(Req r) {
        String type = r.p("type", "");
        List<JsonObject> videos = api.store.coll("rim_videos").where("type", type);
        String first = r.p("id", "0");
        videos.sort(Comparator.comparing((JsonObject v) -> !Store.str(v, "id").equals(first)));
        return Api.obj("banner", api.store.coll("rim_video_banners").where("type", type),
                "videos", Api.page(videos, r).stream().map(v -> withFlag(v, "is_follow", liked(r, "video", Store.str(v, "id"))))
                        .collect(Collectors.toList()));
    }

    private JsonObject video(Req r, String param) {
        JsonObject v = api.store.coll("rim_videos").get(r.p(param, ""));
        if (v == null) throw Api.refuse("视频不存在");
        return v;
    }

    private Object videoDetail(Req r) {
        JsonObject v = withFlag(video(r, "id"), "is_follow", liked(r, "video", r.p("id")));
        v.add("customer_info", api.store.doc("service_advisor"));
        return v;
    }

    private Object videoView(Req r) {
        JsonObject v = video(r, "video_id");
        v.addProperty("views", String.valueOf(Integer.parseInt(Store.str(v, "views")) + 1));
        return null;
    }

    /** The other videos of the column of video_id. */
    private Object recommendVideo(Req r) {
        JsonObject v = video(r, "video_id");
        return Api.page(api.store.coll("rim_videos").find(o -> Store.str(o, "type").equals(Store.str(v, "type"))
                && !Store.str(o, "id").equals(Store.str(v, "id"))), r);
    }

    /** Like (follow) a video, or take the like back. */
    private Object attentionVideo(Req r) {
        JsonObject v = video(r, "video_id");
        boolean on = toggleLike(r.needUser(), "video", Store.str(v, "id"));
        add(v, "likes", on ? 1 : -1);
        return Api.obj("is_follow", on ? 1 : 0);
    }

    /** A shared video (type 1) or essay (type 4). */
    private Object share(Req r) {
        int type = r.i("type", 0);
        JsonObject row = type == 1 ? api.store.coll("rim_videos").get(r.p("share_id", ""))
                : type == 4 ? api.store.coll("essays").first("news_id", r.p("share_id", "")) : null;
        if (row == null) throw Api.refuse("分享内容不存在");
        add(row, type == 1 ? "shares" : "forwards", 1);
        JsonObject user = r.user();
        api.store.coll("shares").insert(Api.obj("type", type, "share_id", r.p("share_id"),
                "user_id", user == null ? JsonNull.INSTANCE : user.get("id"), "time", now()));
        return null;
    }

    private Object attentionEssay(Req r) {
        JsonObject essay = api.store.coll("essays").first("news_id", r.p("attention_id", ""));
        if (essay == null) throw Api.refuse("文章不存在");
        boolean on = toggleLike(r.needUser(), "essay", Store.str(essay, "news_id"));
        add(essay, "likes", on ? 1 : -1);
        return Api.obj("is_follow", on ? 1 : 0);
    }

    /** Car news: a like (type 1; given again takes it back) or a share (type 2). */
    private Object carNewsAction(Req r) {
        JsonObject news = api.store.coll("car_news").get(r.p("id", ""));
        if (news == null) throw Api.refuse("资讯不存在");
        if (r.i("type", 0) == 2) {
            add(news, "share_num", 1);
            return null;
        }
        boolean on = toggleLike(r.needUser(), "car_news", Store.str(news, "id"));
        add(news, "good_num", on ? 1 : -1);
        return Api.obj("is_follow", on ? 1 : 0);
    }

    /** The look-car page with one page of its cars. */
    private Object lookCar(Req r) {
        JsonObject page = api.store.doc("look_car").deepCopy();
        List<JsonObject> cars = api.store.coll("look_car_cars").all();
        page.add("car_list", Api.GSON.toJsonTree(Api.page(cars, r)));
        return page;
    }

    /** Share text and picture of an essay (event_type 1), video (4) or car news (5). */
    private Object shareInfo(Req r) {
        String id = r.p("event_id", "");
        switch (r.i("event_type", 0)) {
            case 1: {
                JsonObject e = api.store.coll("essays").first("news_id", id);
                if (e != null) return Api.obj("main_title", e.get("subject"), "sub_title", e.get("subject"), "list_img", e.get("list_img"));
                break;
            }
            case 4: {
                JsonObject v = api.store.coll("rim_videos").get(id);
                if (v != null) return Api.obj("main_title", v.get("title"), "sub_title", v.get("name"), "list_img", v.get("image"));
                break;
            }
            case 5: {
                JsonObject n = api.store.coll("car_news").get(id);
                if (n != null) return Api.obj("main_title", n.get("title"), "sub_title", n.get("title"),
                        "list_img", n.getAsJsonArray("img_list").size() > 0 ? n.getAsJsonArray("img_list").get(0) : JsonNull.INSTANCE);
                break;
            }
            default:
                break;
        }
        throw Api.refuse("分享信息不存在");
    }

    // ---- college ----

    private JsonObject schoolArticle(Req r, String param) {
        JsonObject a = api.store.coll("school_articles").get(r.p(param, ""));
        if (a == null) throw Api.refuse("内容不存在");
        return a;
    }

    /** A read (type 1) of an article or video: its read count goes up. */
    private Object schoolView(Req r) {
        JsonObject a = schoolArticle(r, "content_id");
        a.addProperty("read_total", String.valueOf(Integer.parseInt(Store.str(a, "read_total")) + 1));
        JsonObject user = r.user();
        api.store.coll("school_views").insert(Api.obj("content_id", a.get("id"), "content_type", r.p("content_type", ""),
                "type", r.p("type", ""), "user_id", user == null ? JsonNull.INSTANCE : user.get("id"), "time", now()));
        return null;
    }

    /** Comments of an article, newest first; the total is beside data, not inside it. */
    private Object collegeComments(Req r) {
        JsonObject a = schoolArticle(r, "id");
        List<JsonObject> all = api.store.coll("college_comments").where("article_id", Store.str(a, "id"));
        all.sort(Comparator.comparing((JsonObject c) -> c.get("id").getAsInt()).reversed());
        List<JsonObject> list = Api.page(all, r).stream().map(c -> Api.obj("id", c.get("id"), "user_id", c.get("user_id"),
                "nickname", c.get("nickname"), "user_pic", "", "header_msg", "", "comment_time", c.get("comment_time"),
                "content", c.get("content"), "user_likes", 0, "is_likes", 0, "child_comment_count", 0,
                "child_comment", new ArrayList<>())).collect(Collectors.toList());
        return Api.json(Api.obj("code", "1", "msg", "success", "data", list, "count", all.size()));
    }

    private Object addCollegeComment(Req r) {
        JsonObject user = r.needUser();
        JsonObject a = schoolArticle(r, "id");
        String content = r.p("content", "").trim();
        if (content.isEmpty()) throw Api.refuse("评论内容不能为空");
        JsonObject row = api.store.coll("college_comments").insert(Api.obj("article_id", a.get("id"), "user_id", user.get("id"),
                "nickname", user.get("nickname"), "content", content, "comment_time", now()));
        a.addProperty("comment_num", String.valueOf(Integer.parseInt(Store.str(a, "comment_num")) + 1));
        return Api.ok("评论成功", Store.str(row, "id"));
    }

    /** A like of the article; a second like changes nothing. */
    private Object likeCollegeArticle(Req r) {
        JsonObject user = r.needUser();
        JsonObject a = schoolArticle(r, "id");
        if (!liked(user, "school", Store.str(a, "id"))) toggleLike(user, "school", Store.str(a, "id"));
        return Api.ok("点赞成功", null);
    }

    // ---- club points ----

    private JsonObject member(JsonObject user) {
        JsonObject m = api.store.coll("club_members").first("user_id", Store.str(user, "id"));
        if (m == null) {
            m = api.store.coll("club_members").insert(Api.obj("user_id", user.get("id"), "name", user.get("nickname"),
                    "avatar", user.get("user_pic"), "score", 0, "last_sign", ""));
        }
        return m;
    }

    /** Points, today's sign-in state (1 signed, 0 not yet) and the last sign-in. */
    private Object signDetail(Req r) {
        JsonObject m = member(r.needUser());
        boolean signed = Store.str(m, "last_sign").equals(LocalDate.now().toString());
        int reward = api.store.doc("club").get("sign_score").getAsInt();
        return Api.obj("integral", Store.str(m, "score"), "status", signed ? 1 : 0,
                "content", "每日签到可得" + reward + "积分",
                "log", Store.str(m, "last_sign").isEmpty() ? "还没有签到记录" : "上次签到：" + Store.str(m, "last_sign"));
    }

    private Object signIn(Req r) {
        JsonObject m = member(r.needUser());
        String today = LocalDate.now().toString();
        if (Store.str(m, "last_sign").equals(today)) throw Api.refuse("今天已经签到过了");
        add(m, "score", api.store.doc("club").get("sign_score").getAsInt());
        m.addProperty("last_sign", today);
        return Api.ok("签到成功", null);
    }

    /** The members by points, highest first, and the caller's own place. */
    private Object rankShow(Req r) {
        JsonObject me = member(r.needUser());
        List<JsonObject> all = api.store.coll("club_members").all();
        all.sort(Comparator.comparing((JsonObject m) -> m.get("score").getAsInt()).reversed());
        List<JsonObject> list = all.stream().map(m -> Api.obj("avatar", m.get("avatar"), "name", m.get("name"),
                "score", Store.str(m, "score"))).collect(Collectors.toList());
        int rank = all.indexOf(me) + 1;
        return Api.obj("my", Api.obj("avatar", me.get("avatar"), "name", me.get("name"), "score", Store.str(me, "score"),
                "rank", String.valueOf(rank), "is_top", rank <= 3 ? 1 : 0), "list", Api.page(list, r));
    }

    /** The points mall's login token for the caller's phone. */
    private Object scoreToken(Req r) {
        JsonObject user = r.needUser();
        if (!Store.str(user, "mobile").equals(r.p("mobile", ""))) throw Api.refuse("手机号与账号不符");
        return Api.obj("type", "mall", "score_token", "mall-" + Store.str(user, "id") + "-" + Integer.toHexString(Store.str(user, "mobile").hashCode()));
    }

    // ---- accessories ----

    /** One page of accessories of a category or matching a name; sort 1 sales, 2 price up, 3 price down. */
    private Object boutiqueList(Req r) {
        String type = r.p("boutique_type_id", ""), name = r.p("name", "");
        List<JsonObject> list = api.store.coll("boutiques").find(b -> (type.isEmpty() || Store.str(b, "boutique_type_id").equals(type))
                && (name.isEmpty() || Store.str(b, "name").contains(name)));
        Comparator<JsonObject> price = Comparator.comparing(b -> b.get("price").getAsDouble());
        switch (r.i("sort", 0)) {
            case 1:
                list.sort(Comparator.comparing((JsonObject b) -> b.get("sales").getAsInt()).reversed());
                break;
            case 2:
                list.sort(price);
                break;
            case 3:
                list.sort(price.reversed());
                break;
            default:
                break;
        }
        return Api.page(list, r).stream().map(b -> {
            JsonObject row = b.deepCopy();
            row.remove("color");
            row.addProperty("price", Store.str(b, "price"));
            row.addProperty("img_detail", String.join(",", strings(b, "img_detail")));
            row.addProperty("labels", String.join(",", strings(b, "labels")));
            return row;
        }).collect(Collectors.toList());
    }

    private Object boutiqueDetail(Req r) {
        JsonObject b = api.store.coll("boutiques").get(r.p("id", ""));
        if (b == null) throw Api.refuse("商品不存在");
        JsonObject d = b.deepCopy();
        List<Double> prices = new ArrayList<>();
        d.getAsJsonArray("color").forEach(c -> prices.add(c.getAsJsonObject().get("price").getAsDouble()));
        d.addProperty("price_min", prices.stream().min(Double::compare).orElse(b.get("price").getAsDouble()));
        d.addProperty("price_max", prices.stream().max(Double::compare).orElse(b.get("price").getAsDouble()));
        return d;
    }

    /** Puts num of one colour of an accessory into the cart, within its stock. */
    private Object addToCart(Req r) {
        JsonObject user = r.needUser();
        JsonObject b = api.store.coll("boutiques").get(r.p("id", ""));
        if (b == null) throw Api.refuse("商品不存在");
        JsonObject color = null;
        for (JsonElement c : b.getAsJsonArray("color")) {
            if (Store.str(c.getAsJsonObject(), "id").equals(r.p("color_id", ""))) color = c.getAsJsonObject();
        }
        if (color == null) throw Api.refuse("请选择规格");
        int num = r.i("num", 0);
        if (num <= 0) throw Api.refuse("请选择数量");
        if (num > color.get("stock").getAsInt()) throw Api.refuse("库存不足");
        api.store.coll("boutique_cart").insert(Api.obj("user_id", user.get("id"), "boutique_id", b.get("id"),
                "color_id", color.get("id"), "num", num, "time", now()));
        return Api.ok("加入购物车成功", null);
    }

    // ---- helpers ----

    private boolean liked(Req r, String kind, String id) {
        JsonObject user = r.user();
        return user != null && liked(user, kind, id);
    }

    private boolean liked(JsonObject user, String kind, String id) {
        return !api.store.coll("content_likes").find(l -> Store.str(l, "kind").equals(kind) && Store.str(l, "target_id").equals(id)
                && Store.str(l, "user_id").equals(Store.str(user, "id"))).isEmpty();
    }

    /** Likes kind/id for the user, or takes the like back; true when it is liked now. */
    private boolean toggleLike(JsonObject user, String kind, String id) {
        Predicate<JsonObject> mine = l -> Store.str(l, "kind").equals(kind) && Store.str(l, "target_id").equals(id)
                && Store.str(l, "user_id").equals(Store.str(user, "id"));
        if (api.store.coll("content_likes").removeIf(mine) > 0) return false;
        api.store.coll("content_likes").insert(Api.obj("kind", kind, "target_id", id, "user_id", user.get("id")));
        return true;
    }

    private static JsonObject withFlag(JsonObject row, String field, boolean on) {
        JsonObject copy = row.deepCopy();
        copy.addProperty(field, on ? 1 : 0);
        return copy;
    }

    private static void add(JsonObject row, String field, int delta) {
        row.addProperty(field, Math.max(0, row.get(field).getAsLong() + delta));
    }

    private static List<String> strings(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        if (row.has(field) && row.get(field).isJsonArray()) row.getAsJsonArray(field).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
