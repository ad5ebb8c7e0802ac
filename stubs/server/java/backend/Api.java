// Replacement of the app's backend (not available): one handler per api path, working on the seed data and on in-memory users and orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {
    static final int OK = 10000, FAIL = 10001, PAGE = 12;

    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final class User {
        final int id;
        String account = "", password = "", question = "", answer = "", nickname;
        int loginType, isNew = 1, gold, give, totalGold, totalGive, adUnlocks, streak;
        long vipUntil;
        LocalDate day = LocalDate.now(), lastSign;
        final String created = stamp();
        final Set<Integer> collects = new LinkedHashSet<>(), likes = new HashSet<>(), unlocked = new HashSet<>();
        final Map<Integer, Integer> tasksDone = new HashMap<>();
        final List<Object> orders = new ArrayList<>(), banks = new ArrayList<>(), feedback = new ArrayList<>();

        User(int id) {
            this.id = id;
            nickname = "Guest" + id;
        }

        User today() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                adUnlocks = 0;
                tasksDone.clear();
            }
            return this;
        }

        boolean vip() {
            return vipUntil > now();
        }
    }

    static final class Order {
        final String id;
        final User user;
        final JsonObject goods;
        boolean paid, credited;

        Order(String id, User user, JsonObject goods) {
            this.id = id;
            this.user = user;
            this.goods = goods;
        }
    }

    private final JsonObject data;
    private final Map<Integer, JsonObject> vods = new LinkedHashMap<>(), topics = new LinkedHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int seq;

    Api(JsonObject data) {
        this.data = data;
        for (JsonObject v : objs(data.getAsJsonArray("vods"))) vods.put(i(v, "id"), v);
        for (JsonObject t : objs(data.getAsJsonArray("topics"))) topics.put(i(t, "id"), t);
        accounts();
        catalogue();
        purchases();
        tasks();
    }

    JsonObject answer(String path, Req r) {
        JsonObject out = new JsonObject();
        try {
            Function<Req, Object> h = routes.get(path);
            if (h == null) throw new Fail("unknown api " + path);
            JsonElement d = BackendServer.GSON.toJsonTree(h.apply(r));
            out.addProperty("code", OK);
            out.addProperty("msg", "success");
            out.add("data", d);
        } catch (RuntimeException e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            out.addProperty("code", FAIL);
            out.addProperty("msg", String.valueOf(e.getMessage()));
            out.add("data", JsonNull.INSTANCE);
        }
        return out;
    }

    void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("unknown order " + orderId);
        o.paid = true;
    }

    private void on(String path, Function<Req, Object> h) {
        routes.put(path, h);
    }

    // ---- users, accounts, settings

    private void accounts() {
        on("/api/public/init", r -> {
            User u = tokens.get(r.token);
            String token = r.token;
            if (u == null) {
                u = new User(10000 + ++seq);
                users.add(u);
                token = issue(u);
            }
            Map<String, Object> out = m("user_info", info(u, token), "sys_conf", data.get("sys_conf"),
                    "upgrade_info", data.get("upgrade_info"), "sem_info", data.get("sem_info"));
            u.isNew = 0;
            return out;
        });
        on("/api/public/register", r -> {
            String account = r.need("account"), password = r.need("password"), question = r.need("question"), answer = r.need("answer");
            if (byAccount(account) != null) throw new Fail("this account already exists");
            User u = tokens.get(r.token);
            String token = r.token;
            if (u == null || u.loginType != 0) {
                u = new User(10000 + ++seq);
                users.add(u);
                token = issue(u);
            }
            u.account = account;
            u.password = password;
            u.question = question;
            u.answer = answer;
            u.nickname = account;
            u.loginType = 1;
            return info(u, token);
        });
        on("/api/public/login", r -> {
            User u = checked(r);
            return info(u, issue(u));
        });
        on("/api/public/forgot_pwd", r -> {
            User u = account(r.need("account"));
            if (!u.question.equals(r.need("question")) || !u.answer.equalsIgnoreCase(r.need("answer"))) {
                throw new Fail("the answer to the security question is wrong");
            }
            u.password = r.need("password");
            return null;
        });
        on("/api/user/delete", r -> {
            User u = checked(r);
            users.remove(u);
            tokens.values().removeIf(x -> x == u);
            return null;
        });
        on("/user/logout", r -> {
            user(r);
            tokens.remove(r.token);
            return null;
        });
        on("/api/user/info", r -> info(user(r), r.token));
        on("/api/public/upgrade", r -> data.get("upgrade_info"));
        on("/api/ad/get_list", r -> data.get("ad_config"));
        on("/api/public/question_list", r -> {
            JsonArray q = data.getAsJsonObject("questions").getAsJsonArray(String.valueOf(r.i("type", 1)));
            if (q == null) throw new Fail("unknown question type");
            List<Object> out = new ArrayList<>();
            for (int k = 0; k < q.size(); k++) out.add(m("id", k + 1, "question", q.get(k).getAsString(), "checks", false));
            return out;
        });
        on("/api/data/action", r -> null);
        on("/api/log/ad", r -> null);
    }

    private String issue(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    private User user(Req r) {
        User u = tokens.get(r.token);
        if (u == null) throw new Fail(r.token.isEmpty() ? "please log in" : "the login has expired, please log in again");
        return u.today();
    }

    private User byAccount(String account) {
        return users.stream().filter(u -> u.account.equals(account)).findFirst().orElse(null);
    }

    private User account(String account) {
        User u = byAccount(account);
        if (u == null) throw new Fail("unknown account");
        return u;
    }

    private User checked(Req r) {
        User u = account(r.need("account"));
        if (!u.password.equals(r.need("password"))) throw new Fail("wrong password");
        return u;
    }

    private Map<String, Object> info(User u, String token) {
        int vip = u.vip() ? 1 : 0;
        JsonObject app = data.getAsJsonObject("upgrade_info");
        return m("app_id", s(app, "app_id"), "channel_code", s(app, "channel_code"), "user_id", u.id, "nickname", u.nickname,
                "sex", 0, "head_img", "{host}/img/head.png", "birthday", "", "intro", "", "create_time", u.created,
                "vip_level", vip, "token", token, "login_type", u.loginType, "is_new", u.isNew, "vip_validity", u.vipUntil,
                "channel_1", "", "channel_2", "", "is_vip", vip, "status", 1, "is_invited", 0,
                "total_gold_coin", u.totalGold, "gold_coin", u.gold, "total_give_coin", u.totalGive, "give_coin", u.give,
                "invited_count", 0, "has_feedback", 0, "invited_reward", 0);
    }

    private Map<String, Object> balances(User u) {
        return m("id", u.id, "user_id", u.id, "total_gold_coin", u.totalGold, "gold_coin", u.gold,
                "total_give_coin", u.totalGive, "give_coin", u.give, "vip_validity", u.vipUntil);
    }

    /** Paid coins (bank type 2) or bonus coins (type 0). */
    private void credit(User u, boolean paid, int n, String remarks) {
        if (n <= 0) return;
        if (paid) {
            u.gold += n;
            u.totalGold += n;
        } else {
            u.give += n;
            u.totalGive += n;
        }
        u.banks.add(0, m("user_id", u.id, "type", paid ? 2 : 0, "num", n, "remarks", remarks, "create_time", now(), "create_at", stamp()));
    }

    // ---- dramas, channels, topics, search

    private void catalogue() {
        on("/api/channel/get_list", r -> objs(data.getAsJsonArray("channels")).stream()
                .map(c -> m("id", i(c, "id"), "channel_name", s(c, "channel_name"), "channel_type", i(c, "channel_type"))).toList());
        on("/api/channel/get_info", r -> {
            JsonObject c = find(data.getAsJsonArray("channels"), r.i("channel_id", 0), "unknown channel");
            User u = tokens.get(r.token);
            List<Object> out = new ArrayList<>();
            for (JsonObject mod : objs(c.getAsJsonArray("modules"))) {
                List<Object> blocks = new ArrayList<>();
                if (i(mod, "type") == 1) {
                    for (JsonObject b : objs(mod.getAsJsonArray("blocks"))) {
                        JsonObject v = vods.get(i(b, "data_id"));
                        blocks.add(block(v == null ? i(b, "id") : i(v, "id"), b, v, List.of()));
                    }
                } else {
                    JsonObject t = topic(i(mod, "topic_id"));
                    int n = Math.min(r.i("psize", PAGE), mod.has("num") ? i(mod, "num") : PAGE);
                    blocks.add(block(i(mod, "module_id"), t, null, vodList(page(topicVods(t), r.i("pn", 1), n), u)));
                }
                Map<String, Object> o = copy(mod);
                o.remove("blocks");
                o.put("block_list", blocks);
                out.add(o);
            }
            return out;
        });
        on("/api/topic/change", r -> {
            List<JsonObject> all = topicVods(topic(r.i("topic_id", 0)));
            Set<String> not = csv(r.s("not_vod_ids"));
            List<JsonObject> rest = all.stream().filter(v -> !not.contains(s(v, "id"))).toList();
            return vodList(page(rest.isEmpty() ? all : rest, 1, r.i("psize", PAGE)), tokens.get(r.token));
        });
        on("/api/topic/list", r -> page(topics.values().stream().filter(t -> i(t, "type_id") == r.i("type_id", 1))
                .map(t -> topicOut(t, null)).toList(), r.i("pn", 1), PAGE));
        on("/api/topic/vod_list", r -> {
            int id = r.i("topic_id", 0);
            JsonObject t;
            List<JsonObject> list;
            if (id == 0) {
                String tag = r.need("topic_name");
                t = new JsonObject();
                t.addProperty("name", tag);
                list = vods.values().stream().filter(v -> tags(s(v, "theme")).contains(tag)).toList();
            } else {
                t = topic(id);
                list = topicVods(t);
            }
            return topicOut(t, vodList(page(list, r.i("pn", 1), PAGE), tokens.get(r.token)));
        });
        on("/api/search/recommend", r -> {
            User u = tokens.get(r.token);
            int pn = r.i("pn", 1);
            List<Object> topicList = new ArrayList<>();
            for (JsonObject t : topics.values()) {
                if (pn == 1 && i(t, "index") > 0) topicList.add(topicOut(t, vodList(page(topicVods(t), 1, 3), u)));
            }
            return m("vod_list", vodList(page(new ArrayList<>(vods.values()), pn, PAGE), u), "topic_list", topicList);
        });
        on("/api/search/hot_search", r -> vodList(ids(data.getAsJsonArray("hot_search")), tokens.get(r.token)));
        on("/api/search/result", r -> {
            String kw = r.need("kw").toLowerCase();
            return vodList(page(vods.values().stream().filter(v -> (s(v, "vod_name") + "," + s(v, "vod_actor") + "," + s(v, "theme"))
                    .toLowerCase().contains(kw)).toList(), r.i("pn", 1), PAGE), tokens.get(r.token));
        });
        on("/api/search/suggest", r -> {
            String kw = r.s("kw").toLowerCase();
            return kw.isEmpty() ? List.of() : vodList(page(vods.values().stream()
                    .filter(v -> s(v, "vod_name").toLowerCase().contains(kw)).toList(), r.i("pn", 1), 10), tokens.get(r.token));
        });
        on("/api/search/screen", r -> {
            long since = r.s("new_time").isEmpty() ? Long.MIN_VALUE : now() - r.i("new_time", 0) * 86400L;
            List<JsonObject> list = vods.values().stream().filter(v ->
                    (r.s("theme").isEmpty() || tags(s(v, "theme")).contains(r.s("theme")))
                            && (r.s("background").isEmpty() || r.s("background").equals(s(v, "background")))
                            && (r.s("audience").isEmpty() || r.s("audience").equals(s(v, "audience")))
                            && (r.s("local").isEmpty() || r.s("local").equals(s(v, "is_local")))
                            && time(v) >= since).toList();
            return vodList(page(sorted(list, r.s("sort")), r.i("pn", 1), r.i("psize", PAGE)), tokens.get(r.token));
        });
        on("/api/search/like_vod", r -> {
            Set<String> theme = tags(r.s("theme"));
            User u = tokens.get(r.token);
            return sorted(vods.values().stream().filter(v -> tags(s(v, "theme")).stream().anyMatch(theme::contains)).toList(), "view_count")
                    .stream().map(v -> recommend(v, u)).toList();
        });
        on("/api/type/get_list", r -> data.get("filters"));
        on("/api/vod_short/list", r -> vods.values().stream().map(v -> recommend(v, tokens.get(r.token))).toList());
        on("/api/video/result", r -> {
            JsonObject v = vod(r);
            User u = tokens.get(r.token);
            Map<String, Object> o = vod(v, u);
            List<Object> eps = new ArrayList<>();
            for (int k = 1; k <= i(v, "vod_total"); k++) eps.add(episode(v, i(v, "id") * 100 + k, u));
            o.putAll(m("today_ad_count", u == null ? 0 : u.today().adUnlocks, "vod_collection", eps, "extra_list", List.of()));
            return o;
        });
        on("/api/video/collection", r -> {
            JsonObject v = vod(r);
            return episode(v, ep(v, r.i("collection_id", 0)), tokens.get(r.token));
        });
    }

    private JsonObject vod(Req r) {
        JsonObject v = vods.get(r.i("vod_id", 0));
        if (v == null) throw new Fail("unknown drama " + r.s("vod_id"));
        return v;
    }

    private int ep(JsonObject v, int id) {
        if (id / 100 != i(v, "id") || id % 100 < 1 || id % 100 > i(v, "vod_total")) throw new Fail("unknown episode " + id);
        return id;
    }

    private JsonObject topic(int id) {
        JsonObject t = topics.get(id);
        if (t == null) throw new Fail("unknown topic " + id);
        return t;
    }

    private List<JsonObject> topicVods(JsonObject t) {
        return t.has("vods") ? ids(t.getAsJsonArray("vods")) : sorted(new ArrayList<>(vods.values()), s(t, "sort"));
    }

    private List<JsonObject> ids(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(vods.get(e.getAsInt()));
        return out;
    }

    private List<JsonObject> sorted(List<JsonObject> list, String key) {
        Comparator<JsonObject> by = switch (key) {
            case "vod_time" -> Comparator.comparingLong(this::time);
            case "view_count" -> Comparator.comparingInt(this::viewCount);
            case "score" -> Comparator.comparingInt(v -> i(v, "vod_douban_score"));
            default -> null;
        };
        return by == null ? list : list.stream().sorted(by.reversed()).toList();
    }

    private long time(JsonObject v) {
        return now() - i(v, "days_ago") * 86400L;
    }

    private int viewCount(JsonObject v) {
        return i(v, "view_count") + views.getOrDefault(i(v, "id"), 0);
    }

    private boolean locked(JsonObject v, int epId, User u) {
        return epId % 100 > i(v, "free") && (u == null || !(u.vip() || u.unlocked.contains(epId)));
    }

    /** The fields of VodDataBean, VodItemBean and VodRecommendBean a drama has for this user. */
    private Map<String, Object> vod(JsonObject v, User u) {
        int id = i(v, "id");
        JsonObject t = topics.get(i(v, "topic_id"));
        long likes = users.stream().flatMap(x -> x.likes.stream()).filter(e -> e / 100 == id).count();
        Map<String, Object> o = copy(v);
        o.putAll(m("vod_id", id, "name", s(v, "vod_name"), "pic", s(v, "vod_pic"), "vod_pic_thumb", s(v, "vod_pic"),
                "content", s(v, "vod_blurb"), "vod_tag", s(v, "theme"), "vod_serial", i(v, "vod_total"),
                "collection_new_title", "EP " + i(v, "vod_total"), "vod_time_add", time(v), "view_count", viewCount(v),
                "click_count", viewCount(v), "like_count", i(v, "like_count") + likes,
                "collect_count", i(v, "collect_count") + users.stream().filter(x -> x.collects.contains(id)).count(),
                "topic_name", t == null ? "" : s(t, "name"), "is_collect", u != null && u.collects.contains(id) ? 1 : 0,
                "is_selected", 0, "is_delete", 0, "hot_type", ids(data.getAsJsonArray("hot_search")).contains(v) ? 1 : 0));
        return o;
    }

    private List<Object> vodList(List<JsonObject> list, User u) {
        return list.stream().map(v -> (Object) vod(v, u)).toList();
    }

    private Map<String, Object> recommend(JsonObject v, User u) {
        Map<String, Object> o = vod(v, u);
        int first = i(v, "id") * 100 + 1;
        o.putAll(m("show_collection", 1, "show_collection_id", first, "show_collection_play_url", playUrl(first),
                "show_collection_pic_url", s(v, "vod_pic"), "show_collection_title", "EP 1",
                "is_like", u != null && u.likes.contains(first) ? 1 : 0));
        return o;
    }

    private Map<String, Object> episode(JsonObject v, int id, User u) {
        return m("id", id, "title", "EP " + id % 100, "vod_id", i(v, "id"), "collection", id % 100, "collection_order", id % 100,
                "img_url", s(v, "vod_pic"), "m3u8_url", playUrl(id), "price", String.valueOf(i(v, "price")),
                "is_locked", locked(v, id, u) ? 1 : 0, "is_like", u != null && u.likes.contains(id) ? 1 : 0,
                "like_count", users.stream().filter(x -> x.likes.contains(id)).count());
    }

    private static String playUrl(int epId) {
        return "{host}/media/" + epId / 100 + "/" + epId % 100 + ".wav";
    }

    /** A ChannelInfoApi.BlockBean: a banner (from data, v its drama if any) or a topic's one-third grid. */
    private Map<String, Object> block(int id, JsonObject b, JsonObject v, List<Object> vodList) {
        boolean topic = b.has("type_id");
        return m("id", id, "data_id", topic ? i(b, "id") : i(b, "data_id"), "jump_type", topic ? 4 : i(b, "jump_type"),
                "jump_url", topic ? s(b, "id") : s(b, "jump_url"), "banner_pic", s(b, "banner_pic"),
                "topic_id", topic ? i(b, "id") : i(b, "topic_id"), "content", s(b, "content"),
                "vod_info", v == null ? null : m("vod_pic", s(v, "vod_pic"), "type_id", 1, "vod_year", s(v, "vod_year"),
                        "vod_area", s(v, "vod_area"), "vod_director", s(v, "vod_director"), "vod_name", s(v, "vod_name"),
                        "vod_tag", s(v, "theme"), "type_pid", 0, "id", i(v, "id"), "source_id", 0, "vod_from_id", "",
                        "vod_douban_score", i(v, "vod_douban_score"), "vod_actor", s(v, "vod_actor")), "alias_name", "", "vod_pic_url", v == null ? "" : s(v, "vod_pic"),
                "block_name", topic ? s(b, "name") : s(b, "block_name"), "vod_play_url", v == null ? "" : playUrl(i(v, "id") * 100 + 1),
                "vod_count", topic ? topicVods(b).size() : v == null ? 0 : i(v, "vod_total"), "vod_list", vodList);
    }

    private Map<String, Object> topicOut(JsonObject t, List<Object> vodList) {
        Map<String, Object> o = m("id", i(t, "id"), "type_id", i(t, "type_id"), "name", s(t, "name"), "icon", s(t, "icon"),
                "content", s(t, "content"), "user_num", i(t, "user_num"), "index", i(t, "index"));
        if (vodList != null) o.put("vod_list", vodList);
        return o;
    }

    // ---- unlocking, collections, likes, history, goods and payment

    private void purchases() {
        on("/api/user_order/add", r -> {
            User u = user(r);
            JsonObject v = vod(r);
            int id = ep(v, r.i("collection_id", 0)), type = r.i("type", 0);
            JsonObject conf = data.getAsJsonObject("sys_conf");
            int limit = i(conf, "collection_ad_num");
            List<Integer> unlock = new ArrayList<>();
            if (!locked(v, id, u)) {
                unlock.add(id);
            } else if (type == 1) {
                int price = i(v, "price");
                if (u.gold + u.give < price) throw new Fail("not enough coins");
                int fromGold = Math.min(u.gold, price);
                u.gold -= fromGold;
                u.give -= price - fromGold;
                unlock.add(id);
                u.orders.add(0, consume(u, 1, price, v, id));
            } else if (type == 2 || type == 3 && data.get("ad_failed_unlocks").getAsBoolean()) {
                if (u.adUnlocks >= limit) throw new Fail("no ad unlocks left today");
                u.adUnlocks++;
                for (int k = id; k <= i(v, "id") * 100 + i(v, "vod_total") && unlock.size() < i(conf, "ad_unlock_num"); k++) {
                    if (locked(v, k, u)) unlock.add(k);
                }
                u.orders.add(0, consume(u, 2, 0, v, id));
            } else {
                throw new Fail(type == 3 ? "the ad did not play" : "unknown unlock type");
            }
            u.unlocked.addAll(unlock);
            return m("unlock_list", unlock.stream().map(k -> m("collection_id", k)).toList(),
                    "has_ad_unlock_num", Math.max(0, limit - u.adUnlocks));
        });
        on("/api/user_order/list", r -> page(user(r).orders, r.i("pn", 1), PAGE));
        on("/api/user_vod/add", r -> {
            User u = user(r);
            int id = i(vod(r), "id");
            u.collects.remove(id);
            u.collects.add(id);
            return null;
        });
        on("/api/user_vod/remove", r -> {
            User u = user(r);
            csv(r.need("vod_ids")).forEach(id -> u.collects.remove(Integer.valueOf(id)));
            return null;
        });
        on("/api/user_vod/get_list", r -> {
            User u = user(r);
            List<JsonObject> list = u.collects.stream().map(vods::get).collect(Collectors.toList());
            Collections.reverse(list);
            return vodList(page(list, r.i("pn", 1), PAGE), u);
        });
        on("/api/user_like/add", r -> {
            User u = user(r);
            u.likes.add(ep(vod(r), r.i("collection_id", 0)));
            return null;
        });
        on("/api/user_like/remove", r -> {
            User u = user(r);
            csv(r.need("collection_ids")).forEach(id -> u.likes.remove(Integer.valueOf(id)));
            return null;
        });
        on("/api/user_history/add", r -> {
            user(r);
            views.merge(i(vod(r), "id"), 1, Integer::sum);
            return null;
        });
        on("/api/goods/goods_list", r -> data.get("goods"));
        on("/api/goods/buy", r -> {
            User u = user(r);
            JsonObject g = find(data.getAsJsonArray("goods"), r.i("goods_id", 0), "unknown goods");
            if (i(g, "type") != 1 && i(g, "type") != 2) throw new Fail("these goods cannot be bought");
            Order o = new Order("D" + (100000 + ++seq), u, g);
            orders.put(o.id, o);
            JsonObject pay = data.getAsJsonObject("pay");
            String pix = "PIX-" + o.id + "-" + s(g, "price");
            return m("code", 0, "message", "", "merchant_order_id", o.id, "tx_id", "TX" + o.id, "create_time", now(),
                    "timing", i(pay, "timing"), "content", s(pay, "content"), "payment_link", "{host}/pay/" + o.id,
                    "payment_link_qrcode", pix, "reference", pix);
        });
        on("/api/goods/result", r -> {
            User u = user(r);
            Order o = orders.get(r.need("order_id"));
            if (o == null || o.user != u) throw new Fail("unknown order");
            if (!o.paid) throw new Fail("the order is not paid yet");
            if (!o.credited) {
                o.credited = true;
                JsonObject g = o.goods;
                if (i(g, "type") == 1) {
                    credit(u, true, i(g, "num"), s(g, "title"));
                } else {
                    u.vipUntil = Math.max(u.vipUntil, now()) + i(g, "num") * 86400L;
                }
                credit(u, false, i(g, "give_num"), s(g, "title") + " bonus");
            }
            return balances(u);
        });
    }

    private static Map<String, Object> consume(User u, int type, int coins, JsonObject v, int epId) {
        return m("user_id", u.id, "type", type, "gold_coin", coins, "vod_id", i(v, "id"), "collection_id", epId,
                "collection", epId % 100, "collection_title", "EP " + epId % 100, "create_time", now(),
                "vod_pic", s(v, "vod_pic"), "vod_name", s(v, "vod_name"));
    }

    // ---- tasks, coin records, feedback, uploads

    private void tasks() {
        on("/api/task/list", r -> {
            User u = user(r);
            int streak = streak(u);
            List<Object> sign = new ArrayList<>(), tasks = new ArrayList<>();
            List<JsonObject> days = objs(data.getAsJsonArray("sign_tasks"));
            for (int k = 0; k < days.size(); k++) {
                sign.add(m("id", i(days.get(k), "id"), "task_type", 1, "sort_num", k + 1, "num", 1,
                        "gold_coin", i(days.get(k), "gold_coin"), "content", "Day " + (k + 1),
                        "is_finish", k < streak ? 1 : 0, "finish_count", k < streak ? 1 : 0));
            }
            int sort = 0;
            for (JsonObject t : objs(data.getAsJsonArray("tasks"))) {
                int done = u.tasksDone.getOrDefault(i(t, "id"), 0);
                Map<String, Object> o = copy(t);
                o.putAll(m("sort_num", ++sort, "is_finish", done >= limit(t) ? 1 : 0, "finish_count", done));
                tasks.add(o);
            }
            return m("is_sign", LocalDate.now().equals(u.lastSign) ? 1 : 0, "sign_list", sign, "task_list", tasks);
        });
        on("/api/task/finish", r -> {
            User u = user(r);
            int id = r.i("task_id", 0);
            List<JsonObject> days = objs(data.getAsJsonArray("sign_tasks"));
            JsonObject day = days.stream().filter(d -> i(d, "id") == id).findFirst().orElse(null);
            if (day != null) {
                if (LocalDate.now().equals(u.lastSign)) throw new Fail("already checked in today");
                int streak = streak(u);
                if (i(days.get(streak), "id") != id) throw new Fail("check in for day " + (streak + 1) + " first");
                u.streak = streak + 1;
                u.lastSign = LocalDate.now();
                credit(u, false, i(day, "gold_coin"), "Check-in day " + u.streak);
            } else {
                JsonObject t = find(data.getAsJsonArray("tasks"), id, "unknown task");
                int done = u.tasksDone.getOrDefault(id, 0);
                if (done >= limit(t)) throw new Fail("this task is already done today");
                u.tasksDone.put(id, done + 1);
                credit(u, false, i(t, "gold_coin"), s(t, "content"));
            }
            return balances(u);
        });
        on("/api/user/banks_log", r -> {
            int type = r.i("type", 5);
            return page(user(r).banks.stream().filter(b -> type == 5 || ((Map<?, ?>) b).get("type").equals(type)).toList(),
                    r.i("pn", 1), PAGE);
        });
        on("/api/public/feedback", r -> {
            int type = r.i("type", 1);
            if (type < 1 || type > 4) throw new Fail("unknown feedback type");
            if (r.s("content").isEmpty() && r.s("tags").isEmpty()) throw new Fail("missing field content");
            if (type == 4 && r.s("imgs").isEmpty()) throw new Fail("please add a picture of the payment");
            User u = tokens.get(r.token);
            if (u != null) {
                u.feedback.add(0, m("type", type, "tags", r.s("tags"), "content", r.s("content"), "user_id", u.id,
                        "reply_content", "", "nickname", u.nickname, "head_img", "{host}/img/head.png", "is_read", 1,
                        "create_at", stamp(), "reply_at", ""));
            }
            return "";
        });
        on("/api/user/feedback_list", r -> user(r).feedback);
        on("/api/public/upload_file", r -> {
            byte[] f = r.files.get("file");
            if (f == null) throw new Fail("missing field file");
            String name = ++seq + "_" + r.fileNames.get("file").replaceAll("[^\\w.]", "");
            uploads.put(name, f);
            return m("file_name", "{host}/upload/" + name);
        });
    }

    /** Days in a row checked in, counting today if done, 0 after a missed day or a full week. */
    private static int streak(User u) {
        LocalDate today = LocalDate.now();
        if (today.equals(u.lastSign)) return u.streak;
        return today.minusDays(1).equals(u.lastSign) ? u.streak % 7 : 0;
    }

    private static int limit(JsonObject task) {
        return switch (i(task, "task_type")) {
            case 4 -> i(task, "num");
            case 11 -> 0;
            default -> 1;
        };
    }

    // ---- small helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) o.put((String) kv[k], kv[k + 1]);
        return o;
    }

    private static Map<String, Object> copy(JsonObject o) {
        Map<String, Object> out = new LinkedHashMap<>();
        o.entrySet().forEach(e -> out.put(e.getKey(), e.getValue()));
        return out;
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject find(JsonArray a, int id, String what) {
        return objs(a).stream().filter(o -> i(o, "id") == id).findFirst().orElseThrow(() -> new Fail(what + " " + id));
    }

    static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static Set<String> tags(String theme) {
        return new HashSet<>(Arrays.asList(theme.split(",")));
    }

    static <T> List<T> page(List<T> list, int pn, int size) {
        int from = Math.max(0, pn - 1) * size;
        return from >= list.size() ? List.of() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String stamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
