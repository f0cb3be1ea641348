// Test/run stand-in for the app's backend (see StubServer): the endpoints and their in-memory
// state. Login and tokens, profile fields and photos, uploads, likes/passes/visits, blacklist,
// not-interested, friends, trends, comments, praise, votes, settings and feedback live here;
// seed.json gives the other users and the fixed catalogues. Paid features answer unpaid: orders
// are created, no payment completes, so no VIP and no U-coins appear.
package stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

final class Api {
    /** An answer with the app's error envelope: err = code, msg = message. */
    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface H extends Function<StubServer.Req, Object> {
    }

    private final Map<String, H> routes = new HashMap<>();
    private final Map<String, Object> seed;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), phones = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Relations "kind:a" -> (b -> time in seconds): like, pass, visit, black, shield, remind, friend, apply, hide. */
    private final Map<String, Map<String, Long>> rel = new HashMap<>();
    private final List<Map<String, Object>> trends = new ArrayList<>(), comments = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>(), feedback = new ArrayList<>(), reports = new ArrayList<>();
    private final List<Map<String, Object>> groups = new ArrayList<>(), bottles = new ArrayList<>(), notices = new ArrayList<>();
    private final Random random = new Random();
    private int seq = 1000;

    @SuppressWarnings("unchecked")
    Api() {
        try (InputStream in = Api.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json not on the class path", e);
        }
        long t = now() - 86400 * 3;
        for (Object o : L(seed.get("users"))) {
            Map<String, Object> u = new LinkedHashMap<>(m(o));
            String uid = s(u, "uid");
            u.put("avatar", "~/img/avatar_" + uid + ".png");
            u.put("photos", new ArrayList<>(List.of("~/img/photo_" + uid + "_1.png", "~/img/photo_" + uid + "_2.png")));
            u.put("tags", new ArrayList<>(L(u.get("tags"))));
            u.put("created", t);
            users.put(uid, u);
        }
        for (Object o : L(seed.get("trends"))) {
            Map<String, Object> d = m(o);
            List<Object> imgs = new ArrayList<>();
            int id = ++seq;
            for (int k = 1; k <= ((Number) d.get("images")).intValue(); k++) imgs.add("~/img/trend_" + id + "_" + k + ".png");
            trends.add(0, o("id", id, "uid", d.get("uid"), "content", d.get("content"), "images", imgs, "t_id", d.get("t_id"),
                    "created", t += 3600, "address", s(users.get(s(d, "uid")), "abode"), "type", d.getOrDefault("type", 1), "video", "", "voice", "",
                    "votes", new ArrayList<>(), "pk", d.get("pk")));
        }
        for (Object o : L(seed.get("comments"))) {
            Map<String, Object> c = m(o);
            Map<String, Object> d = trends.get(trends.size() - 1 - ((Number) c.get("d")).intValue());
            comments.add(o("id", ++seq, "d_id", d.get("id"), "uid", c.get("uid"), "to_uid", "", "content", c.get("content"), "created", t += 60));
        }
        put("like", "10005", "10001");
        put("like", "10006", "10002");
        // The region list (province -> cities) that the app fetches as a plain file from the configs' city_configs_url.
        uploads.put("regions.json", Json.write(seed.get("regions"), "").getBytes(StandardCharsets.UTF_8));
        routes();
    }

    // ---- plumbing ----

    synchronized Object[] call(StubServer.Req r) {
        H h = routes.get(r.path.replaceAll("/+$", "").isEmpty() ? "/" : r.path.replaceAll("/+$", ""));
        try {
            Object items = h != null ? h.apply(r) : list();
            return new Object[]{0, "", items};
        } catch (Err e) {
            return new Object[]{e.code, e.getMessage(), list()};
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Object[]{500, "服务器繁忙，请稍后再试", list()};
        }
    }

    synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The seed's FAQ question with this id (its title and answer content), or null. */
    Map<String, Object> question(String id) {
        for (Object x : L(seed.get("questions"))) if (s(m(x), "id").equals(id)) return m(x);
        return null;
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    private void on(H h, String... paths) {
        for (String p : paths) routes.put(p, h);
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static List<Object> list(Object... v) {
        return new ArrayList<>(Arrays.asList(v));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> L(Object o) {
        return o == null ? new ArrayList<>() : (List<Object>) o;
    }

    static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v.toString();
    }

    /** This server's own URLs are kept as "~/path", so answers follow the host a client used. */
    static String norm(String v) {
        return v == null ? null : v.replaceFirst("^https?://(127\\.0\\.0\\.1|localhost)(:\\d+)?/", "~/");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private Map<String, Long> rel(String kind, String a) {
        return rel.computeIfAbsent(kind + ":" + a, k -> new LinkedHashMap<>());
    }

    private void put(String kind, String a, String b) {
        rel(kind, a).remove(b);
        rel(kind, a).put(b, now());
    }

    private boolean has(String kind, String a, String b) {
        return rel(kind, a).containsKey(b);
    }

    /** Users a with a relation of this kind to b, newest first. */
    private List<String> who(String kind, String b) {
        List<Map.Entry<String, Long>> l = new ArrayList<>();
        rel.forEach((k, v) -> {
            if (k.startsWith(kind + ":") && v.containsKey(b)) l.add(Map.entry(k.substring(kind.length() + 1), v.get(b)));
        });
        l.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<String> out = new ArrayList<>();
        l.forEach(e -> out.add(e.getKey()));
        return out;
    }

    /** Other users of a relation kind from a, newest first. */
    private List<String> mine(String kind, String a) {
        List<String> l = new ArrayList<>(rel(kind, a).keySet());
        Collections.reverse(l);
        return l;
    }

    private static <T> List<T> page(StubServer.Req r, List<T> all) {
        int limit = Math.max(1, r.i("limit", 20)), page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private Map<String, Object> me(StubServer.Req r) {
        String uid = r.token == null ? null : tokens.get(r.token);
        if (uid == null) throw new Err(403, "登录已失效，请重新登录");
        return users.get(uid);
    }

    private String uid(StubServer.Req r) {
        return s(me(r), "uid");
    }

    private Map<String, Object> user(String uid) {
        Map<String, Object> u = users.get(uid);
        if (u == null) throw new Err(100, "用户不存在");
        return u;
    }

    /** The other user a request is about: to_uid, uid or tid. */
    private String other(StubServer.Req r) {
        String v = r.p("to_uid", r.p("uid", r.p("target_uid", r.p("tid", ""))));
        if (v.isEmpty()) throw new Err(100, "参数错误");
        user(v);
        return v;
    }

    /** Users that me may see: not me, not blocked either way, not shielded, not closed. */
    private List<Map<String, Object>> visible(String me) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            String id = s(u, "uid");
            if (id.equals(me) || has("black", me, id) || has("black", id, me) || has("shield", me, id) || "1".equals(s(u, "closed"))) continue;
            l.add(u);
        }
        return l;
    }

    /** The items of the registration wizard (UserInfoUtil.passRegisterFlow): an account without one isn't recommended. */
    private static final String[] REGISTERED = {"gender", "birthday", "abode", "marital_status", "education", "annual_income", "name"};

    /** Visible users of the other gender who finished registration, the home and recommend lists. */
    private List<Map<String, Object>> matches(String me) {
        String g = s(users.get(me), "gender");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> u : visible(me))
            if ((g.isEmpty() || !g.equals(s(u, "gender"))) && Arrays.stream(REGISTERED).noneMatch(k -> s(u, k).isEmpty())) l.add(u);
        return l;
    }

    private static int age(Map<String, Object> u) {
        try {
            return LocalDate.now().getYear() - Integer.parseInt(s(u, "birthday").substring(0, 4));
        } catch (Exception e) {
            return 0;
        }
    }

    /** Whether abode ("省-市[-区]") lies in one of the asked places: "省-市" joined by commas, where 全市/全省/全区 asks the whole province. */
    private static boolean inPlaces(String abode, String asked) {
        for (String each : asked.split(",")) {
            String place = each.trim().replaceAll("-(全市|全省|全区|不限)?$", "");
            if (abode.equals(place) || abode.startsWith(place + "-")) return true;
        }
        return false;
    }

    private static int auth(Map<String, Object> u, String k) {
        Object v = u.get("auth_" + k);
        return v == null ? 0 : ((Number) v).intValue();
    }

    // ---- views ----

    private static final String[] FLAT = {"name", "gender", "birthday", "avatar", "abode", "native_place", "high", "weight",
            "annual_income", "education", "constellation", "about_me", "marital_status", "job", "plan_marry_time",
            "children_status", "drink", "smoke"};

    /** A user as the app's flat user beans (BaseUser, list rows): uid, name, avatar, age... */
    private Map<String, Object> flat(Map<String, Object> u, String viewer) {
        Map<String, Object> f = o("uid", s(u, "uid"));
        for (String k : FLAT) f.put(k, s(u, k));
        String id = s(u, "uid");
        f.putAll(o("age", age(u), "online", true, "vip", 0, "normal_vip", 0, "member_fees_status", 0, "normal_member_fees_status", 0,
                "heartbeat_member_fees_status", 0, "auth_fees_status", 0, "role", 0, "is_like", has("like", viewer, id),
                "liked", has("like", viewer, id), "is_super", 0, "photos", new ArrayList<>(L(u.get("photos"))), "created", u.get("created"),
                "ext", o("birthday", s(u, "birthday"), "first_data", Json.write(s(u, "about_me").isEmpty() ? list() : list(s(u, "about_me")), ""), "if_flowers", "0", "job", s(u, "job"),
                        "annual_income_max", "", "same_tags_num", "0"),
                "auth", o("real", auth(u, "real"), "identity", auth(u, "identity"), "education", auth(u, "edu"), "car", auth(u, "car"), "house", auth(u, "house"))));
        return f;
    }

    /** A user as the app's UserInfo (user, info, ext, photos...); me also gets token and phone. */
    private Map<String, Object> info(Map<String, Object> u, String viewer) {
        String id = s(u, "uid");
        boolean self = id.equals(viewer);
        Map<String, Object> user = o("uid", id, "name", s(u, "name"), "gender", s(u, "gender"), "birthday", s(u, "birthday"),
                "age", age(u), "avatar", s(u, "avatar"), "constellation", s(u, "constellation"), "education", s(u, "education"),
                "plan_marry_time", s(u, "plan_marry_time"), "status", 1, "online", true, "avatar_verify_status", s(u, "avatar").isEmpty() ? 0 : 2,
                "member_fees_status", 0, "normal_member_fees_status", 0, "heartbeat_member_fees_status", 0, "auth_fees_status", 0,
                "like_count", rel("like", id).size(), "liked_count", who("like", id).size(), "photo_number", L(u.get("photos")).size(),
                "create_time", u.get("created"), "role", 0, "type", 0);
        if (self) user.put("phone", s(u, "phone"));
        Map<String, Object> info = o("high", num(s(u, "high")), "weight", num(s(u, "weight")));
        for (String k : new String[]{"abode", "native_place", "marital_status", "education", "annual_income", "job", "jobFather", "about_me",
                "constellation", "plan_marry_time", "children_status", "drink", "smoke", "house_status", "car_status", "belief", "nation",
                "zodiac", "family_desc", "profession_plan", "emotion_experience", "family_ranking", "position"})
            info.put(k, s(u, k));
        // Another user's WeChat ID shows masked until it is swapped (/user/wechat) or unlocked (paid, never here); the mask stands
        // for none as well, and 查看微信 (/user/wechat_apply) tells the two apart.
        info.put("wechat", self || has("wechat", viewer, id) ? s(u, "wechat") : mask(s(u, "wechat")));
        Map<String, Object> auth = new LinkedHashMap<>();
        for (String k : new String[]{"identity", "edu", "house", "car", "avatar", "video", "real", "job"})
            auth.put(k, o("status", auth(u, k), "auth_type", auth(u, k) == 1 ? 1 : auth(u, k) == 2 ? 0 : 2,
                    "name", "identity".equals(k) ? s(u, "real_name") : k, // identity's name is the real name (the real-name forms show it)
                    "mark", self && "identity".equals(k) ? s(u, "id_card") : "", // its mark the ID number (the owner's own), which they fill in
                    "desc", auth(u, k) == 1 ? "已认证" : auth(u, k) == 2 ? "审核中" : "未认证", "path", "video".equals(k) ? s(u, "video") : ""));
        if (!s(u, "avatar").isEmpty()) auth.put("avatar", o("status", 1, "auth_type", 1, "name", "avatar", "desc", "已认证", "path", s(u, "avatar")));
        List<Object> hobby = new ArrayList<>();
        for (Object g : L(seed.get("tag_groups"))) {
            List<Object> tl = new ArrayList<>();
            for (Object t : L(m(g).get("tags"))) if (L(u.get("tags")).contains(m(t).get("id"))) tl.add(tag(m(t), m(g), true));
            if (!tl.isEmpty()) hobby.add(o("pid", m(g).get("pid"), "title", m(g).get("title"), "tag", tl, "size", tl.size()));
        }
        int mine = (int) trends.stream().filter(d -> id.equals(d.get("uid"))).count();
        Map<String, Object> ext = o("is_new_reg", u.getOrDefault("new", 0), "upload_avatar", self && s(u, "avatar").isEmpty() ? 1 : 0,
                "face_replace_status", 0, "is_view_identity", 0, "u_coin", 0, "is_official", 0, "is_like_me", has("like", id, viewer),
                "is_like_super", 0, "is_super_like_me", false, "hobby_tags", hobby, "dynamics_count", mine, "today_sign", u.containsKey("sign_" + LocalDate.now()),
                "level", 0, "gift", 0, "gift_sum", 0, "vip_expire", 0, "coupon_num", 0, "exposure_count", 0, "perfect_num", perfect(u),
                "authenticity_level", 1, "break_ice_title", s(u, "break_ice"), "say_hello_content", s(u, "hello_content"),
                "say_hello_switch", set(u, "say_hello_switch", "0"), "ip_city", s(u, "abode"),
                "personalized", num(set(u, "personalized", "1")),
                "friend_status", (has("like", viewer, id) ? 1 : 0) + (has("like", id, viewer) ? 2 : 0), "online_remind", has("remind", viewer, id), "dynamic_top_num", 0, "self_top_num", 0,
                "distance", 0, "show_agreement", 0, "gift_map", list());
        // the user's latest trends, which the profile's 动态 block shows (three at most, then its way to all of them)
        ext.put("dynamics2", trends.stream().filter(d -> id.equals(d.get("uid"))).limit(3).map(d -> dyn(d, viewer)).collect(java.util.stream.Collectors.toList()));
        // The personality test is an H5 page of another service; no result (id 0) is known here.
        ext.put("personality", o("me", o("id", 0, "uid", id), "match", 0, "match_text", ""));
        Map<String, Object> mate = new LinkedHashMap<>();
        for (String k : new String[]{"age", "high", "abode", "native_place", "education", "house_status", "car_status", "annual_income",
                "desc", "marital_status", "job", "belief", "drink", "smoke", "children_status", "weight", "constellation"})
            mate.put(k, s(m(u.get("mate")), k));
        Map<String, Object> i = o("user", user, "info", info, "avatar", s(u, "avatar"), "photos", new ArrayList<>(L(u.get("photos"))),
                "photo_count", L(u.get("photos")).size(), "status", o("status", 1, "is_real", auth(u, "real"), "is_identity", auth(u, "identity"),
                        "is_education", auth(u, "edu"), "is_job", auth(u, "job"), "is_car", auth(u, "car"), "is_house", auth(u, "house")),
                "liked", has("like", viewer, id), "distance", 0, "auth", auth, "visit", o("count", who("visit", id).size(), "increase", 0),
                "mate_ask", mate, "matching_degree", o("number", 80, "tag", "", "score", "80", "gt", ""), "dynamics_num", mine,
                "visit_count", who("visit", id).size(), "created", u.get("created"), "ext", ext,
                "configure", o("visit_invisible", num(set(u, "visit_invisible", "0")), "friends_invisible", 0,
                        "online_remind", num(set(u, "online_remind", "1"))));
        if (self) i.put("token", s(u, "token"));
        i.put("friend_status", ext.get("friend_status"));
        return i;
    }

    /** A WeChat ID as others see it before a swap: its first two characters, the rest hidden. */
    static String mask(String wechat) {
        return (wechat.length() > 4 ? wechat.substring(0, 2) : "") + "******";
    }

    /** The leading number of a value such as "170" or "170cm", else 0. */
    static int num(String v) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(-?\\d{1,9})").matcher(v == null ? "" : v);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static String set(Map<String, Object> u, String k, String def) {
        return s(u, "set_" + k).isEmpty() ? def : s(u, "set_" + k);
    }

    private static int perfect(Map<String, Object> u) {
        int n = 0;
        for (String k : FLAT) if (!s(u, k).isEmpty()) n++;
        return n * 100 / FLAT.length;
    }

    private static Map<String, Object> tag(Map<String, Object> t, Map<String, Object> g, boolean is) {
        return o("id", t.get("id"), "tid", t.get("id"), "title", t.get("title"), "pid", g.get("pid"), "create_time", 0,
                "small_icon", "~/img/tag_" + t.get("id") + ".png", "bg_icon", t.containsKey("bg_icon") ? t.get("bg_icon") : "~/img/tagbg_" + t.get("id") + ".png", "category_title", g.get("title"),
                "sub_title", "", "male_hot_num", "12", "female_hot_num", "15", "system_type", "1", "uid", "", "is", is, "isSelected", is, "is_selected", is);
    }

    private Map<String, Object> tagById(Object id) {
        for (Object g : L(seed.get("tag_groups")))
            for (Object t : L(m(g).get("tags"))) if (String.valueOf(m(t).get("id")).equals(String.valueOf(id))) return tag(m(t), m(g), false);
        throw new Err(100, "标签不存在");
    }

    /** The row shape {user, created} of the app's timed user lists. */
    private List<Object> timed(List<String> ids, String kind, String owner, boolean reverse, String viewer) {
        List<Object> l = new ArrayList<>();
        for (String id : ids) {
            if (!users.containsKey(id)) continue;
            Long t = reverse ? rel(kind, id).get(owner) : rel(kind, owner).get(id);
            Map<String, Object> f = flat(users.get(id), viewer);
            f.put("high", num(s(users.get(id), "high"))); // the lists' rows read the height as a number (0: not given)
            l.add(o("user", f, "created", t, "num", 1, "is_super", 0, "is_new", 0, "uid", id, "name", f.get("name"), "avatar", f.get("avatar")));
        }
        return l;
    }

    private Map<String, Object> dyn(Map<String, Object> d, String viewer) {
        String id = s(d, "id");
        long praise = rel.entrySet().stream().filter(e -> e.getKey().startsWith("praise:") && e.getValue().containsKey(id)).count();
        long step = rel.entrySet().stream().filter(e -> e.getKey().startsWith("step:") && e.getValue().containsKey(id)).count();
        List<Object> cl = new ArrayList<>();
        for (Map<String, Object> c : comments) if (id.equals(s(c, "d_id"))) cl.add(cmt(c, viewer));
        Map<String, Object> topic = null;
        for (Object t : L(seed.get("topics"))) if (String.valueOf(m(t).get("t_id")).equals(s(d, "t_id"))) topic = m(t);
        List<Object> votes = new ArrayList<>();
        for (Object v : L(d.get("votes"))) {
            Map<String, Object> vm = m(v);
            votes.add(o("id", vm.get("id"), "title", vm.get("title"), "num", rel("voted", s(d, "id") + "#" + vm.get("id")).size(),
                    "is", has("voted", s(d, "id") + "#" + vm.get("id"), viewer)));
        }
        Map<String, Object> u = users.get(s(d, "uid"));
        boolean anon = Boolean.TRUE.equals(d.get("anonymous"));
        Map<String, Object> dy = o("DId", d.get("id"), "Uid", Integer.parseInt(s(d, "uid")), "Gender", "男".equals(s(u, "gender")) ? 1 : 2,
                "CreateTime", d.get("created"), "Content", s(d, "content"), "JsonContent", "", "remind", s(d, "remind"), "Status", 1, "ViewStatus", 1,
                "TopStatus", 0, "DisplayStatus", 1, "ImageVideo", d.get("pk") != null ? 5 : !s(d, "success_start_time").isEmpty() ? 6 : s(d, "video").isEmpty() ? (s(d, "voice").isEmpty() ? 1 : 4) : 2,
                "Address", s(d, "address"), "PraiseNum", praise, "StepNum", step, "CommentNum", cl.size(), "AddStatus", 1,
                "IsVideoUrl", s(d, "video").isEmpty() ? 0 : 1, "QCity", s(d, "address"), "type", d.get("type"), "TId", d.get("t_id"),
                "success_start_time", s(d, "success_start_time"), "success_ending", s(d, "success_ending"));
        Map<String, Object> out = o("user", anon ? o("uid", s(d, "uid"), "name", "匿名用户", "avatar", "~/img/anonymous.png", "gender", s(u, "gender"))
                        : flat(u, viewer), "dynamics", dy, "images", new ArrayList<>(L(d.get("images"))), "size", list(),
                "praised", has("praise", viewer, id), "stepped", has("step", viewer, id), "haveComment", !cl.isEmpty(), "comments", cl,
                "is_vote", votes.stream().anyMatch(v -> Boolean.TRUE.equals(m(v).get("is"))), "votes", votes, "is_like", has("like", viewer, s(d, "uid")) ? 1 : 0,
                "dynamicsTopics", list(), "hot_topic", null, "is_topic", false);
        // a trend without a topic still carries the topic object, with an empty one inside
        out.put("topic", topic != null ? o("Topic", topicType(topic), "number", 0, "type", 1) : o("Topic", o("t_id", 0, "id", 0, "title", ""), "number", 0, "type", 0));
        if (!s(d, "video").isEmpty()) out.put("video", o("path_url", d.get("video"), "image_url", s(d, "cover"),
                "width", 720, "height", 1280, "length", 10));
        // the app's Voice: its url (path) and its length in seconds (size)
        if (!s(d, "voice").isEmpty()) out.put("voice", o("path", d.get("voice"), "size", d.getOrDefault("voice_size", 0)));
        // a PK trend's two sides: square (pk_type 0) and oppose (pk_type 1), with who joined them
        if (d.get("pk") != null) out.put("pk", o("square", o("title", m(d.get("pk")).get("square"), "num", who("pk", id + "#0").size(), "is", has("pk", viewer, id + "#0")),
                "oppose", o("title", m(d.get("pk")).get("oppose"), "num", who("pk", id + "#1").size(), "is", has("pk", viewer, id + "#1"))));
        return out;
    }

    private Map<String, Object> cmt(Map<String, Object> c, String viewer) {
        Map<String, Object> u = users.get(s(c, "uid")), to = users.get(s(c, "to_uid"));
        String id = s(c, "id");
        return o("user", flat(u, viewer), "to_user", to == null ? null : flat(to, viewer), "is_praise", has("cpraise", viewer, id),
                "is_step", has("cstep", viewer, id), "comment", o("id", c.get("id"), "d_id", c.get("d_id"), "uid", Integer.parseInt(s(c, "uid")),
                        "comment_name", s(u, "name"), "gender", "男".equals(s(u, "gender")) ? 1 : 2, "to_uid", to == null ? 0 : Integer.parseInt(s(c, "to_uid")),
                        "to_comment_name", s(to, "name"), "status", 1, "comment_type", to == null ? 0 : 1, "create_time", c.get("created"), "comment_content", s(c, "content"),
                        "view_status", 1, "praise_num", who("cpraise", id).size(), "step_num", who("cstep", id).size(), "anonymous", false));
    }

    private Map<String, Object> topicType(Map<String, Object> t) {
        int n = (int) trends.stream().filter(d -> s(d, "t_id").equals(String.valueOf(t.get("t_id")))).count();
        return o("t_id", t.get("t_id"), "id", t.get("t_id"), "title", t.get("title"), "content", t.get("content"), "create_time", now() - 86400 * 7,
                "click_num", 100 + n, "topic_type", 1, "path", "~/img/topic_" + t.get("t_id") + ".png", "details_path", "~/img/topic_" + t.get("t_id") + ".png",
                "details_top_path", "~/img/topic_" + t.get("t_id") + ".png", "image_video_voice", 1, "is_anonymous", 0, "create_number", n, "is_use", true);
    }

    private Map<String, Object> topicAll(Map<String, Object> t, String viewer) {
        List<Object> ds = new ArrayList<>(), ps = new ArrayList<>();
        for (Map<String, Object> d : trends)
            if (s(d, "t_id").equals(String.valueOf(t.get("t_id")))) {
                ds.add(dyn(d, viewer));
                ps.add(flat(users.get(s(d, "uid")), viewer));
            }
        return o("Topic", topicType(t), "number", ds.size(), "type", 1, "participate", ps.size(), "participants", ps, "create_number", ds.size(),
                "dynamics", ds, "dynamics_banner_pic", "~/img/topic_banner.png");
    }

    /** The length in whole seconds of an AAC clip in ADTS frames (1024 samples a block), 0 for anything else. */
    static int adtsSeconds(byte[] b) {
        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        long samples = 0;
        int rate = 0;
        for (int i = 0, len; b != null && i + 7 <= b.length && (b[i] & 0xFF) == 0xFF && (b[i + 1] & 0xF6) == 0xF0; i += len) {
            len = (b[i + 3] & 3) << 11 | (b[i + 4] & 0xFF) << 3 | (b[i + 5] & 0xFF) >> 5;
            if (len < 7 || (b[i + 2] >> 2 & 0xF) >= rates.length) break;
            rate = rates[b[i + 2] >> 2 & 0xF];
            samples += 1024L * ((b[i + 6] & 3) + 1);
        }
        return rate == 0 ? 0 : (int) (samples / rate);
    }

    /** A video trend as the app's boss video (Images, the feed's VideoInfo): cover, video, its text, the poster as the boss. */
    private Map<String, Object> bossVideo(Map<String, Object> d) {
        Map<String, Object> u = users.get(s(d, "uid"));
        return o("id", d.get("id"), "cover", s(d, "cover"), "articleImg", s(d, "cover"), "video", d.get("video"), "title", s(d, "content"),
                "content", s(d, "content"), "articleContent", s(d, "content"), "bossName", s(u, "name"), "bossAvatar", s(u, "avatar"));
    }

    private Map<String, Object> trend(String id) {
        for (Map<String, Object> d : trends) if (s(d, "id").equals(id)) return d;
        throw new Err(100, "动态不存在或已删除");
    }

    private List<Object> trendList(StubServer.Req r, String viewer, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> d : trends) {
            String u = s(d, "uid");
            if (!u.equals(viewer) && (has("black", viewer, u) || has("black", u, viewer) || has("hide", viewer, u) || has("shield", viewer, u))) continue;
            if (keep.test(d)) l.add(d);
        }
        List<Object> out = new ArrayList<>();
        for (Object d : page(r, l)) out.add(dyn(m(d), viewer));
        return out;
    }

    private List<Object> pkgs(String key) {
        List<Object> l = new ArrayList<>();
        for (Object p : L(seed.get(key))) {
            Map<String, Object> c = new LinkedHashMap<>(m(p));
            c.putIfAbsent("price", c.get("coin")); // props are priced in U-coins
            c.putIfAbsent("huawei_price", c.get("price"));
            c.putIfAbsent("reduction_desc", "");
            c.putIfAbsent("discount_desc", "");
            c.putIfAbsent("ext", o("preferential_content", "", "preferential_desc", "", "end_time", 0));
            c.putIfAbsent("is_default", 0);
            if ("ucoin_packages".equals(key)) c.putIfAbsent("market_price", c.get("price")); // what the U-coin top-up charges
            // The app's VipPkgBean: defaultPkg picks the first choice; u_coin_package is the package priced in U-coins (an object).
            c.putIfAbsent("defaultPkg", c.get("is_default"));
            if (!(c.get("u_coin_package") instanceof Map)) c.remove("u_coin_package");
            l.add(c);
        }
        return l;
    }

    private Map<String, Object> order(StubServer.Req r) {
        Map<String, Object> ord = o("order_no", "SO" + (++seq) + random.nextInt(1000), "uid", uid(r), "package_id", r.p("id", r.p("package_id", "")),
                "pay_channel", r.p("pay_channel", ""), "status", "unpaid", "created", now(), "result", "", "payType", r.i("pay_channel", 1));
        if ("wx".equals(ord.get("pay_channel"))) {
            // WeChat Pay takes the prepay order as JSON, signed as WeChat Pay signs it: MD5 of the sorted fields and the key.
            Map<String, Object> pay = o("app_id", "wx5f3c1a7e9b2d4c60", "partner_id", "1900000109", "prepay_id", "wx" + ord.get("order_no"),
                    "nonce_str", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(now()), "package", "Sign=WXPay", "sign_type", "MD5");
            StringBuilder plain = new StringBuilder();
            new java.util.TreeMap<>(pay).forEach((k, v) -> plain.append(k).append('=').append(v).append('&'));
            try {
                byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest((plain + "key=" + m(seed.get("configs")).get("sign_key")).getBytes(StandardCharsets.UTF_8));
                pay.put("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            ord.put("result", Json.write(pay, ""));
        }
        orders.add(ord);
        return ord;
    }

    /** A spend of U-coins: the balance is 0 until a payment completes, and none does here. */
    private Object noCoins(StubServer.Req r) {
        me(r);
        throw new Err(1003, "U币不足，请充值");
    }

    private Object notVip(StubServer.Req r) {
        me(r);
        throw new Err(-401, "开通会员即可使用");
    }

    private Map<String, Object> like(String me, String to) {
        if (me.equals(to)) throw new Err(100, "不能喜欢自己");
        rel("pass", me).remove(to);
        put("like", me, to);
        boolean each = has("like", to, me);
        if (each) {
            put("friend", me, to);
            put("friend", to, me);
        }
        notices.add(o("type", "like", "from", me, "to", to, "created", now()));
        return o("each_like", each, "is_matched", each, "like_match_num", mine("like", me).stream().filter(x -> has("like", x, me)).count(),
                "data", info(users.get(to), me), "msg", each ? "你们互相喜欢了" : "已喜欢");
    }

    private Object saveProfile(StubServer.Req r) {
        Map<String, Object> u = me(r);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (k.equals("uid") || k.equals("phone") || k.equals("token") || k.equals("sign") || k.startsWith("auth_")) continue;
            u.put(k, norm(e.getValue()));
        }
        return info(u, s(u, "uid"));
    }

    private List<Object> tagGroups(List<Object> selected, boolean only) {
        List<Object> out = new ArrayList<>();
        for (Object g : L(seed.get("tag_groups"))) {
            List<Object> tl = new ArrayList<>();
            for (Object t : L(m(g).get("tags"))) {
                boolean is = selected.contains(m(t).get("id"));
                if (!only || is) tl.add(tag(m(t), m(g), is));
            }
            if (!only || !tl.isEmpty())
                out.add(o("pid", m(g).get("pid"), "title", m(g).get("title"), "pic_image", "~/img/taggroup_" + m(g).get("pid") + ".png", "size", tl.size(),
                        "is_more", "0", "isSelected", false, "is_selected", false, "type_keys", "", "pic_size", "", "font_color", "#333333",
                        "background_color", "#F5F5F5", "tag", tl));
        }
        return out;
    }

    private List<Object> tagIds(StubServer.Req r) {
        List<Object> ids = new ArrayList<>();
        for (String t : r.p("tid", r.p("tids", r.p("id", ""))).split(",")) if (!t.trim().isEmpty()) ids.add(tagById(t.trim()).get("id"));
        return ids;
    }

    private List<Object> usersWithTag(Object tid, String viewer) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> u : visible(viewer)) if (L(u.get("tags")).contains(tid)) l.add(flat(u, viewer));
        return l;
    }

    private Map<String, Object> setting(StubServer.Req r, String prefix, String... keys) {
        Map<String, Object> u = me(r);
        for (String k : keys) if (r.p(k) != null) u.put(prefix + k, r.p(k));
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, s(u, prefix + k).isEmpty() ? 1 : num(s(u, prefix + k)));
        return out;
    }

    // ---- the endpoints ----

    private void routes() {
        H ok = r -> list();
        H okAuth = r -> {
            me(r);
            return list();
        };
        // Device reports, analytics, logs, push registration: accepted, nothing to answer.
        on(ok, "/", "/idfv", "/ifa", "/bp/up", "/bp/point", "/log/save", "/activity/view", "/popups", "/user/im_error");
        on(okAuth, "/munotice/login", "/user/notice_status", "/user/data_sync_dynamics", "/user/avatar", "/dynamics/view",
                "/dynamics/view/report", "/user/chat_limit_avatar", "/user/is_show_data_card_new", "/user/say_hello_view", "/u/gift/view",
                "/live/star_tag", "/user/popup_agree", "/user/choices_visit", "/match/chat_msg/user_list", "/user/private/chat");

        // ---- start, login, registration ----
        on(r -> seed.get("configs"), "/configs");
        on(r -> seed.get("open_screen"), "/open_screen");
        on(r -> o("route", null), "/sms_route_change");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : users.values()) if (!s(u, "phone").isEmpty() || s(u, "uid").startsWith("1000")) l.add(flat(u, ""));
            return page(r, l);
        }, "/user_city");
        on(r -> {
            String phone = r.p("phone", "").trim();
            if (!phone.matches("\\d{5,15}")) throw new Err(100, "请输入正确的手机号");
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone, code);
            System.out.println("[stubserver] SMS code for " + phone + ": " + code);
            return list();
        }, "/sms_code");
        on(r -> {
            String phone = r.p("phone", "").trim(), code = r.p("code", "").trim();
            if (phone.isEmpty() || code.isEmpty()) throw new Err(100, "请输入手机号和验证码");
            if (!code.equals(codes.get(phone))) throw new Err(100, "验证码错误");
            codes.remove(phone);
            String uid = phones.get(phone);
            if (uid == null) {
                uid = String.valueOf(20000 + users.size());
                users.put(uid, o("uid", uid, "phone", phone, "name", "", "gender", "", "birthday", "", "avatar", "", "photos", list(),
                        "tags", list(), "created", now(), "new", 1));
                phones.put(phone, uid);
                // Some seed users have already found the newcomer, so the like tab has entries.
                for (String id : new String[]{"10001", "10005"}) put("like", id, uid);
                for (String id : new String[]{"10002", "10003", "10006"}) put("visit", id, uid);
            }
            Map<String, Object> u = users.get(uid);
            tokens.values().removeIf(uid::equals);
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, uid);
            u.put("token", token);
            u.remove("closed");
            return info(u, uid);
        }, "/login");
        on(r -> {
            String uid = phones.get(r.p("phone", ""));
            if (uid == null) throw new Err(100, "该手机号尚未注册");
            Map<String, Object> u = users.get(uid);
            return o("phone", r.p("phone"), "country_code", r.p("country_code", "86"), "verify_code", "", "avatar", u.get("avatar"),
                    "name", u.get("name"), "age", age(u), "annual_income", s(u, "annual_income"), "abode", s(u, "abode"));
        }, "/check_phone");
        on(r -> o("register", phones.containsKey(r.p("phone", "").trim())), "/check/mobile");
        on(r -> {
            String phone = r.p("phone", "").trim();
            if (!r.p("code", "").equals(codes.get(phone))) throw new Err(100, "验证码错误");
            if (phones.containsKey(phone)) throw new Err(100, "该手机号已被注册");
            String uid = phones.remove(r.p("old_phone", ""));
            if (uid == null) uid = uid(r);
            phones.remove(s(users.get(uid), "phone")); // the old phone is freed
            codes.remove(phone);
            users.get(uid).put("phone", phone);
            phones.put(phone, uid);
            return list();
        }, "/change_mobile");
        // The face_id, the order number and the nonce are made up locally and signed with the
        // fixed text "stub". Tencent Cloud's face verification issues the face_id from its own
        // service and signs the request.
        H face = r -> o("face_id", "face" + (++seq), "order_no", "FO" + seq, "nonce", UUID.randomUUID().toString().substring(0, 8),
                "user_id", r.token == null ? r.p("account", "") : s(users.get(tokens.get(r.token)), "uid"), "sign", "stub");
        on(face, "/tencent/face_id_change_v2", "/user/tencent/face_id_v2", "/user/tencent/face_id_new_v2");
        // no face check can be made here: every result answers not passed
        on(r -> { throw new Err(100, "人脸核验未通过"); },
                "/tencent/sync_change_v2", "/user/tencent/sync_v2", "/user/tencent/sync_new_v2", "/user/new_face");
        on(r -> {
            feedback.add(o("type", "complain", "phone", r.p("phone"), "content", r.p("complain_desc"), "pic", r.p("pic"), "created", now()));
            return list();
        }, "/complain", "/complain_check_face");
        on(okAuth, "/face/give_up");

        // ---- me: profile, photos, tags, certification ----
        on(r -> info(me(r), uid(r)), "/user/owner", "/user/owner_start");
        on(this::saveProfile, "/user/save");
        on(r -> {
            Map<String, Object> u = me(r);
            if (r.method.equals("POST") && !r.params.isEmpty()) {
                Map<String, Object> mate = u.get("mate") == null ? new LinkedHashMap<>() : m(u.get("mate"));
                mate.putAll(r.params);
                u.put("mate", mate);
            }
            return info(u, s(u, "uid"));
        }, "/user/mate");
        on(r -> {
            Map<String, Object> u = me(r);
            List<Object> ph = L(u.get("photos"));
            for (String p : r.p("photo", r.p("photos", r.p("url", r.p("img", r.p("path", ""))))).split(","))
                if (!p.trim().isEmpty()) ph.add(norm(p.trim()));
            return photos(u);
        }, "/user/photo");
        on(r -> {
            Map<String, Object> u = me(r);
            List<Object> ph = L(u.get("photos"));
            String path = norm(r.p("path", r.p("photo", r.p("url", ""))));
            if (!ph.remove(path)) {
                int k = r.i("id", -1);
                if (k < 0 || k >= ph.size()) throw new Err(100, "照片不存在");
                ph.remove(k);
            }
            return photos(u);
        }, "/user/photo_del");
        on(r -> {
            Map<String, Object> u = me(r);
            List<Object> ph = L(u.get("photos"));
            List<Object> top = new ArrayList<>();
            for (String k : r.p("id_list", r.p("id", "")).split(","))
                if (k.trim().matches("\\d+") && Integer.parseInt(k.trim()) < ph.size()) top.add(ph.get(Integer.parseInt(k.trim())));
            ph.removeAll(top);
            ph.addAll(0, top);
            u.put("top_photos", top);
            return photos(u);
        }, "/user/photos_top");
        on(r -> photos(r.p("uid") == null ? me(r) : user(r.p("uid"))), "/user/photos_list");
        on(r -> {
            Map<String, Object> u = me(r);
            String uid = s(u, "uid");
            if (r.method.equals("POST")) {
                List<Object> t = L(u.get("tags"));
                for (Object id : tagIds(r)) if (!t.contains(id)) t.add(id);
                return list();
            }
            String other = r.p("uid", r.p("to_uid", uid));
            return other.equals(uid) ? tagGroups(L(u.get("tags")), false) : tagGroups(L(user(other).get("tags")), true);
        }, "/user/hobby/tags");
        on(r -> {
            List<Object> t = L(me(r).get("tags"));
            for (Object id : tagIds(r)) if (!t.contains(id)) t.add(id);
            return list();
        }, "/user/hobby/tags/save");
        on(r -> {
            L(me(r).get("tags")).removeAll(tagIds(r));
            return list();
        }, "/user/hobby/tags/del");
        on(r -> {
            Map<String, Object> u = r.p("uid") == null ? me(r) : user(r.p("uid"));
            List<Object> tl = new ArrayList<>();
            for (Object id : L(u.get("tags"))) tl.add(tagById(id));
            return o("tags_list", tl, "photo_list", new ArrayList<>(L(u.get("photos"))));
        }, "/user/hobby/all/tags_new", "/user/hobby/all/tags");
        on(r -> {
            Map<String, Object> u = me(r);
            String idCard = r.p("i_d", r.p("id_card", r.p("id_number", r.p("id", ""))));
            if (r.p("name", "").isEmpty() || idCard.isEmpty()) throw new Err(100, "请填写姓名和身份证号");
            u.put("real_name", r.p("name"));
            u.put("id_card", idCard);
            u.put("auth_identity", 1);
            return list();
        }, "/user/verify/id_card_name", "/user/real_name");
        for (String k : new String[]{"real", "edu", "job", "car", "house", "video"}) {
            on(r -> {
                Map<String, Object> u = me(r);
                if (r.p("pic", r.p("path", "")).isEmpty()) throw new Err(100, "请上传认证材料");
                u.put("auth_" + k, 2);
                u.put("auth_" + k + "_data", new LinkedHashMap<>(r.params));
                return list();
            }, "/user/" + k);
        }
        on(r -> {
            Map<String, Object> u = me(r);
            if (r.p("pic", "").isEmpty() || r.p("name", "").isEmpty()) throw new Err(100, "请上传身份证照片");
            u.put("auth_identity", 2);
            return list();
        }, "/user/real_name/picture");
        on(r -> {
            me(r);
            List<Object> q = new ArrayList<>(L(seed.get("ice_questions")));
            Collections.shuffle(q, random);
            return o("list", q);
        }, "/user/break_ice/rand");
        on(r -> {
            Map<String, Object> u = me(r);
            u.put("break_ice", r.p("title", r.p("content", "")));
            u.put("break_ice_answer", r.p("answer", r.p("content", "")));
            return list();
        }, "/user/break_ice/save");
        on(r -> {
            // The score adds up the certifications (16 each) and today's tasks (10 each); unknown until two certifications pass.
            Map<String, Object> u = me(r);
            String uid = s(u, "uid");
            List<Object> ai = new ArrayList<>(), di = new ArrayList<>();
            int total = 0, done = 0;
            String[][] auths = {{"avatar", "头像", "上传本人清晰头像", ""}, {"real", "真人认证", "刷脸确认是本人", ""}, {"identity", "实名认证", "填写身份证信息", "mu://app/user/real_name"},
                    {"edu", "学历认证", "上传学历证明", "mu://app/user/auth/edu"}, {"job", "工作认证", "上传工作证明", "mu://app/user/auth/job"}};
            for (String[] a : auths) {
                int st = a[0].equals("avatar") ? (s(u, "avatar").isEmpty() ? 0 : 1) : auth(u, a[0]);
                total += st == 1 ? 16 : 0;
                done += st == 1 ? 1 : 0;
                ai.add(o("type", a[0].equals("avatar") ? 14 : a[0].equals("real") ? 22 : 0, "status", st, "icon", "~/img/auth_" + a[0] + ".png", "title", a[1],
                        "subtitle", a[2], "progress", st == 1 ? 16 : 0, "max", 16, "text", st == 1 ? "已完成" : st == 2 ? "审核中" : "去完成",
                        "route", a[3].isEmpty() ? null : o("path", a[3], "data", "{}")));
            }
            long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            boolean signed = u.containsKey("sign_" + LocalDate.now()), posted = trends.stream().anyMatch(d -> uid.equals(s(d, "uid")) && ((Number) d.get("created")).longValue() >= today);
            for (Object[] d : new Object[][]{{signed, "每日签到", "mu://app/day"}, {posted, "发布一条动态", "mu://app/dynamics/create"}}) {
                total += (Boolean) d[0] ? 10 : 0;
                di.add(o("type", 0, "status", (Boolean) d[0] ? 1 : 0, "icon", "", "title", d[1], "subtitle", "每日可得", "progress", (Boolean) d[0] ? 10 : 0,
                        "max", 10, "text", (Boolean) d[0] ? "已完成" : "去完成", "route", o("path", d[2], "data", "{}")));
            }
            int level = Math.min(4, total / 20), violations = 0;
            for (Map<String, Object> rp : reports) if (uid.equals(s(m(rp.get("params")), "to_uid"))) violations++;
            return o("has_award", false, "unknown_score", done < 2, "max_score", 100, "total_score", total, "score_desc",
                    new String[]{"较低", "一般", "良好", "优秀", "极佳"}[level], "score_level", level, "next_score", level == 4 ? 0 : (level + 1) * 20 - total,
                    "violation_count", violations, "auth_items", ai, "daily_items", di);
        }, "/authenticity/centre");
        on(r -> o("count", 0, "records", list()), "/authenticity/records");
        on(r -> list(), "/authenticity/award");
        on(r -> {
            me(r);
            throw new Err(100, "暂无可领取的奖励");
        }, "/authenticity/award_take");
        // task ids are the app's: 25 avatar, 22 basic profile (DataScheduleItemLayout)
        on(r -> o("progress", perfect(me(r)), "task_list", list(o("id", 25, "title", "上传头像", "btn_title", "去上传", "is_complete", !s(me(r), "avatar").isEmpty()),
                o("id", 22, "title", "完成基本资料", "btn_title", "去完善", "is_complete", perfect(me(r)) == 100))), "/user/info/task", "/user/info/progress");

        // ---- check-in and tasks ----
        on(r -> {
            Map<String, Object> u = me(r);
            String today = "sign_" + LocalDate.now();
            if (r.method.equals("POST")) {
                if (u.containsKey(today)) throw new Err(100, "今天已经签到过了");
                u.put(today, 1);
                return o("days", days(u), "isToday", true, "pic", o("day_pic", o("pic", "~/img/day_" + LocalDate.now() + ".png", "title", "每日一签",
                        "content", "遇见美好"), "user", info(u, s(u, "uid"))));
            }
            List<Object> sl = new ArrayList<>();
            for (int k = 6; k >= 0; k--) {
                LocalDate d = LocalDate.now().minusDays(k);
                sl.add(o("day", String.format("%02d.%02d", d.getMonthValue(), d.getDayOfMonth()), "u", 5, "sign", u.containsKey("sign_" + d), "multiple", 1));
            }
            return o("days", days(u), "sign", sl, "isToday", u.containsKey(today), "u", 0);
        }, "/day/checkin");
        on(r -> o("day_pic", o("pic", "~/img/day_" + LocalDate.now() + ".png", "title", "每日一签", "content", "遇见美好", "day_time", LocalDate.now().toString()),
                "user", flat(me(r), uid(r)), "qr", "~/img/qr_" + uid(r) + ".png"), "/day/pic", "/day/invite_pic");
        on(r -> "~/img/qr_" + uid(r) + ".png", "/day/qr");
        on(r -> o("checkin_today", me(r).containsKey("sign_" + LocalDate.now()), "num", days(me(r))), "/day/sign_num");
        on(r -> {
            // 我要投稿: one submission (its text and picture) a day
            Map<String, Object> u = me(r);
            String today = "contribute_" + LocalDate.now();
            if (u.containsKey(today)) throw new Err(100, "今日贡献已领取");
            u.put(today, o("content", r.p("content", ""), "pic", norm(r.p("pic", "")), "created", now()));
            return list();
        }, "/day/contribute");
        on(r -> {
            Map<String, Object> u = me(r);
            List<Object> l = new ArrayList<>();
            // The app's TaskInfo rows (id = the app's task id, which a tap opens); task_cate 1 daily, 3 new-user tasks.
            for (Object t : L(seed.get("day_tasks"))) {
                Map<String, Object> c = m(t);
                if (r.p("task_cate") != null && !r.p("task_cate").equals(s(c, "cate"))) continue;
                l.add(o("id", c.get("id"), "record_id", c.get("id"), "title", c.get("title"), "icon", "~/img/task_" + c.get("id") + ".png",
                        "reward_title", "+" + c.get("u") + "U币", "btn_title", "去完成", "daily_desc", c.get("content"),
                        "is_complete", u.containsKey("task_" + c.get("id")) ? 2 : 0));
            }
            return o("list", l);
        }, "/live/room/task_list");
        on(r -> {
            throw new Err(100, "任务还未完成");
        }, "/live/room/task_reward");

        // ---- counts and red dots ----
        on(r -> {
            String me = uid(r);
            return o("like", who("like", me).size(), "liked", who("like", me).size(), "visit", who("visit", me).size(),
                    "my_apply_count", mine("apply", me).size(), "count_friend", mine("friend", me).size(),
                    "friend_apply_count", who("apply", me).size(), "is_voice_red_point", 0);
        }, "/user/count");
        on(r -> {
            String me = uid(r);
            return o("count_friend", mine("friend", me).size(), "friend_apply_count", who("apply", me).size(),
                    "my_apply_count", mine("apply", me).size(), "friend_ask_count", who("apply", me).size());
        }, "/user/friend/count");

        // ---- home: cards, likes, passes, visits ----
        // Page 1 makes the user's list of unseen ids and later pages go through that list, so that the cards liked or
        // passed meanwhile don't shift the next pages past ids never shown.
        Map<String, List<Object>> homeIds = new HashMap<>();
        on(r -> {
            String me = uid(r);
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> u : matches(me)) {
                String id = s(u, "uid");
                if (has("like", me, id) || has("pass", me, id)) continue;
                if (!r.p("abode", "").isEmpty() && !inPlaces(s(u, "abode"), r.p("abode"))) continue;
                String[] ages = r.p("age", "").split("~");
                if (ages.length == 2 && (age(u) < Integer.parseInt(ages[0].trim()) || age(u) > Integer.parseInt(ages[1].trim()))) continue;
                if (!r.p("education", "").isEmpty() && !Arrays.asList(r.p("education").split(",")).contains(s(u, "education"))) continue;
                ids.add(id);
            }
            if (r.i("page", 1) > 1 && homeIds.containsKey(me)) ids = homeIds.get(me);
            else homeIds.put(me, ids);
            // a non-member (all are, here) who has liked or passed the day's cards waits until midnight
            long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(), used = 0;
            for (String k : new String[]{"like", "pass"}) used += rel(k, me).values().stream().filter(t -> t >= today).count();
            String wait = used < ((Number) seed.get("home_cards_a_day")).longValue() ? "" : String.valueOf(today + 86400 - now());
            return o("users", page(r, ids), "control_time", wait, "is_edit", 0);
        }, "/user/cache/ids");
        H detail = r -> {
            String me = uid(r), id = other(r);
            if (!me.equals(id)) put("visit", me, id);
            return info(users.get(id), me);
        };
        on(detail, "/user/cache/detail", "/user/detail", "/user/info", "/user_info");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (String each : r.p("uids", r.p("uid", "")).split(",")) {
                String id = each.trim();
                if (users.containsKey(id)) l.add(info(users.get(id), me));
                // the service accounts of the chats (the matchmaker): their name and avatar
                for (Object a : L(seed.get("im_accounts"))) if (s(m(a), "uid").equals(id)) l.add(o("user", m(a)));
            }
            return l;
        }, "/user/index");
        on(r -> {
            String me = uid(r), id = other(r);
            if ("1".equals(r.p("is_feel"))) put("pass", me, id);
            else put("visit", me, id);
            return list();
        }, "/user/cache/add_visit");
        on(r -> {
            String me = uid(r);
            for (String id : r.p("uids", "").split(",")) if (users.containsKey(id.trim()) && !id.trim().equals(me)) put("visit", me, id.trim());
            return list();
        }, "/user/add_home_view");
        on(r -> like(uid(r), other(r)), "/user/like_new", "/user/like_choices", "/user/cache/like");
        on(r -> {
            // /user/like toggles: again for a liked user it ends the like (解除喜欢 of the lists, 取消心动 of the profile)
            String me = uid(r), id = other(r);
            if (rel("like", me).remove(id) == null) return like(me, id);
            return o("each_like", false, "is_matched", false, "like_match_num", mine("like", me).stream().filter(x -> has("like", x, me)).count(), "msg", "已取消喜欢");
        }, "/user/like");
        on(r -> {
            String me = uid(r), id = other(r);
            rel("like", me).remove(id);
            put("pass", me, id);
            return list();
        }, "/user/unlike", "/user/pass");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : matches(me))
                l.add(o("uid", u.get("uid"), "name", u.get("name"), "avatar", u.get("avatar"), "num", "1", "first_data", s(u, "about_me"),
                        "isSelected", has("like", me, s(u, "uid"))));
            return o("content", list("今日为你精选", "喜欢就收藏TA吧"), "list", l);
        }, "/user/choices_list");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : matches(me)) {
                Map<String, Object> f = flat(u, me);
                // A pick's first_data is the card's line of facts, as a JSON array of strings.
                m(f.get("ext")).put("first_data", Json.write(list(age(u) + "岁", s(u, "education"), s(u, "abode")), ""));
                l.add(f);
            }
            return o("list", page(r, l));
        }, "/user/selected_list");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : matches(me)) if (l.size() < 4) l.add(o("uid", Integer.parseInt(s(u, "uid")), "avatar", u.get("avatar")));
            return o("user_list", l, "view_count", who("visit", me).size());
        }, "/user/four_recommend");
        on(r -> {
            String me = uid(r);
            return o("list", page(r, timed(mine("like", me), "like", me, false, me)));
        }, "/user/new_likes");
        on(r -> {
            String me = uid(r);
            return o("list", page(r, timed(mine("pass", me), "pass", me, false, me)));
        }, "/user/feel_list");
        on(r -> {
            other(r);
            return noCoins(r);
        }, "/user/give_flower", "/user/super_like");
        on(this::noCoins, "/user/deduct_coin", "/u/giving", "/msg/top_charge", "/user/buy_chat_card");
        on(r -> o("to_uid", r.p("to_uid", ""), "avater", s(users.get(r.p("to_uid", "")), "avatar"), "grender", s(users.get(r.p("to_uid", "")), "gender"),
                "coin", 0, "is_first", 1, "is_vip", 0, "heart_beat_vip", 0, "member_fees_status", 0, "member_num", "0", "normal_member_fees_status", 0,
                "normal_num", "0", "withdraw_num", 0, "super_like_num", 0, "def_msg", "很高兴认识你", "button_name", "开通会员", "content", "开通会员可使用该功能"),
                "/user/withdraw/info", "/user/super_like/info");
        on(this::notVip, "/user/withdraw", "/user/welfare/draw", "/user/hot_bomb/setting", "/user/avatar/setting", "/user/self_top");
        on(r -> {
            String me = uid(r), id = r.p("target_uid", r.p("to_uid", r.p("uid", "")));
            user(id);
            put("shield", me, id);
            return list();
        }, "/user/shield", "/user/interest");
        on(r -> list(), "/user/home_panel", "/event_popups", "/user/float_control");
        // The pop-up due on the home or me tab (type 0: none): the privacy consent is kept on the device, no update is out
        // (configs' new_version), avatars pass at once, and coupons, gifts and VIP come with payments, never made here.
        on(r -> o("type", 0, "data", ""), "/app_dialog");
        on(r -> {
            // A member's gift of the month: the props (type: the prop's id); taking them (/user/welfare/draw) is for members.
            me(r);
            List<Object> l = new ArrayList<>();
            for (Object p : L(seed.get("props")))
                l.add(o("icon", m(p).get("pic"), "title", m(p).get("title"), "content", m(p).get("desc"), "desc", "价值" + m(p).get("coin") + "U币", "type", m(p).get("id")));
            return o("title", "会员月礼", "subtitle", "会员每月可领取以下道具", "list", l);
        }, "/user/vip_month_gift/list");
        on(r -> {
            // The MBTI test is a web page that the stand-in does not serve, so no one has a result.
            other(r);
            return o("me", null, "other", null, "match", 0, "match_text", "");
        }, "/user/mbti_result");

        // ---- blacklist, not interested, online reminders ----
        on(r -> {
            String me = uid(r), id = other(r);
            put("black", me, id);
            rel("like", me).remove(id);
            rel("friend", me).remove(id);
            rel("friend", id).remove(me);
            return list();
        }, "/user/black");
        on(r -> {
            rel("black", uid(r)).remove(other(r));
            return list();
        }, "/user/black_del");
        on(r -> page(r, timed(mine("black", uid(r)), "black", uid(r), false, uid(r))), "/user/blacklist");
        on(r -> page(r, timed(mine("shield", uid(r)), "shield", uid(r), false, uid(r))), "/user/interests");
        on(r -> {
            rel("shield", uid(r)).remove(other(r));
            return list();
        }, "/user/interest_del");
        on(r -> page(r, timed(mine("remind", uid(r)), "remind", uid(r), false, uid(r))), "/user/online/remind/users");
        on(r -> {
            String me = uid(r), id = other(r);
            if (r.path.endsWith("del")) rel("remind", me).remove(id);
            else put("remind", me, id);
            return list();
        }, "/user/online/remind/del", "/user/online/remind/add");

        // ---- like tab: who liked me, visitors, mutual, fans ----
        on(r -> {
            String me = uid(r);
            List<String> l = who("like", me);
            return o("liked", l.size(), "list", page(r, timed(l, "like", me, true, me)));
        }, "/user/new_liked");
        on(r -> {
            String me = uid(r);
            List<String> l = who("visit", me);
            return o("visit", String.valueOf(l.size()), "lately_visit", String.valueOf(l.size()), "repeat_visit", "0",
                    "list", page(r, timed(l, "visit", me, true, me)));
        }, "/user/new_visited");
        on(r -> page(r, timed(who("visit", uid(r)), "visit", uid(r), true, uid(r))), "/user/visited", "/live/visit_list");
        on(r -> {
            String me = uid(r);
            List<Object> av = new ArrayList<>();
            for (String id : who("visit", me)) av.add(users.get(id).get("avatar"));
            return o("again_avatars", av, "city_avatars", av, "again_count", av.size(), "city_count", av.size());
        }, "/user/visited_total");
        on(r -> {
            String me = uid(r);
            List<String> mutual = new ArrayList<>();
            for (String id : mine("like", me)) if (has("like", id, me)) mutual.add(id);
            return o("mutual_num", mutual.size(), "list", page(r, timed(mutual, "like", me, false, me)));
        }, "/user/mutual_list");
        on(r -> page(r, timed(who("like", uid(r)), "like", uid(r), true, uid(r))), "/user/liked");
        on(r -> page(r, timed(mine("like", uid(r)), "like", uid(r), false, uid(r))), "/user/likes");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (String id : r.path.equals("/live/fans") ? who("like", uid(r)) : mine("like", uid(r))) l.add(flat(user(id), uid(r)));
            return page(r, l);
        }, "/live/fans", "/live/stars");
        on(r -> {
            String me = uid(r);
            List<Object> av = new ArrayList<>();
            for (String id : who("like", me)) av.add(users.get(id).get("avatar"));
            return av;
        }, "/user/liked_avatar");
        on(r -> {
            String me = uid(r);
            List<String> l = new ArrayList<>(mine("friend", me));
            for (String id : mine("like", me)) if (!l.contains(id)) l.add(id);
            List<Object> out = new ArrayList<>();
            for (String id : l) out.add(flat(users.get(id), me));
            return page(r, out);
        }, "/user/talk/users", "/dynamics/remind/list");

        // ---- friends and groups ----
        on(r -> {
            String me = uid(r), id = other(r);
            if (me.equals(id)) throw new Err(1005, "不能添加自己为好友");
            if (has("friend", me, id)) throw new Err(100, "你们已经是好友了");
            if (r.p("org") != null && !has("apply", id, me)) return noCoins(r); // the add-friend dialog's request comes with its priced gift
            if (has("apply", id, me)) {
                put("friend", me, id);
                put("friend", id, me);
                rel("apply", id).remove(me);
            } else put("apply", me, id);
            return list();
        }, "/user/friend/add");
        on(r -> {
            String me = uid(r), id = other(r);
            if (!has("apply", id, me)) throw new Err(100, "好友申请不存在");
            rel("apply", id).remove(me);
            put("friend", me, id);
            put("friend", id, me);
            return list();
        }, "/user/friend/agree");
        on(r -> {
            String me = uid(r), id = other(r);
            rel("apply", id).remove(me);
            rel("friend", me).remove(id);
            rel("friend", id).remove(me);
            return list();
        }, "/user/friend/del", "/user/friend/refuse");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (String id : mine("friend", uid(r))) l.add(flat(users.get(id), uid(r)));
            return page(r, l);
        }, "/user/friend/list");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (String id : "1".equals(r.p("cate")) ? mine("apply", uid(r)) : who("apply", uid(r))) l.add(flat(users.get(id), uid(r)));
            return page(r, l);
        }, "/user/friend/apply_list");
        on(r -> {
            String me = uid(r);
            Map<String, Object> g = o("id", ++seq, "tid", String.valueOf(seq), "name", r.p("name", "我的群聊"), "owner", me, "notice", r.p("notice", ""),
                    "members", list(me), "mute", 0, "created", now());
            for (String id : r.p("uids", "").split(",")) if (users.containsKey(id.trim())) L(g.get("members")).add(id.trim());
            groups.add(g);
            return group(g, me);
        }, "/group/create");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : groups) if (r.path.equals("/group/list") || L(g.get("members")).contains(me)) l.add(group(g, me));
            return l;
        }, "/group/my_list", "/group/list");
        on(r -> {
            Map<String, Object> g = grp(r);
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Object id : L(g.get("members"))) if (!id.equals(g.get("owner"))) l.add(flat(users.get(String.valueOf(id)), me));
            return o("group", o("group_id", g.get("id"), "title", g.get("name"), "icon", "~/img/group_" + g.get("id") + ".png", "notice", g.get("notice")),
                    "manageUser", flat(users.get(s(g, "owner")), me), "userList", l, "msgTip", L(g.get("tipOff")).contains(me) ? 0 : 1);
        }, "/group/detail");
        on(r -> {
            Map<String, Object> g = grp(r);
            for (String k : new String[]{"name", "notice", "avatar"}) if (r.p(k) != null) g.put(k, r.p(k));
            if (r.p("title") != null) g.put("name", r.p("title")); // 群设置's 保存 sends the name as title
            return list();
        }, "/group/update");
        on(r -> {
            // 群设置's 消息提醒, each member's own: settingStatus 0 switches them off, 1 on again (on until switched off)
            List<Object> off = L(grp(r).computeIfAbsent("tipOff", k -> new ArrayList<>()));
            off.remove(uid(r));
            if ("0".equals(r.p("settingStatus"))) off.add(uid(r));
            return list();
        }, "/group/msg_setting");
        on(r -> {
            // 群成员's 禁言 / 取消禁言 by the owner: the member's uid joins or leaves the group's muted list
            Map<String, Object> g = grp(r);
            String id = r.p("uid", "");
            if (!uid(r).equals(g.get("owner"))) throw new Err(100, "只有群主可以禁言");
            if (!L(g.get("members")).contains(id)) throw new Err(100, "不是群成员");
            List<Object> muted = L(g.computeIfAbsent("muted", k -> new ArrayList<>()));
            muted.remove(id);
            if ("1".equals(r.p("muteStatus"))) muted.add(id);
            return list();
        }, "/group/mute");
        on(r -> {
            Map<String, Object> g = grp(r);
            String me = uid(r);
            if (r.path.endsWith("del_group")) {
                if (!me.equals(g.get("owner"))) throw new Err(100, "只有群主可以解散群聊");
                groups.remove(g);
            } else if (r.path.endsWith("exit_group")) L(g.get("members")).remove(me);
            else L(g.get("members")).removeAll(Arrays.asList(r.p("uids", r.p("uid", "")).split(",")));
            return list();
        }, "/group/del_group", "/group/exit_group", "/group/del_user");
        on(r -> {
            // the members besides the owner, whom the app puts first itself (as /group/detail's manageUser)
            Map<String, Object> g = grp(r);
            List<Object> l = new ArrayList<>();
            for (Object id : L(g.get("members"))) if (!id.equals(g.get("owner"))) l.add(member(g, id, uid(r)));
            return page(r, l);
        }, "/group/user_list");
        on(r -> {
            // the group's members whose ID is the keywords or whose name holds them
            String k = r.p("keywords", "").trim();
            List<Object> l = new ArrayList<>();
            Map<String, Object> g = grp(r);
            for (Object id : L(g.get("members"))) {
                Map<String, Object> u = users.get(String.valueOf(id));
                if (!k.isEmpty() && (s(u, "uid").equals(k) || s(u, "name").contains(k))) l.add(member(g, id, uid(r)));
            }
            return l;
        }, "/group/search_user");

        // ---- trends ----
        on(r -> {
            String me = uid(r), g = r.p("gender", "");
            // 3 is the feed's 男生、女生 (DynamicHomeFragment's filterAll)
            return trendList(r, me, d -> g.isEmpty() || "0".equals(g) || "3".equals(g) || s(users.get(s(d, "uid")), "gender").equals("1".equals(g) ? "男" : "2".equals(g) ? "女" : g));
        }, "/dynamics/v2/list");
        on(r -> {
            String me = uid(r), who = r.p("uid", r.p("to_uid", "")), t = r.p("type", "");
            return trendList(r, me, d -> (who.isEmpty() || who.equals(s(d, "uid"))) && (t.isEmpty() || "0".equals(t) || t.equals(s(d, "type"))
                    || ("2".equals(t) && !s(d, "video").isEmpty())));
        }, "/dynamics/list");
        on(r -> {
            String me = uid(r);
            return trendList(r, me, d -> me.equals(s(d, "uid")));
        }, "/dynamics/owners");
        on(r -> {
            String me = uid(r);
            if (r.p("content", "").trim().isEmpty() && r.p("img", "").isEmpty() && r.p("video", "").isEmpty() && r.p("voice", "").isEmpty())
                throw new Err(100, "请输入动态内容");
            List<Object> imgs = new ArrayList<>();
            for (String p : r.p("img", "").split(",")) if (!p.trim().isEmpty()) imgs.add(norm(p.trim()));
            // a video trend's img is the video's cover (AsyncPublishTrendsContext), not a photo
            Object cover = r.p("video", "").isEmpty() || imgs.isEmpty() ? "" : imgs.remove(0);
            Map<String, Object> d = o("id", ++seq, "uid", me, "content", r.p("content", "").trim(), "images", imgs, "cover", cover, "t_id", r.i("t_id", 0),
                    "created", now(), "address", r.p("address", ""), "type", r.i("type", r.i("cate", 1)), "video", norm(r.p("video", "")),
                    "voice", norm(r.p("voice", "")), "remind", r.p("remind", ""), "anonymous", "true".equals(r.p("anonymous")) || "1".equals(r.p("anonymous")),
                    "votes", list(), "success_start_time", r.p("success_start_time", ""), "success_ending", r.p("success_ending", ""));
            // a happiness story (its start date and stage) is listed under type 6
            if (!r.p("success_start_time", "").isEmpty() && r.p("type") == null) d.put("type", 6);
            // a voice trend's length is the uploaded clip's (the app's recorder writes AAC in ADTS frames)
            if (!s(d, "voice").isEmpty()) d.put("voice_size", adtsSeconds(uploads.get(s(d, "voice").replaceFirst("^~/up/", ""))));
            int k = 0;
            for (String v : r.p("vote", r.p("votes", "")).split(",")) if (!v.trim().isEmpty()) L(d.get("votes")).add(o("id", ++k, "title", v.trim()));
            trends.add(0, d);
            return dyn(d, me);
        }, "/dynamics/add");
        on(r -> dyn(trend(r.p("d_id", r.p("id", ""))), uid(r)), "/dynamics/detail");
        on(r -> {
            String me = uid(r);
            Map<String, Object> d = trend(r.p("d_id", r.p("id", "")));
            if (r.i("page", 1) == 1) return list(dyn(d, me));
            // the pages after the trend hold the others, as the feed pages them (page 2 is the feed's first)
            r.params.put("page", String.valueOf(r.i("page", 1) - 1));
            return trendList(r, me, x -> x != d);
        }, "/dynamics/detail_list");
        for (String k : new String[]{"praise", "step"})
            on(r -> {
                String me = uid(r), id = s(trend(r.p("d_id", "")), "id");
                if (has(k, me, id)) rel(k, me).remove(id);
                else {
                    put(k, me, id);
                    notices.add(o("type", k, "from", me, "d_id", id, "created", now()));
                }
                return list();
            }, "/dynamics/" + k);
        on(r -> {
            String me = uid(r);
            Map<String, Object> d = trend(r.p("d_id", ""));
            if (!me.equals(s(d, "uid"))) throw new Err(100, "只能删除自己的动态");
            trends.remove(d);
            comments.removeIf(c -> s(c, "d_id").equals(s(d, "id")));
            return list();
        }, "/dynamics/del");
        on(r -> {
            put("hide", uid(r), other(r));
            return list();
        }, "/dynamics/not_user");
        on(r -> {
            String me = uid(r), id = s(trend(r.p("d_id", "")), "id"), side = r.p("pk_type", "");
            List<Object> l = new ArrayList<>();
            // a PK's side (pk_type) lists the viewpoints posted on it
            for (Map<String, Object> c : comments) if (id.equals(s(c, "d_id")) && (side.isEmpty() || side.equals(s(c, "pk_type")))) l.add(cmt(c, me));
            return page(r, l);
        }, "/dynamics/comments");
        on(r -> {
            String me = uid(r);
            Map<String, Object> d = trend(r.p("d_id", ""));
            String content = r.p("comment_content", r.p("content", "")).trim();
            if (content.isEmpty()) throw new Err(100, "请输入评论内容");
            // a reply names the comment it answers (c_id); its writer is the target
            String cid = r.p("c_id", ""), to = comments.stream().filter(x -> s(x, "id").equals(cid)).map(x -> s(x, "uid")).findFirst().orElse(r.p("to_uid", ""));
            Map<String, Object> c = o("id", ++seq, "d_id", d.get("id"), "uid", me, "to_uid", users.containsKey(to) ? to : "", "content", content, "created", now(),
                    "pk_type", r.p("pk_type", ""));
            comments.add(c);
            notices.add(o("type", "comment", "from", me, "d_id", s(d, "id"), "content", content, "created", now()));
            return cmt(c, me);
        }, "/dynamics/comment");
        on(r -> {
            String me = uid(r), id = r.p("cid", r.p("c_id", r.p("id", "")));
            Map<String, Object> c = comments.stream().filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> new Err(100, "评论不存在"));
            if (!me.equals(s(c, "uid")) && !me.equals(s(trend(s(c, "d_id")), "uid"))) throw new Err(100, "只能删除自己的评论");
            comments.remove(c);
            return list();
        }, "/dynamics/comment_del");
        for (String k : new String[]{"praise", "step"})
            on(r -> {
                String me = uid(r), id = r.p("cid", r.p("c_id", r.p("id", "")));
                if (comments.stream().noneMatch(x -> s(x, "id").equals(id))) throw new Err(100, "评论不存在");
                if (has("c" + k, me, id)) rel("c" + k, me).remove(id);
                else put("c" + k, me, id);
                return list();
            }, "/dynamics/comment/" + k);
        on(r -> {
            String me = uid(r);
            Map<String, Object> d = trend(r.p("d_id", ""));
            String v = r.p("vote_id", r.p("id", ""));
            for (Object x : L(d.get("votes"))) rel("voted", s(d, "id") + "#" + m(x).get("id")).remove(me);
            List<Object> votes = L(d.get("votes"));
            int idx = r.i("vote_id", -1);
            Object vid = idx >= 0 && idx < votes.size() ? m(votes.get(idx)).get("id") : v;
            put("voted", s(d, "id") + "#" + vid, me);
            return list();
        }, "/dynamics/vote");
        on(r -> {
            String me = uid(r);
            Map<String, Object> d = trend(r.p("d_id", ""));
            if (d.get("pk") == null) throw new Err(100, "该动态不是观点PK");
            rel("pk", me).keySet().removeIf(k -> k.startsWith(s(d, "id") + "#"));
            put("pk", me, s(d, "id") + "#" + ("1".equals(r.p("pk_type")) ? 1 : 0));
            return list();
        }, "/dynamics/pk");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (int k = notices.size() - 1; k >= 0; k--) {
                Map<String, Object> n = notices.get(k);
                if (n.get("d_id") == null || me.equals(n.get("from"))) continue;
                Map<String, Object> d = trends.stream().filter(x -> s(x, "id").equals(s(n, "d_id"))).findFirst().orElse(null);
                if (d == null || !me.equals(s(d, "uid"))) continue;
                Map<String, Object> dn = dyn(d, me), dy = m(dn.get("dynamics"));
                // a text-only trend is the row's text case (ImageVideo 0), not a picture (1)
                if (L(d.get("images")).isEmpty() && Integer.valueOf(1).equals(dy.get("ImageVideo"))) dy.put("ImageVideo", 0);
                l.add(o("user", flat(users.get(s(n, "from")), me), "dynamics", dn, "anonymous", false,
                        "msg", o("msg_id", k + 1, "type", "praise".equals(n.get("type")) ? 1 : "comment".equals(n.get("type")) ? 2 : 0,
                                "content", s(n, "content"), "create_time", n.get("created"))));
            }
            return page(r, l);
        }, "/dynamics/msg/list");
        on(r -> o("name", "匿名用户" + (uid(r).hashCode() % 100 + 100) % 100, "avatar", "~/img/anonymous.png", "anonymous_name", "匿名用户"), "/dynamics/anonymous");
        on(r -> {
            // the places near the user: the seed's places of the city (province) of the user's abode
            List<Object> pois = new ArrayList<>();
            for (Object n : L(m(seed.get("places")).get(s(me(r), "abode").split("-")[0]))) pois.add(o("name", n));
            return o("province", "北京", "city", "北京市", "district", "朝阳区", "address", "北京市朝阳区", "street", "", "adcode", "110105", "pois", pois);
        }, "/near_geo");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object t : L(seed.get("topics"))) l.add(topicType(m(t)));
            return page(r, l);
        }, "/dynamics/topic/ls");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object t : L(seed.get("topics"))) l.add(topicAll(m(t), uid(r)));
            return l;
        }, "/dynamics/topic_hot", "/dynamics/topic_list", "/prefecture");
        on(r -> {
            for (Object t : L(seed.get("topics"))) if (String.valueOf(m(t).get("t_id")).equals(r.p("t_id", r.p("id", "")))) return topicAll(m(t), uid(r));
            throw new Err(100, "话题不存在");
        }, "/dynamics/topic");
        on(r -> {
            String t = r.p("t_id", r.p("id", ""));
            return trendList(r, uid(r), d -> s(d, "t_id").equals(t));
        }, "/dynamics/topic/dynamics");
        on(r -> {
            // the topic with the most trends, and how many users posted in it
            Map<String, Object> hot = null;
            for (Object t : L(seed.get("topics"))) if (hot == null || num(s(topicType(m(t)), "create_number")) > num(s(topicType(hot), "create_number"))) hot = m(t);
            String t = String.valueOf(hot.get("t_id"));
            return o("t_id", hot.get("t_id"), "title", hot.get("title"), "part_str", trends.stream().filter(d -> s(d, "t_id").equals(t)).map(d -> s(d, "uid")).distinct().count() + "人参与");
        }, "/dynamics/topic/recommend");
        on(r -> {
            // the trends' service agreement is shown (status 1) before the user's first trend
            String me = uid(r);
            return o("status", trends.stream().anyMatch(d -> me.equals(s(d, "uid"))) ? 0 : 1);
        }, "/dynamics/notice");
        on(r -> {
            String me = uid(r);
            reports.add(o("from", me, "path", r.path, "params", new LinkedHashMap<>(r.params), "created", now()));
            return list();
        }, "/user/inform", "/dynamics/inform", "/dynamics/inform/comment");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object a : L(seed.get("articles"))) {
                Map<String, Object> c = new LinkedHashMap<>(m(a));
                c.put("category", o("title", c.get("category")));
                c.put("click_num", 0); // no article page is served here, so none was read
                l.add(c);
            }
            return page(r, l);
        }, "/emotional/list");
        on(r -> {
            uid(r);
            List<Object> l = new ArrayList<>();
            for (Object g : tagGroups(list(), false)) l.add(g);
            return o("list", l);
        }, "/user/hobby_tags/hot_list");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object g : tagGroups(list(), false)) if (r.p("pid") == null || String.valueOf(m(g).get("pid")).equals(r.p("pid"))) l.addAll(L(m(g).get("tag")));
            return o("list", page(r, l));
        }, "/user/hobby_tags/hot_list_more");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : matches(me)) {
                boolean keep = r.p("pid") == null;
                for (Object id : L(u.get("tags"))) keep |= String.valueOf(id).startsWith(r.p("pid", "x"));
                if (keep) l.add(flat(u, me));
            }
            return o("list", page(r, l));
        }, "/user/hobby_tags/user_list");
        on(r -> {
            String me = uid(r);
            Map<String, Object> t = tagById(r.p("tid", ""));
            List<Object> l = usersWithTag(t.get("id"), me);
            return o("count", String.valueOf(l.size()), "is_choose", L(users.get(me).get("tags")).contains(t.get("id")) ? "1" : "0", "list", page(r, l), "tags", t);
        }, "/user/hobby/tags/user");
        on(r -> o("pic", list("~/img/tagbg_1.png", "~/img/tagbg_2.png", "~/img/tagbg_3.png")), "/user/hobby_tags/rand");
        on(r -> {
            me(r);
            if (r.p("title", "").trim().isEmpty()) throw new Err(100, "请输入标签名称");
            // a custom tag joins its group's list, with the picture that was chosen for it
            for (Object g : L(seed.get("tag_groups"))) {
                if (!String.valueOf(m(g).get("pid")).equals(r.p("pid"))) continue;
                List<Object> tl = L(m(g).get("tags"));
                Map<String, Object> t = o("id", (Integer) m(g).get("pid") * 100 + tl.size() + 1, "title", r.p("title").trim(), "bg_icon", r.p("bg_icon", ""));
                tl.add(t);
                return o("id", t.get("id"));
            }
            throw new Err(100, "标签类别不存在");
        }, "/user/hobby_tags/add");
        on(r -> o("pic", "~/img/boss_mate.png", "title_tag", "优质会员视频", "video_list_url", "", "view_count", 128), "/msg/boss/mate");
        on(r -> {
            // the boss videos (the trends tab's and the boss screen's): the app's Images rows, one per video trend
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : trends) if (!s(d, "video").isEmpty()) list.add(bossVideo(d));
            return o("count", list.size(), "list", page(r, list));
        }, "/msg/boss/video_list", "/msg/boss/video");
        on(r -> {
            Map<String, Object> d = trend(r.p("id", ""));
            if (s(d, "video").isEmpty()) throw new Err(100, "视频不存在");
            return o("info", bossVideo(d));
        }, "/msg/video/detail");

        // ---- banners, events, zones ----
        on(r -> {
            if (r.i("banner_region", 0) != 5) {
                // the events as the 活动 list and the banners read them: type 0 opens the event's page; start_time in seconds (event_time is China time)
                List<Object> l = new ArrayList<>();
                for (Object e : L(seed.get("events"))) {
                    Map<String, Object> ev = new LinkedHashMap<>(m(e));
                    ev.put("type", 0);
                    ev.put("start_time", java.time.LocalDateTime.parse(s(ev, "event_time").replace(' ', 'T')).toEpochSecond(java.time.ZoneOffset.ofHours(8)));
                    l.add(ev);
                }
                return page(r, l);
            }
            // the offline list's banner (region 5): each party with its picture; a tap opens its page (type 0, the party's H5 page)
            List<Object> l = new ArrayList<>();
            for (Object e : L(seed.get("events"))) {
                Map<String, Object> ev = m(e);
                l.add(o("id", ev.get("id"), "title", ev.get("title"), "content", ev.get("content"), "type", 0, "banner_region", "5",
                        "live_banner_pic", ev.get("event_image"), "event_url", "~/app/actDetail?id=" + ev.get("id"), "route_path", ""));
            }
            return page(r, l);
        }, "/event");
        on(r -> {
            // the events as the app's offline parties (OfflineBean): the event, its kind and picture, and the official host
            List<Object> l = new ArrayList<>();
            for (Object e : L(seed.get("events"))) {
                Map<String, Object> ev = m(e);
                l.add(o("party", o("party_id", ev.get("id"), "theme", ev.get("title"), "begin_time", ev.get("event_time") + ":00", "address", ev.get("event_abode"),
                        "tags", list(), "type_color", ""), "party_type", o("id", ev.get("type"), "title", ev.get("content"), "share_pic", ev.get("event_image")),
                        "user", o("uid", m(seed.get("configs")).get("im_system_user_uid"), "name", "官方活动", "avatar", "~/img/host.png", "gender", 0)));
            }
            return o("list", page(r, l));
        }, "/follow_me/party_list");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (Object p : L(seed.get("prefectures"))) l.add(zone(m(p), me));
            return o("list", l, "prefecture_count", 0, "prefecture_total", list());
        }, "/prefecture/list");
        on(r -> {
            String me = uid(r);
            for (Object p : L(seed.get("prefectures"))) if (String.valueOf(m(p).get("pid")).equals(r.p("pid", r.p("id", "1")))) return zone(m(p), me);
            throw new Err(100, "专区不存在");
        }, "/prefecture/details");
        on(r -> {
            String me = uid(r), pid = r.p("prefecture_id", r.p("pid", "1"));
            return o("list", page(r, zoneChat(pid, me)), "is_prefecture", 0, "top", zoneTop(pid, me));
        }, "/user/prefecture/chat_list");
        on(r -> zoneTop(r.p("prefecture_id", r.p("pid", "1")), uid(r)), "/user/prefecture/chat_top");
        on(r -> {
            Map<String, Object> c = m(seed.get("configs"));
            return o("prefecture_pop_title", c.get("prefecture_vip_pop_title"), "prefecture_pop_content", c.get("prefecture_vip_pop_content"),
                    "prefecture_pop_pic", c.get("prefecture_vip_pop_pic"));
        }, "/prefecture/vip_dialog");
        // Joining a zone takes membership, which is never paid here.
        on(okAuth, "/user/prefecture/my");
        on(r -> {
            put("looked", uid(r), other(r));
            return list();
        }, "/user/prefecture/looked");
        on(r -> {
            me(r);
            throw new Err(-408, "专区仅对会员开放");
        }, "/user/prefecture/chat");
        on(r -> o("id", 0, "title", "", "content", "", "pic", "", "is_show", 0), "/u/zero_element_popup");
        on(r -> {
            // the frog after the check-in offers the exposure card of the props for U-coins (type 1: its package id)
            Map<String, Object> card = m(L(seed.get("props")).get(0));
            return o("easter_egg", false, "benefit", o("type", 1, "pkg_id", String.valueOf(card.get("id")), "frog_url", "~/img/frog.png",
                    "desc_urls", list("~/img/frog_" + card.get("id") + ".png", "~/img/frog_" + card.get("id") + "_bought.png"), "event_url", ""));
        }, "/user/frog_dialog");

        // ---- messages ----
        on(r -> {
            int n = who("visit", uid(r)).size();
            return n > 0 ? o("jumpType", 2, "picUrl", "~/img/top_news.png", "subTitle", n + "人看过你", "title", "最近访客")
                    : o("jumpType", 3, "picUrl", "~/img/top_news.png", "subTitle", "红娘帮你牵线", "title", "帮我约Ta");
        }, "/msg/top_news");
        on(r -> o("type", 0), "/user/msg_float");
        on(r -> o("is_subscribe", "0"), "/user/get_official");
        on(r -> o("status", 1, "list", list()), "/msg/love_manager");
        // the butler's introduction: agree (action 1) needs my WeChat ID; the answer's status is the choice made
        on(r -> {
            int action = r.i("action", 1);
            if (action == 1 && s(me(r), "wechat").isEmpty()) throw new Err(2018, "请先填写微信号");
            return o("status", action == 1 ? 1 : 2);
        }, "/love_service/pull_strings_action");
        on(r -> {
            String me = uid(r), day = "hi_shown_" + LocalDate.now();
            List<Object> l = new ArrayList<>();
            if (users.get(me).put(day, 1) != null) return l;
            for (Map<String, Object> u : matches(me)) if (!has("hello", me, s(u, "uid")) && !"1".equals(s(u, "chat_is_greet"))) l.add(flat(u, me));
            return page(r, l);
        }, "/user/say_hello/users");
        on(r -> {
            String me = uid(r);
            String ids = r.p("uids", r.p("to_uid", r.p("uid", "")));
            if (ids.isEmpty()) throw new Err(100, "请选择打招呼的人");
            // a receiver whose chat conditions refuse greetings (is_greet) gets none
            for (String id : ids.split(",")) if (users.containsKey(id.trim()) && !"1".equals(s(users.get(id.trim()), "chat_is_greet"))) put("hello", me, id.trim());
            return list();
        }, "/user/say_hello");
        on(r -> {
            Map<String, Object> u = me(r);
            return o("chatContent", s(u, "hello_content").isEmpty() ? L(seed.get("hi_samples")).get(0) : s(u, "hello_content"),
                    "samples", L(seed.get("hi_samples")), "example", L(seed.get("hi_samples")), "content", s(u, "hello_content"));
        }, "/user/say_hello/content", "/user/say_hello_content_edit");
        on(r -> {
            Map<String, Object> u = me(r);
            if (r.p("content", "").trim().isEmpty()) throw new Err(100, "请输入招呼内容");
            u.put("hello_content", r.p("content").trim());
            return list();
        }, "/user/say_hello_content_save");
        on(r -> {
            String me = uid(r), to = r.p("to_uid", "");
            Map<String, Object> t = users.get(to);
            List<Object> liked = new ArrayList<>(who("like", me));
            return o("liked_uid", liked, "s_liked_uid", list(), "is_super_like", false, "is_send_online_msg", false, "online_msg_uid", list(),
                    "is_masking", has("black", me, to) || has("black", to, me), "like_moment_desc", "", "like_moment_endtime", 0, "is_svip", false,
                    "is_vip", false, "he_is_vip", false, "he_is_svip", false, "to_uid", to, "give_flower_uid", list(), "cancel_uid", list(),
                    "online_uid", list(to), "is_to_user_vip", 0, "is_flower", 0, "remaining_gift_num", 0, "is_completeness", t == null ? 0 : 1,
                    "is_use_top", has("top", me, to) ? 1 : 0, "is_play_effect", 0, "today_online", 1, "online", 1, "is_buy_subject", 0);
        }, "/msg/user/relation");
        on(r -> {
            String me = uid(r), to = other(r);
            if (has("black", to, me)) throw new Err(100, "对方已将你拉黑");
            if (!meetsChatLimit(users.get(me), users.get(to))) throw new Err(-406, "你未达到对方设置的聊天条件");
            return o("status", 1, "can_chat", true, "is_friend", has("friend", me, to));
        }, "/user/chat_check", "/user/chat_limit");
        on(r -> {
            Map<String, Object> u = me(r);
            String[] keys = {"has_avatar", "is_auth", "is_real", "education", "car", "house", "is_greet", "vip_intercept", "age", "abode", "annual_income"};
            boolean set = false;
            for (String k : keys) if (r.p(k) != null) { u.put("chat_" + k, r.p(k)); set = true; }
            if (set) u.put("chat_set", true);
            Map<String, Object> out = o("hasSet", Boolean.TRUE.equals(u.get("chat_set")));
            for (String k : keys) out.put(k, s(u, "chat_" + k).isEmpty() ? ("age".equals(k) || "abode".equals(k) || "annual_income".equals(k) ? "" : "0") : s(u, "chat_" + k));
            return out;
        }, "/user/chat/limit");
        on(r -> o("count", 0, "content", "约TA见面吧"), "/user/talk_tips"); // the 牵线 left, as /user/yue_info counts them
        on(r -> {
            String me = uid(r), to = other(r);
            return has("wechat", me, to) ? s(users.get(to), "wechat") : ""; // the peer's ID, empty before a swap
        }, "/user/new_wechat");
        on(r -> {
            String me = uid(r), to = other(r);
            Map<String, Object> t = users.get(to);
            boolean ex = has("wechat", me, to), saved = !s(t, "wechat").isEmpty();
            // is_change as the app reads it: 1 swapped (the ID), -1 a saved ID to unlock with U-coins (masked), 0 none saved: a swap request
            if (!ex && !saved) put("wechat_apply", me, to);
            // coin: the user's U-coin balance, 0 as no payment completes here
            return o("avatar", t.get("avatar"), "avarar", t.get("avatar"), "is_buy", ex ? 1 : 0, "is_change", ex ? 1 : saved ? -1 : 0,
                    "wechat", ex ? s(t, "wechat") : mask(s(t, "wechat")),
                    "coin", "0", "package", o("id", 41, "title", "查看微信", "price", 30, "marketprice", 30));
        }, "/user/wechat_apply");
        on(r -> {
            String me = uid(r), to = other(r);
            put("wechat", me, to);
            put("wechat", to, me);
            return s(users.get(to), "wechat");
        }, "/user/wechat");
        on(r -> {
            rel("wechat_apply", other(r)).remove(uid(r));
            return list();
        }, "/user/refuse_wechat", "/user/contact_exchange_handle");
        // three scoops a day; num is what is left today
        on(r -> o("id", 0, "num", 3 - (int) me(r).getOrDefault("scoops_" + LocalDate.now(), 0), "total", "3",
                "theme", o("id", 1, "title", "说说你的心事")), "/msg/drift_bottle");
        on(r -> {
            Map<String, Object> u = me(r);
            String me = uid(r), day = "scoops_" + LocalDate.now();
            int used = (int) u.getOrDefault(day, 0);
            if (used >= 3) throw new Err(100, "今日捞瓶次数已用完，明天再来吧！");
            for (Map<String, Object> b : bottles)
                if (!me.equals(b.get("uid")) && !Boolean.TRUE.equals(b.get("taken"))) {
                    b.put("taken", true);
                    u.put(day, used + 1);
                    Map<String, Object> t = users.get(s(b, "uid"));
                    List<Object> tags = new ArrayList<>();
                    for (Object id : L(t.get("tags"))) tags.add(tagById(id).get("title"));
                    List<Object> info = new ArrayList<>();
                    for (String v : new String[]{age(t) > 0 ? age(t) + "岁" : "", s(t, "abode"), s(t, "job")}) if (!v.isEmpty()) info.add(v);
                    return o("id", b.get("id"), "uid", Integer.parseInt(s(t, "uid")), "avatar", s(t, "avatar"),
                            "info", info, "tags", tags, "content", b.get("content"));
                }
            throw new Err(100, "海里暂时没有漂流瓶了");
        }, "/msg/scoop_drift");
        on(r -> {
            String me = uid(r);
            if (r.p("content", "").trim().isEmpty()) throw new Err(100, "请写下瓶子里的话");
            bottles.add(o("id", ++seq, "uid", me, "content", r.p("content").trim(), "created", now()));
            return list();
        }, "/msg/throw/drift_bottle");
        on(r -> {
            me(r);
            if (r.p("content", "").trim().isEmpty()) throw new Err(100, "请输入回复内容");
            return list();
        }, "/msg/scoop_drift_response");
        on(r -> {
            // a pin on the chat with to_uid (gold VIP's, behind the app's paid check): kept, and the pins I hold counted
            String me = uid(r), to = other(r);
            put("top", me, to);
            return o("is_top", 1, "num", rel("top", me).size());
        }, "/msg/top_record");
        on(r -> o("is_top", 0, "num", 0), "/msg/get_user_tops");
        // the robot chat: my questions (is_answer 0) and its answers (is_answer 1), kept per user
        on(r -> me(r).computeIfAbsent("robot", k -> new ArrayList<>()), "/robot/list");
        on(r -> o("is_first", 1, "content", "你好，我是智能客服"), "/robot/isFirst");
        on(r -> {
            List<Object> history = L(me(r).computeIfAbsent("robot", k -> new ArrayList<>()));
            String q = r.p("question", r.p("content", "")).trim(), id = r.p("id", "");
            List<Object> answers = new ArrayList<>();
            for (Object x : L(seed.get("questions")))   // no question: the menu of listed questions (answer_type 0)
                if (q.isEmpty() && id.isEmpty() || answers.isEmpty() && (s(m(x), "id").equals(id) || !q.isEmpty() && (q.contains(s(m(x), "title")) || s(m(x), "title").contains(q))))
                    answers.add(o("type", 0, "title", m(x).get("title"), "content", m(x).get("content")));
            if (answers.isEmpty()) answers.add(o("type", 0, "title", "", "content", "抱歉，没有找到相关问题，请换个说法试试。"));
            Map<String, Object> a = o("is_answer", 1, "answer_type", q.isEmpty() && id.isEmpty() ? 0 : 1, "create_time", now(), "question", "", "answers", answers);
            if (!q.isEmpty()) history.add(o("is_answer", 0, "answer_type", 0, "create_time", now(), "question", q, "answers", list()));
            if (!q.isEmpty() || !id.isEmpty()) history.add(a);
            return list(a);
        }, "/robot/question");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object t : L(seed.get("question_types"))) {
                List<Object> qs = new ArrayList<>();
                for (Object x : L(seed.get("questions")))
                    if (s(m(x), "type_id").equals(s(m(t), "id"))) qs.add(o("id", m(x).get("id"), "question", m(x).get("title")));
                l.add(o("type", m(t).get("id"), "name", m(t).get("title"), "questions", qs));
            }
            return l;
        }, "/robot/more/question");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object x : L(seed.get("questions")))
                if (s(m(x), "type_id").equals(r.p("id", r.p("type_id", "")))) l.add(o("id", m(x).get("id"), "question", m(x).get("title")));
            return l;
        }, "/robot/question/list");
        on(r -> o("list", list(), "mu_dong_tu", list()), "/emoji/configs");
        on(r -> o("status", 0, "is_empower", 0, "room_id", ""), "/live/room/status", "/user/is_empower");
        on(r -> {
            String me = uid(r), to = other(r);
            if (!has("like", me, to)) throw new Err(100, "请先喜欢对方");
            notices.add(o("type", "like_msg", "from", me, "to", to, "content", r.p("content", ""), "created", now()));
            return list();
        }, "/user/like/send_msg");
        on(r -> {
            String me = uid(r);
            List<Object> l = new ArrayList<>();
            for (String id : mine("friend", me)) if (r.p("name") == null || s(users.get(id), "name").contains(r.p("name"))) l.add(id);
            return l;
        }, "/user/msg_search");

        // ---- settings and feedback ----
        // Switches: a given status sets the value, none toggles it (the settings screen sends none).
        String[][] switches = {{"/user/set_hide", "visit_invisible", "0"}, {"/user/online/remind_setting", "online_remind", "1"},
                {"/user/say_hello_switch/toggle", "say_hello_switch", "0"}, {"/setting/personalized", "personalized", "1"}};
        for (String[] sw : switches)
            on(r -> {
                Map<String, Object> u = me(r);
                String v = r.p("status", "");
                if (v.isEmpty()) v = "1".equals(set(u, sw[1], sw[2])) ? "0" : "1";
                u.put("set_" + sw[1], v);
                return o("status", v);
            }, sw[0]);
        on(r -> o("avatar_face_match", false, "index_btn", 0, "hide", set(me(r), "visit_invisible", "0")), "/user/setting");
        on(r -> setting(r, "notice_", "dynamic_reply", "dynamic_star", "say_hello", "live_start", "live_city_up", "live_like_up", "visit", "like", "daily", "hot"), "/munotice/setting");
        on(r -> seed.get("feedback_types"), "/user/feedback/type");
        on(r -> {
            String me = uid(r);
            if (r.p("content", "").trim().isEmpty()) throw new Err(100, "请输入反馈内容");
            feedback.add(o("uid", me, "cate", r.p("cate"), "content", r.p("content").trim(), "contract", r.p("contract"), "pic", r.p("pic"), "created", now()));
            return list();
        }, "/user/feedback");
        on(r -> {
            Map<String, Object> u = me(r);
            u.put("closed", "1");
            tokens.values().removeIf(s(u, "uid")::equals);
            return list();
        }, "/user/close");
        // The matchmaker's pop-up before closing the account: no matchmaker works here, none pops up.
        on(r -> o("is_pop", false, "pop", null), "/matchmaker/match_pop");
        // The WeChat-drainage dialog leaves a phone for a matchmaker to call back: kept on the user.
        on(r -> {
            me(r).put("matchmaker_phone", r.p("phone", ""));
            return list();
        }, "/matchmaker/report");
        on(r -> o("status", false), "/user/cancel/member_receive_status", "/user/cancel/white_list_status");
        on(r -> {
            me(r);
            throw new Err(100, "暂不符合领取条件");
        }, "/user/cancel/member_receive");
        on(okAuth, "/user/cancel/white_list_join");

        // ---- uploads ----
        on(r -> {
            List<Object> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                String n = f.getKey(), ext = n.contains(".") ? n.substring(n.lastIndexOf('.')).toLowerCase() : ".jpg";
                String name = (++seq) + ext.replaceAll("[^.a-z0-9]", "");
                uploads.put(name, f.getValue());
                urls.add("~/up/" + name);
            }
            if (urls.isEmpty()) throw new Err(100, "请选择文件");
            return urls;
        }, "/upload", "/upload_h5");

        // ---- paid features: catalogues, orders (never paid), zero balances ----
        on(r -> {
            me(r);
            String type = r.p("type", "");
            List<Object> l = pkgs("46".equals(type) ? "ucoin_packages" : "43".equals(type) ? "yue_packages" : "vip_packages");
            return o("package", l, "priceList", l, "is_trial", false, "identity_count", 1, "u_coin", 0, "u_coin_exp", 0, "u_coin_exp_date", 0,
                    "u_coin_exp_content", "", "vip_center_service_icon", "~/img/vip_icon.png", "svip_center_service_icon", "~/img/svip_icon.png");
        }, "/user/package");
        on(r -> {
            // The date packages' page: 牵线 come with a paid package and none is ever paid here; the pair is me and the user the
            // date is for (empty from the links, which name nobody).
            Map<String, Object> t = users.get(r.p("to_uid", ""));
            return o("count", 0, "banner", list("~/img/yue_banner.png"), "user", flat(me(r), uid(r)), "to_user", flat(t == null ? o() : t, uid(r)));
        }, "/user/yue_info");
        on(r -> {
            // A 牵线 spends one of the count that /user/yue_info gives: 0 here.
            me(r);
            other(r);
            throw new Err(100, "您当前没有牵线次数哦~");
        }, "/user/qianxian");
        on(r -> {
            // Users of the other gender to date, with the success rate (their profile's completeness), and the service's pictures.
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> u : matches(uid(r))) if (l.size() < 3) l.add(o("uid", s(u, "uid"), "name", s(u, "name"), "avatar", s(u, "avatar"),
                    "gender", s(u, "gender"), "age", age(u), "rate", String.valueOf(perfect(u))));
            return o("list", l, "pic", list("~/img/yue_service_1.png", "~/img/yue_service_2.png", "~/img/yue_service_3.png"));
        }, "/user/yue_recommend");
        on(r -> list(o("coin", 10, "bean", 100, "isChoose", 1), o("coin", 50, "bean", 500, "isChoose", 0)), "/ubean/package");
        on(r -> {
            me(r);
            if (r.method.equals("POST")) throw new Err(1003, "U币不足，请充值");
            List<Object> l = pkgs(r.p("type") == null ? "ucoin_packages" : "props");
            return o("u_coin", 0, "u_coin_exp", 0, "u_coin_exp_date", 0, "u_coin_exp_content", "", "package", l, "priceList", l);
        }, "/u/package");
        on(r -> order(r), "/user/order");
        on(r -> {
            // The contract page of the unpaid order (this server's page; no contract is ever signed).
            Map<String, Object> ord = order(r);
            return "~/contract?order_no=" + s(ord, "order_no");
        }, "/user/create_sign_contract");
        // Auto-renewal comes with a signed contract, and none is ever signed here.
        on(r -> {
            me(r);
            return false;
        }, "/user/agreement/query");
        on(r -> {
            me(r);
            // the chosen package, offered for its promotion price (seed) for a day; a package without one has no offer
            for (Object p : pkgs("vip_packages")) {
                Map<String, Object> chosen = m(p);
                if (!s(chosen, "id").equals(r.p("package_id", "")) || s(chosen, "promotion_price").isEmpty()) continue;
                Map<String, Object> offer = new LinkedHashMap<>(chosen);
                offer.put("price", chosen.get("promotion_price"));
                offer.put("huawei_price", chosen.get("promotion_price"));
                return o("end_time", now() + 86400, "original", chosen, "promotion_package", offer, "avatar", "", "is_buy", 0,
                        "is_change", 0, "wechat", "", "coin", "30", "package1", chosen);
            }
            throw new Err(100, "暂无优惠");
        }, "/user/promotion_package");
        on(r -> {
            me(r);
            List<Object> max = new ArrayList<>();
            for (String t : new String[]{"无限喜欢", "查看谁喜欢我", "超级曝光", "聊天置顶"})
                max.add(o("title", t, "tag_title", t, "tag_sub_title", "会员专享", "option_title", "去开通", "content", t, "view_type", 1, "model_url", "", "model_code", "", "is_give", 0));
            return o("max", max, "small", list(), "liked", who("like", uid(r)).size(), "visit", who("visit", uid(r)).size());
        }, "/center/services_new");
        on(r -> {
            me(r);
            return o("gift", L(seed.get("gifts")), "u_coin", 0, "list", L(seed.get("gifts")));
        }, "/u/gifts");
        on(r -> o("result", false, "unlock_chat_gift", m(seed.get("configs")).get("unlock_chat_gift"), "total_chat_gift_num", 0, "surplus_chat_gift_num", 0), "/u/check_giving");
        on(r -> {
            me(r);
            return list();
        }, "/u/record", "/u/user/gift", "/u/gift/record", "/ubean/detail");
        on(r -> o("ubean_num", "0", "live_total_bean", "0", "total_bean", "0"), "/ubean/num");
        on(r -> {
            me(r);
            throw new Err(100, "U豆不足");
        }, "/ubean/exchange");
        on(r -> o("draw_time", 0, "multiple", "1", "percent", "0", "is_new", 0, "exposure_num", 0, "surplus_exposure_num", 0, "is_draw", 0), "/exposure/status");
        on(r -> {
            me(r);
            throw new Err(100, "曝光次数不足，请先购买");
        }, "/exposure/new_draw", "/exposure/use_exposure");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object p : L(seed.get("props"))) l.add(o("id", m(p).get("id"), "title", m(p).get("title"), "desc", m(p).get("desc"), "pic", m(p).get("pic"), "num", 0, "coin", m(p).get("coin")));
            return o("list", l, "logo", "");
        }, "/voice/prop_card/list");
        // Props as the app's DaoJuInfo: images, and path = the route JSON that a tap follows; none is ever owned.
        Function<Object, Map<String, Object>> prop = p -> o("id", m(p).get("id"), "title", m(p).get("title"), "icon", m(p).get("pic"), "list_icon", m(p).get("pic"),
                "coin_icon", m(p).get("pic"), "bg_img_android", m(p).get("pic"), "logo", "", "path", Json.write(o("path", m(p).get("path"), "data", "{}"), null), "jump_status", 0);
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (Object p : L(seed.get("props"))) l.add(prop.apply(p));
            return o("list", l);
        }, "/user/package/prop_list");
        on(r -> {
            List<Object> l = new ArrayList<>();
            for (int cate : new int[]{1, 2}) {
                List<Object> g = new ArrayList<>();
                for (Object p : L(seed.get("props"))) if (((Number) m(p).get("cate")).intValue() == cate) g.add(prop.apply(p));
                l.add(o("cate", cate, "title", cate == 1 ? "热门道具" : "更多道具", "sub_title", cate == 1 ? "提升曝光与聊天机会" : "让更多人看到你", "list", g));
            }
            return o("list", l);
        }, "/user/package/prop");
        on(r -> {
            // Nothing is bought or worn here (U-coins are never paid), so can_use is 0 and no frame is in use.
            me(r);
            List<Object> l = new ArrayList<>();
            for (Object p : L(seed.get("avatar_logos")))
                l.add(o("id", m(p).get("id"), "title", m(p).get("title"), "icon", m(p).get("pic"), "cate", m(p).get("cate"), "can_use", 0,
                        "coin", m(p).get("coin"), "time_limit", m(p).get("days"), "expire_day", ""));
            return o("list", l, "logo", null);
        }, "/user/avatar/logo_list");
        on(r -> {
            // Top days are bought, so none are left: GET shows this month and the next as a calendar, POST refuses.
            Map<String, Object> u = me(r);
            if (r.method.equals("POST")) throw new Err(100, "置顶次数不足");
            List<Object> dates = new ArrayList<>();
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            for (LocalDate mo : new LocalDate[]{first, first.plusMonths(1)}) {
                List<Object> days = new ArrayList<>();
                for (LocalDate d = mo; d.getMonth() == mo.getMonth(); d = d.plusDays(1))
                    days.add(o("date", d.toString(), "week", d.getDayOfWeek().getValue() % 7, "past", d.isBefore(LocalDate.now()), "full", false, "use", false));
                dates.add(o("year", mo.getYear(), "month", mo.getMonthValue(), "days", days));
            }
            return o("ids", list(), "abode", s(u, "abode"), "days", 0, "dates", dates);
        }, "/dynamics/top");
        on(this::noCoins, "/user/avatar/buy");
        // Coupons come with paid packages; none is ever issued here.
        on(r -> {
            me(r);
            return o("valid", list(), "invalid", list());
        }, "/user/coupons");
        on(okAuth, "/user/coupon/last"); // the coupons issued since last_time
        on(okAuth, "/user/avatar/cancel");
        on(r -> {
            String me = uid(r), id = r.p("record_id", "");
            if (id.isEmpty() || !me.equals(r.p("to_uid"))) throw new Err(100, "礼物不存在");
            if (has("flower", me, id)) throw new Err(100, "已经收下了");
            put("flower", me, id);
            return list();
        }, "/user/collect_flower");
    }

    /** Whether a sender meets the anti-harassment settings that the receiver saved (/user/chat/limit). */
    private static boolean meetsChatLimit(Map<String, Object> u, Map<String, Object> t) {
        if (u == null || t == null || !Boolean.TRUE.equals(t.get("chat_set"))) return true;
        if ("1".equals(s(t, "chat_has_avatar")) && s(u, "avatar").isEmpty()) return false;
        String[][] certs = {{"is_real", "real"}, {"is_auth", "identity"}, {"education", "edu"}, {"car", "car"}, {"house", "house"}};
        for (String[] c : certs) if ("1".equals(s(t, "chat_" + c[0])) && auth(u, c[1]) == 0) return false;
        String[] age = s(t, "chat_age").split("~"); // "25~32", "25" (from 25) or "~32" (up to 32)
        if (age[0].matches("\\d+") && age(u) < Integer.parseInt(age[0])) return false;
        if (age.length == 2 && age[1].matches("\\d+") && age(u) > Integer.parseInt(age[1])) return false;
        if (!s(t, "chat_abode").isEmpty() && !s(u, "abode").startsWith(s(t, "chat_abode"))) return false;
        return s(t, "chat_annual_income").isEmpty() || s(t, "chat_annual_income").equals(s(u, "annual_income"));
    }

    /** The album as the app's Photo rows: id (the position), path, is_top. */
    private List<Object> photos(Map<String, Object> u) {
        List<Object> l = new ArrayList<>();
        int k = 0;
        for (Object p : L(u.get("photos")))
            l.add(o("id", k++, "path", p, "url", p, "is_top", L(u.get("top_photos")).contains(p) ? 1 : 0, "status", 1, "type", 0));
        return l;
    }

    private int days(Map<String, Object> u) {
        int n = 0;
        LocalDate d = LocalDate.now();
        if (!u.containsKey("sign_" + d)) d = d.minusDays(1);
        while (u.containsKey("sign_" + d)) { n++; d = d.minusDays(1); }
        return n;
    }

    private Map<String, Object> group(Map<String, Object> g, String me) {
        return o("id", g.get("id"), "tid", g.get("tid"), "name", g.get("name"), "avatar", "~/img/group_" + g.get("id") + ".png", "notice", g.get("notice"),
                "owner", g.get("owner"), "is_owner", me.equals(g.get("owner")) ? 1 : 0, "count", L(g.get("members")).size(), "mute", g.get("mute"));
    }

    /** A member as the group's member lists show them: mute 1 once the owner muted them. */
    private Map<String, Object> member(Map<String, Object> g, Object id, String me) {
        Map<String, Object> f = flat(users.get(String.valueOf(id)), me);
        f.put("mute", L(g.get("muted")).contains(String.valueOf(id)) ? 1 : 0);
        return f;
    }

    private Map<String, Object> grp(StubServer.Req r) {
        String id = r.p("id", r.p("group_id", r.p("tid", "")));
        for (Map<String, Object> g : groups) if (s(g, "id").equals(id) || s(g, "tid").equals(id)) return g;
        throw new Err(100, "群聊不存在");
    }

    /** A zone's chat messages, newest first, as the app's flat chat items. */
    private List<Object> zoneChat(String pid, String me) {
        List<Object> l = new ArrayList<>();
        for (int k = notices.size() - 1; k >= 0; k--) {
            Map<String, Object> c = notices.get(k), f = "zone".equals(c.get("type")) && s(c, "pid").equals(pid) ? flat(users.get(s(c, "from")), me) : null;
            if (f != null) l.add(o("uid", num(s(f, "uid")), "name", f.get("name"), "avatar", f.get("avatar"), "gender", f.get("gender"), "age", f.get("age"),
                    "abode", f.get("abode"), "annual_income", f.get("annual_income"), "high", num(s(f, "high")), "content", c.get("content"),
                    "images", L(c.get("images")), "prefecture_id", num(pid)));
        }
        return l;
    }

    /** A zone's chat head: title, member count, a few users; pinning a message is paid, so none is pinned. */
    private Map<String, Object> zoneTop(String pid, String me) {
        for (Object p : L(seed.get("prefectures")))
            if (String.valueOf(m(p).get("pid")).equals(pid)) {
                Map<String, Object> z = zone(m(p), me);
                return o("title", m(p).get("title"), "total", z.get("total_count"), "users", z.get("user_list"), "top", null);
            }
        throw new Err(100, "专区不存在");
    }

    private Map<String, Object> zone(Map<String, Object> p, String me) {
        List<Object> us = new ArrayList<>();
        for (Map<String, Object> u : matches(me)) if (us.size() < 4) us.add(flat(u, me));
        return o("prefecture", o("pid", p.get("pid"), "title", p.get("title"), "pic_image", p.get("pic_image"), "content", p.get("content")),
                "un_read", 0, "hot_chat_content", "", "hot_chat_count", 0, "hot_chat_list", list(), "hot_chat_user_list", list(),
                "is_prefecture", 0, "is_member", 0, "red_count", 0, "total_count", String.valueOf(users.size()), "user_list", us,
                "prefecture_pop_title", m(seed.get("configs")).get("prefecture_vip_pop_title"), "prefecture_pop_content",
                m(seed.get("configs")).get("prefecture_vip_pop_content"), "prefecture_pop_pic", m(seed.get("configs")).get("prefecture_vip_pop_pic"));
    }
}
