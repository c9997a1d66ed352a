/*
 * Stand-in: a plain stand-in of a reward-quiz game's server, for running and testing the app on this
 * machine (the real backend cannot be had). It listens on 127.0.0.1 only, keeps all state in memory
 * and computes every answer from the request and that state. Replies use the app's envelope
 * {status, message, data} (200 = success, 201 = log in again); WeChat's sns/ calls answer bare JSON.
 * Start: StandInServer.start(port) (0 = any free port; returns the port), stop(); main([port]).
 * Settings (system properties): standin.isb, the A/B group a new device gets (default 3, the tabs;
 * another value, the A side); standin.options, the game version (default 1, the web game; another
 * value, the native one).
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInServer {
    public static final int DEFAULT_PORT = 8760;
    static final int PAGE_SIZE = 5, DAILY_CAP = 20, SCHEDULE = 10, RED_MIN = 100, RED_MAX = 300, WITHDRAW_TIMES = 20;
    static final int LOGIN_INGOTS = 10, LIANDUI_INGOTS = 25, VIDEO_TASK_TARGET = 3;
    static final long POINTS_PER_YUAN = 10000, INGOTS_PER_YUAN = 1000, INGOTS_PER_RIGHT = 10;
    /** The new-user packet the app pays through newuserall, at least 660000 points (66 yuan). */
    static final long NEW_USER_POINTS = 660000;
    static final double[] RED_OPTIONS = {0.3, 1, 5, 20}, LNG_OPTIONS = {0.3, 1, 5};
    static final int[] RESOURCE_DAYS = {1, 2, 3, 4, 5, 6, 7, 14, 21, 30, 60};
    static final String[] AD_KEYS = {"is_open", "is_guide_et", "is_new_et", "is_login_et", "is_tab_fisv",
            "is_question_right_allin_et", "is_question_abandon_fisv", "is_question_abandon_fs",
            "is_question_result_right_msg", "is_task_allin_msg", "is_task_allin_et", "is_task_first_et",
            "is_daily_close_fs", "is_daily_result_msg", "is_cash_change_et", "is_cash_change_result_msg",
            "is_rain_et", "is_rain_rusult_msg", "is_egg_et", "is_egg_fisv", "is_result_back_ad"};

    private static HttpServer server;
    private static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    static final class Question { int id; String title; List<String> answer; String secret; String type; double money; }

    static final class User {
        String token, sid, nickname, avatar = "", openid;
        long red, ingots, withdrawn, regTime = System.currentTimeMillis() / 1000;
        int rightnum, allnum, today, todayRight, streak, day, lastWrongStreak;
        String lastWrongId;
        final Map<String, Integer> actions = new HashMap<>(), daily = new HashMap<>();
        final java.util.Set<String> claimed = new java.util.HashSet<>();
        final Map<String, long[]> lastGain = new HashMap<>();
    }

    // State of one run; start() begins with a fresh one.
    private static final Map<String, User> byToken = new HashMap<>(), byOpenid = new HashMap<>();
    private static final Map<String, String> wxTokens = new HashMap<>();
    private static final List<String> usedCodes = new ArrayList<>();
    private static final List<Map<String, Object>> withdrawals = new ArrayList<>();
    static final List<Map<String, String>> feedback = new ArrayList<>(), reports = new ArrayList<>();
    private static List<Question> questions;
    private static long orderSeq, userSeq;
    private static final Object STATE = new Object();

    public static synchronized int start(int port) throws java.io.IOException {
        stop();
        synchronized (STATE) {
            byToken.clear(); byOpenid.clear(); wxTokens.clear(); usedCodes.clear();
            withdrawals.clear(); feedback.clear(); reports.clear(); orderSeq = 0; userSeq = 100000;
            try (InputStream in = StandInServer.class.getResourceAsStream("questions.json")) {
                questions = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<List<Question>>() {}.getType());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/");
    }

    /** The web ingot-rain game (AnswerGoldDownManager's page): tap for 15 s, the count goes to the bridge "control". */
    static final String GAME_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>"
            + "<body style=\"margin:0;text-align:center;font-size:20px;color:#333\"><p id=\"t\">15</p><p id=\"n\">0</p>"
            + "<button id=\"b\" style=\"width:96px;height:64px;background:#FFC107;color:#333\">接元宝</button><script>"
            + "var n=0,t=15;document.getElementById('b').onclick=function(){if(t>0)document.getElementById('n').textContent=++n;};"
            + "var i=setInterval(function(){document.getElementById('t').textContent=--t;"
            + "if(t<=0){clearInterval(i);control.openResultDialog(Math.min(n,50));}},1000);</script></body></html>";

    /** The agreement pages the settings and consent screens show: agreement/user.html, agreement/privacy.html. */
    static String agreementPage(String path) {
        String title = path.endsWith("privacy.html") ? "隐私政策" : "用户协议";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h3>" + title
                + "</h3><p>本页为测试环境的" + title + "。</p></body></html>";
    }

    private static void handle(HttpExchange ex) throws java.io.IOException {
        Map<String, String> p = params(ex);
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.equals("game/picklngots") || path.startsWith("agreement/")) {
            byte[] page = (path.startsWith("agreement/") ? agreementPage(path) : GAME_PAGE).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(page); }
            return;
        }
        if (path.startsWith("img/")) {
            image(ex, path);
            return;
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null) token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null) token = p.get("token");
        if (token != null) token = token.replaceFirst("^Bearer ", "");
        Object reply;
        synchronized (STATE) {
            try {
                reply = route(path, p, byToken.get(token), ex.getRequestHeaders().getFirst("Host"));
            } catch (NumberFormatException e) {
                reply = env(400, "参数错误: " + e.getMessage(), null);
            } catch (RuntimeException e) {
                reply = env(500, "服务器错误: " + e, null);
            }
        }
        int code = reply == null ? 404 : 200;
        byte[] body = GSON.toJson(reply == null ? env(404, "no such path: " + path, null) : reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** The question images (img/ beside this class), 404 when there is none of that name. */
    private static void image(HttpExchange ex, String path) throws java.io.IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(path)) {
            byte[] png = in == null ? new byte[0] : in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(in == null ? 404 : 200, in == null ? -1 : png.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(png); }
        }
    }

    /** Query parameters, then form or JSON body fields (either way of sending works). */
    private static Map<String, String> params(HttpExchange ex) throws java.io.IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(b)) > 0; ) buf.write(b, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            Map<String, Object> m = GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : m.entrySet()) p.put(e.getKey(), String.valueOf(e.getValue()));
        } else {
            parseForm(body, p);
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) throws java.io.UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Paths under api/v9 not served before the login check need a known token (else 201, log in again). */
    private static Object route(String path, Map<String, String> p, User u, String host) {
        switch (path) {
            case "sns/oauth2/access_token": return wxAccessToken(p);
            case "sns/userinfo": return wxUserInfo(p);
            case "api/v9/user/register": return env(200, "ok", registered(newUser()));
            case "api/v9/user/refresh": return env(200, "ok", registered(u != null ? u : newUser()));
            case "api/v9/user/wxlogin": return wxLogin(p, u);
            case "api/v9/crazy/getconfig": return env(200, "ok", adConfig(p.get("tob")));
            case "api/v9/subject/answerlist": return answerList(p, host);
            case "api/v9/withdraw/cashoutBarrage": return env(200, "ok", barrage());
            case "api/v9/user/feedback": case "api/v9/ad/quantity": case "api/v9/ad/requestcount": case "api/v9/ad/upload":
            case "api/v9/ad/report": case "api/v9/event/report": return record(path, p, u);
            default: break;
        }
        if (!path.startsWith("api/v9/")) return null;
        if (u == null) return env(201, "登录已失效，请重新登录", null);
        switch (path) {
            case "api/v9/user/info": return env(200, "ok", userInfo(u));
            case "api/v9/task/getconfig": return env(200, "ok", taskConfig(u, p));
            case "api/v9/subject/answer": return submit(u, p);
            case "api/v9/subject/revival": return revive(u, p);
            case "api/v9/task/doAction": return action(u, p.get("tasktype"), num(p.get("baonum")), num(p.get("rednum")), false);
            case "api/v9/task/doDouble": return action(u, p.get("tasktype"), num(p.get("baonum")), num(p.get("rednum")), true);
            case "api/v9/task/doclockin": return clockIn(u);
            case "api/v9/task/getall": return env(200, "ok", allTasks(u));
            case "api/v9/task/gettask": return env(200, "ok", getTask(u));
            case "api/v9/withdraw/cashoutList": return env(200, "ok", mine(u));
            case "api/v9/withdraw/usercashout": return cashout(u, p.get("money"), false);
            case "api/v9/withdrawLngots/usercashout": return cashout(u, p.get("money"), true);
            case "api/v9/withdraw/getcashoutlist": return env(200, "ok", m("list", cashoutPage(u, p.get("page"))));
            default: return null;
        }
    }

    static Map<String, Object> env(int status, String message, Object data) { return m("status", status, "message", message, "data", data); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String first(Map<String, String> p, String... names) {
        for (String n : names) if (p.get(n) != null) return p.get(n);
        return null;
    }

    static double num(String s) { return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim()); }

    /** Money text without trailing zeros: 0.3 → "0.3", 2 → "2". */
    static String fmt(long amount, long perYuan) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(perYuan), 4, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    static User newUser() {
        User u = new User();
        u.sid = String.valueOf(++userSeq);
        u.nickname = "游客" + u.sid;
        return issue(u);
    }

    static User issue(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u;
    }

    static Map<String, Object> registered(User u) { return m("token", u.token, "code", ""); }

    // ---- WeChat (bare JSON, as WeChat's API answers) ----
    static Object wxAccessToken(Map<String, String> p) {
        // Only the code is read here; WeChat also requires appid, secret and
        // grant_type=authorization_code, and refuses a call without them.
        String code = p.get("code");
        if (code == null || code.isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
        // A code is refused here only when it is used a second time and never lapses, while WeChat
        // codes also expire a few minutes after they are issued.
        if (usedCodes.contains(code)) return m("errcode", 40163, "errmsg", "code been used");
        usedCodes.add(code);
        // The openid is derived from the code's hash, so each fresh code normally gives a new
        // openid and thus a new account in wxLogin. WeChat gives the same user the same openid for
        // an app on every login.
        String openid = "o" + Integer.toHexString(code.hashCode()), access = UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(access, openid);
        // The access token never expires here, whatever expires_in says. The refresh_token cannot
        // be used either: no sns/oauth2/refresh_token path is routed, so such a call gets 404.
        // WeChat honours both.
        return m("access_token", access, "expires_in", 7200, "refresh_token", "r" + access, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", "u" + openid.substring(1));
    }

    static Object wxUserInfo(Map<String, String> p) {
        String openid = wxTokens.get(p.get("access_token"));
        if (openid == null || !openid.equals(p.get("openid"))) return m("errcode", 40001, "errmsg", "invalid credential");
        // WeChat also returns province, city and country, plus the user's real nickname and avatar
        // URL. Here the nickname is built from the openid's last four characters, and headimgurl
        // is empty.
        return m("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4), "sex", 0,
                "headimgurl", "", "privilege", new ArrayList<>(), "unionid", "u" + openid.substring(1));
    }

    static Object wxLogin(Map<String, String> p, User current) {
        String openid = first(p, "openid", "openId"), access = first(p, "access_token", "accessToken");
        if (openid == null || !openid.equals(wxTokens.get(access))) return env(400, "微信授权无效", null);
        User u = byOpenid.get(openid);
        if (u == null) {
            u = current != null && current.openid == null ? current : newUser();
            u.openid = openid;
            u.nickname = "微信用户" + openid.substring(openid.length() - 4);
            byOpenid.put(openid, u);
        }
        return env(200, "ok", m("token", issue(u).token));
    }

    static Object record(String path, Map<String, String> p, User u) {
        Map<String, String> r = new HashMap<>(p);
        r.put("path", path);
        if (u != null) r.put("sid", u.sid);
        List<Map<String, String>> list = path.endsWith("feedback") ? feedback : reports;
        list.add(r);
        return env(200, "ok", m("count", list.size()));
    }

    // ---- config ----
    static Map<String, Object> adConfig(String tob) {
        List<Object> ads = new ArrayList<>();
        for (int i = 0; i < AD_KEYS.length; i++) {
            String k = AD_KEYS[i];
            String kind = k.endsWith("_open") ? "open" : k.endsWith("_msg") ? "msg" : k.endsWith("_fisv") ? "fisv" : k.endsWith("_fs") ? "fs" : "et";
            String bak = kind.equals("fisv") ? "qq_fisv_full" : kind.equals("fs") ? "topon_fisv" : "qq_" + kind;
            ads.add(m("keyad", k, "name", k, "ab_type", "pangle_" + kind, "zoneid", String.valueOf(946000 + i), "app_id", "5001001",
                    "bak_ab_type", bak, "bak_zoneid", String.valueOf(702000 + i), "bak_app_id", "1101001"));
        }
        // The A/B group (isb) the client reports is kept; a client with none gets the group of standin.isb.
        int isb = "2".equals(tob) || "3".equals(tob) ? Integer.parseInt(tob) : Integer.getInteger("standin.isb", 3);
        return m("module", 1, "myupact", 1, "iconon", 1, "eggswitch", 1, "tob", 1, "ish", 1, "isb", isb,
                "openbox", 1, "isalert", 0, "userstatus", 0, "options", Integer.getInteger("standin.options", 1), "isunlocksd", 0, "lngswitch", "1",
                "dplink", new ArrayList<>(), "bdtoken", new ArrayList<>(), "dw", new ArrayList<>(),
                "reyun", java.util.Collections.singletonList(m("numday", 1, "numlimit", 3, "datatype", "ad_show")),
                "ad", ads, "adc", new ArrayList<>(),
                "adconfig", m("fisvrate", 30, "sprate", 50,
                        "adtype", java.util.Collections.singletonList(m("type", 1, "level", 1, "preloading", 1, "fivnumber", 3)),
                        "adpop", java.util.Collections.singletonList(m("level", 1, "number", 3))));
    }

    static Map<String, Object> taskConfig(User u, Map<String, String> p) {
        Map<String, Object> c = adConfig(p.get("tob"));
        c.putAll(counters(u));
        c.put("sid", u.sid);
        return c;
    }

    static Map<String, Object> counters(User u) {
        return m("schedule", SCHEDULE, "withdraw", u.red >= RED_OPTIONS[0] * POINTS_PER_YUAN ? 1 : 0, "cnum", u.rightnum % SCHEDULE,
                "rightnum", u.rightnum, "allnum", u.allnum, "canswer", u.today + 1, "min", RED_MIN, "max", RED_MAX);
    }

    static Map<String, Object> userInfo(User u) {
        return m("sid", u.sid, "nickname", u.nickname, "level", u.rightnum / SCHEDULE + 1, "money", u.red / (double) POINTS_PER_YUAN,
                "newuser", u.allnum == 0 && count(u, "newuserall") == 0 ? 0 : 1, "canswer", String.valueOf(u.today + 1), "withdraw", u.withdrawn / (double) POINTS_PER_YUAN,
                "allnum", String.valueOf(u.allnum), "newusernum", NEW_USER_POINTS / POINTS_PER_YUAN, "signin", count(u, "signin"), "device", "",
                "redenvelope", fmt(u.red, POINTS_PER_YUAN), "redmoney", (int) u.red, "lngots", String.valueOf(u.ingots),
                "lngotsmoney", fmt(u.ingots, INGOTS_PER_YUAN), "rightnum", String.valueOf(u.rightnum), "reg_time", u.regTime,
                "mergemoney", u.red / (double) POINTS_PER_YUAN + u.ingots / (double) INGOTS_PER_YUAN);
    }

    static int count(User u, String type) { Integer n = u.actions.get(type); return n == null ? 0 : n; }

    // ---- questions ----
    /** An image question's title is its image's path here, given as a URL of the host the client called. */
    static Object answerList(Map<String, String> p, String host) {
        int page = Math.max(1, (int) num(p.get("page")));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            Question q = questions.get(((page - 1) * PAGE_SIZE + i) % questions.size());
            list.add(m("id", q.id, "title", "2".equals(q.type) ? "http://" + host + "/" + q.title : q.title, "answer", q.answer, "type", q.type, "secret", q.secret,
                    "sort", String.valueOf(i), "money", q.money, "isshow", 1));
        }
        return env(200, "ok", m("page", page, "list", list));
    }

    static Question question(String id) {
        for (Question q : questions) if (String.valueOf(q.id).equals(id)) return q;
        return null;
    }

    static Object submit(User u, Map<String, String> p) {
        Question q = question(p.get("id"));
        if (q == null) return env(400, "题目不存在", null);
        String answer = p.get("answer");
        boolean right = answer != null && answer.contains(q.secret);
        long got = 0;
        boolean block = false;
        if (u.today < DAILY_CAP) {
            u.allnum++;
            u.today++;
            if (right) {
                got = Math.round(q.money * POINTS_PER_YUAN);
                u.rightnum++; u.todayRight++; u.streak++;
                u.red += got;
                u.ingots += INGOTS_PER_RIGHT;
                u.lastWrongId = null;
                block = u.rightnum % SCHEDULE == 0;
            } else {
                u.lastWrongId = q.id + "";
                u.lastWrongStreak = u.streak;
                u.streak = 0;
            }
        }
        Map<String, Object> r = counters(u);
        r.putAll(m("code", right ? 1 : 2, "getmoney", got / (double) POINTS_PER_YUAN, "money", u.red / (double) POINTS_PER_YUAN,
                "accept", block ? 1 : 0, "peak", u.today >= DAILY_CAP ? DAILY_CAP : 0));
        return env(200, "ok", r);
    }

    /** A revival card takes back the last wrong answer of this question, so the client can answer it again. */
    static Object revive(User u, Map<String, String> p) {
        if (p.get("id") == null || !p.get("id").equals(u.lastWrongId)) return env(400, "没有可复活的题目", null);
        u.allnum--; u.today--;
        u.streak = u.lastWrongStreak;
        u.lastWrongId = null;
        u.actions.put("revival", count(u, "revival") + 1);
        return env(200, "ok", m());
    }

    // ---- rewards and tasks ----
    /**
     * Ingots: the count the app sends (baonum) for the egg and the game, the streak rewards' amounts, else from the
     * ad's ecpm (baonum); red points from rednum. An action of a regular task's type while the task is complete and
     * unclaimed claims it: it adds the task's money and is not counted for the day. doDouble pays the last reward of
     * the type once more, or twice the type's reward when none came before.
     */
    static Object action(User u, String type, double baonum, double rednum, boolean twice) {
        if (type == null) type = "";
        long[] gain = twice ? u.lastGain.remove(type) : null;
        if (gain == null) {
            gain = new long[]{type.equals("newgoldenegg") || type.equals("newpicklngots") ? Math.max(0, Math.round(baonum))
                    : type.equals("userlogin") ? LOGIN_INGOTS : type.equals("lianduidb") ? LIANDUI_INGOTS
                    : 10 + Math.min(90, (long) baonum / 10), Math.max(0, Math.round(rednum))};
            Map<String, Object> task = null;
            for (Map<String, Object> t : tasks(u))
                if (t.get("task_type").equals(type) && claimable(t)) task = t;
            if (task != null) {
                u.claimed.add(type);
                gain[1] = Math.round(Double.parseDouble((String) task.get("money")) * POINTS_PER_YUAN);
            } else {
                u.daily.put(type, daily(u, type) + 1);
            }
            if (twice) gain = new long[]{gain[0] * 2, gain[1] * 2};
        }
        if (!twice) u.lastGain.put(type, gain);
        u.actions.put(type, count(u, type) + 1);
        u.ingots += gain[0];
        u.red += gain[1];
        int doubles = twice ? 2 : 1;
        // The whole reward goes to the balances: none of it to the money pot (bank.curnum).
        Map<String, Object> r = m("next", m("timestamp", System.currentTimeMillis() / 1000 + 30, "time", 30),
                "yuanbao", reward(gain[0], String.valueOf(u.ingots), u.ingots, doubles),
                "bank", m("curmoney", fmt(u.red, POINTS_PER_YUAN), "curnum", 0,
                        "over", m("summoney", fmt(u.red + u.withdrawn, POINTS_PER_YUAN), "sumnum", u.allnum)),
                "redmoney", reward(gain[1], fmt(u.red, POINTS_PER_YUAN), u.red, doubles));
        return env(200, "ok", r);
    }

    /** One currency of a reward: what it paid (num; money is empty for none) and the balance after it (over); dbnum is the times it paid. */
    static Map<String, Object> reward(long gain, String balance, long over, int doubles) {
        return m("money", gain > 0 ? String.valueOf(gain) : "", "num", (int) gain, "orderid", ++orderSeq, "dbnum", doubles,
                "over", m("money", balance, "num", (int) over, "doubles", doubles));
    }

    static int daily(User u, String type) { Integer n = u.daily.get(type); return n == null ? 0 : n; }

    static String dayMoney(int day) { return fmt(day * 1000L, POINTS_PER_YUAN); }

    /** Clock-in starts the user's next day: the daily counts and task claims start again. */
    static Object clockIn(User u) {
        u.day++;
        u.today = 0;
        u.todayRight = 0;
        u.daily.clear();
        u.claimed.clear();
        return env(200, "ok", m("curnum", u.day, "title", m("money", dayMoney(u.day), "status", 1, "cur_num", String.valueOf(u.day), "day", u.day)));
    }

    /** trnum is the target; task_status 1 is claimed (regular tasks) or done for today (the egg and the game). */
    static Map<String, Object> task(String name, String type, int cur, int target, String money, int peak, boolean ended) {
        return m("name", name, "task_type", type, "task_status", ended ? 1 : 0, "curnum", Math.min(cur, target),
                "lnum", target, "trnum", target, "redmoney", 0, "money", money, "peak", peak);
    }

    /**
     * The regular tasks of the day, the watch-video one first (the list's third row, after the egg and the game). Each
     * but that one has a type of its own, so that its claim is told from the rewards it counts.
     */
    static List<Map<String, Object>> tasks(User u) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        String[][] all = {{"看视频领元宝", "colingot", "0.05"}, {"今日答对" + SCHEDULE + "题", "answerday", "0.1"},
                {"连对5题", "lianduiday", "0.05"}, {"看视频领红包", "douyaoday", "0.2"}};
        int[][] progress = {{daily(u, "colingot"), VIDEO_TASK_TARGET}, {u.todayRight, SCHEDULE}, {u.streak, 5}, {daily(u, "douyao"), 5}};
        for (int i = 0; i < all.length; i++)
            tasks.add(task(all[i][0], all[i][1], progress[i][0], progress[i][1], all[i][2], 0, u.claimed.contains(all[i][1])));
        return tasks;
    }

    static boolean claimable(Map<String, Object> task) {
        return (Integer) task.get("task_status") == 0 && task.get("curnum").equals(task.get("trnum"));
    }

    static Map<String, Object> allTasks(User u) {
        List<Map<String, Object>> tasks = tasks(u);
        int claimable = 0;
        for (Map<String, Object> t : tasks) if (claimable(t)) claimable++;
        List<Object> active = new ArrayList<>();
        for (String[] a : new String[][]{{"砸金蛋", "newgoldenegg"}, {"接元宝", "newpicklngots"}}) {
            Map<String, Object> t = task(a[0], a[1], count(u, a[1]), 3, "100", 3, count(u, a[1]) >= 3);
            t.put("money", 100);
            active.add(t);
        }
        List<Object> week = new ArrayList<>(), resource = new ArrayList<>();
        for (int d = 1; d <= 7; d++) week.add(m("money", dayMoney(d), "status", d <= u.day ? 1 : 0, "day", d));
        for (int d : RESOURCE_DAYS) resource.add(m("money", dayMoney(d), "status", d <= u.day ? 1 : d == u.day + 1 ? 2 : 0, "day", d));
        Map<String, Object> clock = m("con", m("answer_cur_num", u.today, "gold_cur_num", daily(u, "colingot"), "answer_max", SCHEDULE, "gold_max", VIDEO_TASK_TARGET),
                "clockin", m("money", dayMoney(Math.max(1, u.day)), "status", u.day > 0 ? 1 : 0, "day", u.day),
                "unclockin", m("money", dayMoney(u.day + 1), "status", 0, "day", u.day + 1),
                "title", m("money", dayMoney(u.day + 1), "status", u.today >= SCHEDULE ? 1 : 0, "day", u.day + 1),
                "curnum", u.day, "lnum", String.valueOf(RESOURCE_DAYS[RESOURCE_DAYS.length - 1]), "name", "每日打卡",
                "task_status", u.day > 0 && u.today == 0 ? 1 : 0, "task_type", "clockin", "dayclock", week, "resource", resource);
        return m("subscript", claimable, "task", tasks, "clockin", clock, "active", active);
    }

    /** Each reward's task_type is the name the app routes its video and result by. */
    static Map<String, Object> getTask(User u) {
        return m("userlogin", m("money", LOGIN_INGOTS, "task_status", u.streak >= 10 ? 1 : 0, "name", "连对得金币", "curnum", (int) u.ingots,
                        "redmoney", 0, "lnum", u.streak, "task_type", "userlogin", "tip", "连对10题 可领取金币"),
                "lianduidb", m("money", LIANDUI_INGOTS, "task_status", u.streak >= 25 ? 1 : 0, "name", "连对得元宝", "curnum", u.rightnum,
                        "redmoney", 0, "lnum", u.streak, "task_type", "lianduidb", "tip", "累计有效连对25题 可领取元宝"),
                "bank", m("banknum", u.rightnum % SCHEDULE, "task_status", u.rightnum % SCHEDULE == SCHEDULE - 1 ? 1 : 0, "task_type", "bank"));
    }

    // ---- withdrawals ----
    static Map<String, Object> mine(User u) {
        List<Object> red = new ArrayList<>(), lng = new ArrayList<>();
        for (double o : RED_OPTIONS) red.add(m("money", fmt(Math.round(o * 1000), 1000), "type", 1, "now", Math.min(o, u.red / (double) POINTS_PER_YUAN),
                "max", o, "clockin", u.day, "title", "提现" + fmt(Math.round(o * 1000), 1000) + "元", "times", times(u, o, false)));
        for (double o : LNG_OPTIONS) {
            double have = u.ingots / (double) INGOTS_PER_YUAN;
            lng.add(m("money", fmt(Math.round(o * 1000), 1000), "type", 2, "now", Math.min(o, have), "max", o, "clockin", u.day,
                    "title", "元宝兑换" + fmt(Math.round(o * 1000), 1000) + "元", "times", times(u, o, true), "status", have >= o ? 1 : 2, "countdown", 0));
        }
        return m("yuanbao", String.valueOf(u.ingots), "nexttime", System.currentTimeMillis() / 1000, "moneybao", fmt(u.ingots, INGOTS_PER_YUAN),
                "precautions", "<p>提现前请确认余额充足，提交后进入审核。</p>", "level", u.rightnum / SCHEDULE + 1, "progress", (long) u.rightnum,
                "accumulateNum", u.allnum, "nickname", u.nickname, "avatar", u.avatar, "id", u.sid, "money", fmt(u.red, POINTS_PER_YUAN),
                "red", red, "lng", lng);
    }

    /** Withdrawals of that amount the user has left. */
    static int times(User u, double amount, boolean gold) {
        int n = WITHDRAW_TIMES;
        for (Map<String, Object> w : withdrawals)
            if (w.get("user") == u && w.get("gold").equals(gold) && w.get("money").equals(fmt(Math.round(amount * 1000), 1000))) n--;
        return n;
    }

    static Object cashout(User u, String money, boolean gold) {
        double yuan = num(money);
        if (yuan <= 0) return env(400, "提现金额有误", null);
        long cost = Math.round(yuan * (gold ? INGOTS_PER_YUAN : POINTS_PER_YUAN));
        if (cost > (gold ? u.ingots : u.red)) return env(400, gold ? "元宝不足，无法提现" : "余额不足，无法提现", null);
        if (times(u, yuan, gold) <= 0) return env(400, "该金额的提现次数已用完", null);
        if (gold) u.ingots -= cost; else u.red -= cost;
        u.withdrawn += Math.round(yuan * POINTS_PER_YUAN);
        withdrawals.add(m("user", u, "gold", gold, "money", fmt(Math.round(yuan * 1000), 1000),
                "datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return env(200, "ok", m("shumei", m("task_type", "", "task_status", "", "user_status", 0)));
    }

    static List<Object> cashoutPage(User u, String page) {
        List<Object> mine = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Map<String, Object> w = withdrawals.get(i);
            if (w.get("user") == u) mine.add(m("datetime", w.get("datetime"), "money", w.get("money"), "status", 3,
                    "title", (Boolean) w.get("gold") ? "元宝提现" : "红包提现", "msg", "审核中"));
        }
        int from = (Math.max(1, (int) num(page)) - 1) * 10;
        return from >= mine.size() ? new ArrayList<>() : new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + 10)));
    }

    static Map<String, Object> barrage() {
        List<Object> list = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0 && list.size() < 10; i--) {
            Map<String, Object> w = withdrawals.get(i);
            User u = (User) w.get("user");
            list.add(m("nickname", u.nickname, "avatar", u.avatar, "type", (Boolean) w.get("gold") ? "2" : "1", "money", w.get("money")));
        }
        return m("list", list);
    }
}
