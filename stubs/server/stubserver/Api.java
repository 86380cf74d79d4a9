/*
 * Stand-in for the app's backend server, which can't be had: the endpoints of the app's
 * net/API.java. Each reply is computed from the store and the request, and what a call writes,
 * later calls read. A refusal carries code 0 and the message the app shows; an unknown token on a
 * call that needs a login gets code 1000, which makes the app log out.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Store.arr;
import static stubserver.Store.contains;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.pick;
import static stubserver.Store.str;

final class Api {
    /** A refused call: the reply's code and message. Code -1 means no such endpoint. */
    static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refuse(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** The form fields of one request; list fields such as pic[] keep every value. */
    static final class Req {
        final Map<String, List<String>> fields;

        Req(Map<String, List<String>> fields) {
            this.fields = fields;
        }

        boolean has(String key) {
            return fields.containsKey(key);
        }

        String s(String key) {
            List<String> v = fields.get(key);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        int i(String key) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        List<String> list(String key) {
            List<String> v = new ArrayList<>();
            for (String x : fields.getOrDefault(key, new ArrayList<>())) {
                if (!x.trim().isEmpty()) {
                    v.add(x.trim());
                }
            }
            return v;
        }
    }

    private final Store db;
    private final SecureRandom random = new SecureRandom();
    /** Signs the Qiniu upload tokens and the WeChat pay parameters of this run. */
    private final byte[] qiniuSecret = new byte[20];
    /**
     * WeChat Pay signs an app's pay fields with the API key the merchant sets on WeChat's side.
     * Here the key is 32 hex characters drawn at random once per run and is used only inside
     * payInfo, so no one outside this process can check a signature made with it.
     */
    private final String wxKey;
    /**
     * With Alipay, a merchant signs with an RSA private key whose public half is registered with
     * Alipay. Here the pair is created in memory on the first Alipay request to payInfo and lasts
     * only for this run. Its public half is never given out.
     */
    private KeyPair alipayKeys;

    Api(Store db) {
        this.db = db;
        // Qiniu signs with the account's secret key. Here the secret is 20 random bytes drawn once
        // per run. An upload token issued before a restart therefore no longer matches sign and
        // gets "bad token" from checkUpToken.
        random.nextBytes(qiniuSecret);
        wxKey = hex(random, 16);
    }

    /** The reply data of one endpoint (null when it has none), or a Refuse. */
    JsonElement call(String path, Req r) {
        return switch (path) {
            case "user/get_verify_code" -> verifyCode(r);
            case "user/mobile_login" -> mobileLogin(r);
            case "user/code_login" -> codeLogin(r);
            case "user/register" -> register(r);
            case "user/wechat_login" -> wechatLogin(r);
            case "user/wechat_binding" -> wechatBinding(r);
            case "user/ali_mobile_login" -> throw refuse("本机号码一键登录暂不可用，请使用其他方式登录");
            case "user/forget_password" -> forgetPassword(r);
            case "user/change_password" -> changePassword(r);
            case "user/get_user_info" -> userView(user(r), r.s("token"));
            case "user/change_user_info" -> changeUserInfo(r);
            case "user/feedback" -> feedback(r);
            case "user/distribution_customer_service" -> assignStaff(userByMobile(r.s("mobile"), true));
            case "index/visitor_register", "index/distribution_customer_service" -> assignStaff(visitor(r.s("visitor_id")));
            case "index/binding_customer_service" -> bindStaff(r);
            case "user/msg_list" -> msgList(r);
            case "user/cert_list" -> certList(r);
            case "user/class_list" -> classList(r);
            case "user/order_list" -> orderList(r);
            case "user/order_detail" -> orderView(ownOrder(user(r), db.byId("orders", r.i("order_id"))));
            case "user/cancel_order" -> cancelOrder(r);
            case "index/banner" -> list("banners", "module", r.i("module"), "id", "type", "title", "url", "param_id", "pic");
            case "index/version" -> list("versions", null, 0, "id", "version_number", "url_link");
            case "index/headlines" -> list("headlines", null, 0, "title", "url_link", "tag");
            case "index/chudan_list" -> list("chudan", null, 0, "name", "content", "money", "create_time");
            case "index/reply_content" -> list("reply_content", null, 0, "content");
            case "index/startup_page" -> pick(db.settings, "startup_page");
            case "index/tanchu_time" -> tanchuTime();
            case "index/qiniu_token" -> qiniuToken();
            case "index/recommend_class" -> recommendClass(r);
            case "index/class_detail" -> classDetail(r);
            case "index/student" -> students(r);
            case "index/student_like" -> toggle(user(r), arr(found("students", r.i("student_id"), "学员不存在"), "likes"), true);
            case "index/cancel_student_like" -> toggle(user(r), arr(found("students", r.i("student_id"), "学员不存在"), "likes"), false);
            case "course/category" -> list("course_categories", null, 0, "id", "type", "category", "cover", "cover2");
            case "course/course_list" -> courseList(r, r.i("category_id"), 0);
            case "course/vip_course_list" -> courseList(r, r.i("category_id"), 2);
            case "course/free_course_list" -> courseList(r, 0, 1);
            case "course/course_detail" -> courseDetail(r);
            case "course/get_course_video" -> courseVideo(r);
            case "course/record_study" -> recordStudy(r);
            case "course/comment" -> comment("course", "courses", r.i("course_id"), r);
            case "course/comment_list" -> commentList("course", r.i("course_id"), r);
            case "course/like" -> toggle(user(r), arr(commentOf("course", r), "likes"), true);
            case "course/cancel_like" -> toggle(user(r), arr(commentOf("course", r), "likes"), false);
            case "course/submit_order" -> submitOrder(user(r), 1, found("classes", r.i("class_id"), "班级不存在"));
            case "course/get_pay_info", "service/get_pay_info" -> payInfo(r);
            case "classes/comment" -> comment("class", "classes", r.i("class_id"), r);
            case "classes/comment_list" -> commentList("class", r.i("class_id"), r);
            case "classes/like" -> toggle(user(r), arr(commentOf("class", r), "likes"), true);
            case "classes/cancel_like" -> toggle(user(r), arr(commentOf("class", r), "likes"), false);
            case "service/category" -> list("service_categories", null, 0, "id", "category", "cover");
            case "service/service_list" -> serviceList(r);
            case "service/service_detail" -> serviceDetail(r);
            case "service/submit_order" -> submitOrder(user(r), 2, found("services", r.i("service_id"), "服务不存在"));
            case "service/apply_service" -> applyService(r);
            case "service/class_service_list" -> classServiceList(r);
            case "study/class_stage" -> classStage(r);
            case "study/course_list" -> stageCourses(r);
            case "study/record_study_seconds" -> recordStudySeconds(r);
            case "study/test_questions" -> testQuestions(r);
            case "study/submit" -> submitTest(r);
            case "study/mistakes_list" -> mistakesList(r);
            case "study/receive_cert" -> receiveCert(r);
            case "moment/column" -> list("columns", null, 0, "id", "column_name");
            case "moment/moment_list" -> momentList(r);
            case "moment/moment_detail" -> momentDetail(r);
            case "moment/publish" -> publish(r);
            case "moment/like" -> toggle(user(r), arr(found("moments", r.i("moment_id"), "动态不存在"), "likes"), true);
            case "moment/cancel_like" -> toggle(user(r), arr(found("moments", r.i("moment_id"), "动态不存在"), "likes"), false);
            case "moment/comment" -> momentComment(r);
            default -> throw new Refuse(-1, "接口不存在");
        };
    }

    // ---- helpers shared by the endpoints

    private static Refuse refuse(String msg) {
        return new Refuse(0, msg);
    }

    /** The logged-in user of the request's token; code 1000 when the token is unknown. */
    private JsonObject user(Req r) {
        JsonObject u = optUser(r);
        if (u == null) {
            throw new Refuse(1000, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The user of the token, or null for a guest (calls where a token is optional). */
    private JsonObject optUser(Req r) {
        Integer id = db.tokens.get(r.s("token"));
        return id == null ? null : db.byId("users", id);
    }

    private JsonObject found(String table, int id, String missing) {
        JsonObject o = db.byId(table, id);
        if (o == null) {
            throw refuse(missing);
        }
        return o;
    }

    /** The records of a table (those whose filterKey equals value, if given), as the named fields. */
    private JsonArray list(String table, String filterKey, int value, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : db.table(table)) {
            if (filterKey == null || num(o, filterKey) == value) {
                a.add(pick(o, keys));
            }
        }
        return a;
    }

    /** ListDataModel: the request's page (1-based) of the given size, and the last page number. */
    private static JsonObject page(List<JsonObject> items, Req r) {
        int size = r.i("size") > 0 ? r.i("size") : 10;
        int page = Math.max(1, r.i("page"));
        JsonArray data = new JsonArray();
        for (long i = (long) (page - 1) * size; i < Math.min(items.size(), (long) page * size); i++) {
            data.add(items.get((int) i));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("last_page", Math.max(1, (items.size() + size - 1) / size));
        return o;
    }

    /** Likes or unlikes: adds or removes the user in a record's likes. */
    private JsonElement toggle(JsonObject u, JsonArray likes, boolean on) {
        int id = num(u, "id");
        if (on == contains(likes, id)) {
            throw refuse(on ? "您已经点过赞了" : "您还没有点赞");
        }
        if (on) {
            likes.add(id);
        } else {
            Store.remove(likes, id);
        }
        return null;
    }

    private int isLike(JsonObject record, JsonObject u) {
        return u != null && contains(arr(record, "likes"), num(u, "id")) ? 1 : 0;
    }

    private void message(JsonObject u, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", num(u, "id"));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("url", str(db.settings, "notice_page"));
        m.addProperty("create_time", Store.now());
        db.insert("messages", m);
    }

    // ---- accounts

    private JsonObject userByMobile(String mobile, boolean required) {
        JsonObject u = mobile.isEmpty() ? null : db.find("users", "mobile", mobile);
        if (u == null && required) {
            throw refuse("该手机号尚未注册");
        }
        return u;
    }

    /** The membership class of a user while it lasts, else null. */
    private JsonObject activeClass(JsonObject u) {
        String end = str(u, "class_end_time");
        if (num(u, "class_id") == 0 || end.isEmpty() || LocalDate.parse(end).isBefore(LocalDate.now())) {
            return null;
        }
        return db.byId("classes", num(u, "class_id"));
    }

    private int maxLevel() {
        int max = 0;
        for (JsonObject c : db.table("classes")) {
            max = Math.max(max, num(c, "level"));
        }
        return max;
    }

    /** UserInfo as the app reads it; a user without a valid class is a plain user (class_id 0). */
    private JsonObject userView(JsonObject u, String token) {
        JsonObject v = pick(u, "mobile", "nick_name", "head_pic");
        v.addProperty("token", token);
        JsonObject staff = db.byId("staff", num(u, "staff_id"));
        v.addProperty("account", str(staff, "account"));
        v.addProperty("staff_name", str(staff, "staff_name"));
        JsonObject c = activeClass(u);
        v.addProperty("class_id", num(c, "id"));
        v.addProperty("class_name", c == null ? "普通用户" : str(c, "class_name"));
        v.addProperty("class_end_time", c == null ? "" : str(u, "class_end_time"));
        v.addProperty("description", str(c, "description"));
        v.addProperty("logo", str(c, "logo"));
        v.addProperty("cover2", str(c, "cover2"));
        v.addProperty("is_max_class", c != null && num(c, "level") >= maxLevel() ? 1 : 0);
        v.addProperty("is_service", c != null && arr(c, "services").size() > 0 ? 1 : 0);
        v.addProperty("is_store", num(c, "is_store"));
        return v;
    }

    /** Hands out a new token for the user. */
    private String newToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, num(u, "id"));
        return token;
    }

    private JsonElement verifyCode(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号码");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        sms.addProperty("time", System.currentTimeMillis());
        db.smsCodes.put(mobile, sms);
        // The stand-in for the SMS gateway.
        System.out.println("SMS to " + mobile + ": " + str(sms, "code"));
        return null;
    }

    /** Checks and uses up the last code sent to the mobile (valid for ten minutes). */
    private void checkCode(String mobile, String code) {
        if (code.isEmpty()) {
            throw refuse("请输入验证码");
        }
        JsonObject sms = db.smsCodes.get(mobile);
        if (sms == null || sms.has("used") || !str(sms, "code").equals(code)
                || System.currentTimeMillis() - sms.get("time").getAsLong() > 10 * 60 * 1000) {
            throw refuse("验证码错误或已失效");
        }
        sms.addProperty("used", 1);
    }

    private JsonElement mobileLogin(Req r) {
        JsonObject u = userByMobile(r.s("mobile"), true);
        if (!str(u, "password").equals(r.s("password"))) {
            throw refuse("密码错误");
        }
        return userView(u, newToken(u));
    }

    private JsonElement codeLogin(Req r) {
        JsonObject u = userByMobile(r.s("mobile"), true);
        checkCode(r.s("mobile"), r.s("code"));
        return userView(u, newToken(u));
    }

    private JsonObject newUser(String mobile, String password, String nickName, String headPic, String visitorId) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("nick_name", nickName.isEmpty() ? "用户" + mobile.substring(7) : nickName);
        u.addProperty("head_pic", headPic);
        u.addProperty("class_id", 0);
        // A visitor's customer-service staff stays with the account it registers.
        JsonObject visitor = visitorId.isEmpty() ? null : db.find("visitors", "visitor_id", visitorId);
        u.addProperty("staff_id", num(visitor, "staff_id"));
        return db.insert("users", u);
    }

    private JsonElement register(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号码");
        }
        if (userByMobile(mobile, false) != null) {
            throw refuse("该手机号已注册，请直接登录");
        }
        if (r.s("password").isEmpty()) {
            throw refuse("请输入密码");
        }
        checkCode(mobile, r.s("code"));
        JsonObject u = newUser(mobile, r.s("password"), "", "", r.s("visitor_id"));
        return userView(u, newToken(u));
    }

    private JsonElement wechatLogin(Req r) {
        if (r.s("wechat_uuid").isEmpty()) {
            throw refuse("微信授权失败，请重试");
        }
        JsonObject u = db.find("users", "wechat_uuid", r.s("wechat_uuid"));
        JsonObject v = new JsonObject();
        v.addProperty("is_register", u == null ? 0 : 1);
        if (u != null) {
            v.addProperty("token", newToken(u));
        }
        return v;
    }

    /** Binds a WeChat account to a mobile: the mobile's account, or a new one. */
    private JsonElement wechatBinding(Req r) {
        String mobile = r.s("mobile");
        String uuid = r.s("wechat_uuid");
        if (uuid.isEmpty()) {
            throw refuse("微信授权失败，请重试");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号码");
        }
        JsonObject bound = db.find("users", "wechat_uuid", uuid);
        JsonObject u = userByMobile(mobile, false);
        if (bound != null && bound != u) {
            throw refuse("该微信已绑定其他手机号");
        }
        if (u != null && !str(u, "wechat_uuid").isEmpty() && !str(u, "wechat_uuid").equals(uuid)) {
            throw refuse("该手机号已绑定其他微信");
        }
        checkCode(mobile, r.s("code"));
        if (u == null) {
            u = newUser(mobile, r.s("password"), r.s("nick_name"), r.s("head_pic"), r.s("visitor_id"));
        }
        u.addProperty("wechat_uuid", uuid);
        JsonObject v = new JsonObject();
        v.addProperty("is_register", 1);
        v.addProperty("token", newToken(u));
        return v;
    }

    private JsonElement forgetPassword(Req r) {
        JsonObject u = userByMobile(r.s("mobile"), true);
        if (r.s("password").isEmpty()) {
            throw refuse("请输入密码");
        }
        checkCode(r.s("mobile"), r.s("code"));
        u.addProperty("password", r.s("password"));
        return null;
    }

    private JsonElement changePassword(Req r) {
        JsonObject u = user(r);
        if (r.s("password").isEmpty()) {
            throw refuse("请输入密码");
        }
        checkCode(str(u, "mobile"), r.s("code"));
        u.addProperty("password", r.s("password"));
        return null;
    }

    /** Stores the nick name or the head picture, whichever the request carries. */
    private JsonElement changeUserInfo(Req r) {
        JsonObject u = user(r);
        if (!r.has("nick_name") && !r.has("head_pic")) {
            throw refuse("没有要修改的内容");
        }
        if (r.has("nick_name") && r.s("nick_name").isEmpty()) {
            throw refuse("请输入昵称");
        }
        if (r.has("head_pic") && r.s("head_pic").isEmpty()) {
            throw refuse("请上传头像");
        }
        for (String key : new String[]{"nick_name", "head_pic"}) {
            if (r.has(key)) {
                u.addProperty(key, r.s(key));
            }
        }
        return userView(u, r.s("token"));
    }

    private JsonElement feedback(Req r) {
        if (r.s("content").isEmpty()) {
            throw refuse("请输入内容");
        }
        if (r.s("phone").isEmpty()) {
            throw refuse("请输入联系手机号");
        }
        JsonObject f = new JsonObject();
        f.addProperty("content", r.s("content"));
        f.addProperty("phone", r.s("phone"));
        JsonArray pics = new JsonArray();
        r.list("pic[]").forEach(pics::add);
        f.add("pic_list", pics);
        f.addProperty("create_time", Store.now());
        db.insert("feedback", f);
        return null;
    }

    // ---- customer service

    private JsonObject visitor(String visitorId) {
        if (visitorId.isEmpty()) {
            throw refuse("访客标识不能为空");
        }
        JsonObject v = db.find("visitors", "visitor_id", visitorId);
        if (v == null) {
            v = new JsonObject();
            v.addProperty("visitor_id", visitorId);
            db.insert("visitors", v);
        }
        return v;
    }

    /** VisitorModel of the staff member serving a user or visitor; the least busy one is assigned first. */
    private JsonObject assignStaff(JsonObject holder) {
        JsonObject staff = db.byId("staff", num(holder, "staff_id"));
        if (staff == null) {
            for (JsonObject s : db.table("staff")) {
                if (staff == null || served(s) < served(staff)) {
                    staff = s;
                }
            }
            if (staff == null) {
                throw refuse("当前客服已下班，请在9:00~23:00咨询");
            }
            holder.addProperty("staff_id", num(staff, "id"));
        }
        JsonObject v = pick(staff, "account", "staff_name");
        v.addProperty("staff_id", num(staff, "id"));
        return v;
    }

    private int served(JsonObject staff) {
        int n = 0;
        for (String table : new String[]{"users", "visitors"}) {
            for (JsonObject o : db.table(table)) {
                n += num(o, "staff_id") == num(staff, "id") ? 1 : 0;
            }
        }
        return n;
    }

    private JsonElement bindStaff(Req r) {
        JsonObject staff = found("staff", r.i("staff_id"), "客服不存在");
        userByMobile(r.s("mobile"), true).addProperty("staff_id", num(staff, "id"));
        return null;
    }

    // ---- content

    private JsonElement tanchuTime() {
        JsonObject v = new JsonObject();
        v.addProperty("time", num(db.settings, "tanchu_time"));
        return v;
    }

    private List<JsonObject> classesByLevel() {
        List<JsonObject> list = new ArrayList<>(db.table("classes"));
        list.sort(Comparator.comparingInt((JsonObject c) -> num(c, "level")).thenComparingInt(c -> num(c, "id")));
        return list;
    }

    /** ClassroomListModel; the user's own class carries its end date as dq_time. */
    private JsonObject classItem(JsonObject c, JsonObject u) {
        JsonObject v = pick(c, "id", "class_name", "description", "price", "cover", "sign_up_number", "logo");
        if (u != null && activeClass(u) == c) {
            v.addProperty("dq_time", str(u, "class_end_time"));
        }
        return v;
    }

    private JsonElement recommendClass(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : classesByLevel()) {
            if (r.i("is_recommend") != 1 || num(c, "is_recommend") == 1) {
                items.add(classItem(c, null));
            }
        }
        return page(items, r);
    }

    /** Type 2 (the upgrade list) holds the classes above the user's own; other types hold all. */
    private JsonElement classList(Req r) {
        JsonObject u = optUser(r);
        int level = num(u == null ? null : activeClass(u), "level");
        JsonArray a = new JsonArray();
        for (JsonObject c : classesByLevel()) {
            if (r.i("type") != 2 || num(c, "level") > level) {
                a.add(classItem(c, u));
            }
        }
        return a;
    }

    private JsonElement classDetail(Req r) {
        JsonObject c = found("classes", r.i("class_id"), "班级不存在");
        return pick(c, "id", "class_name", "price", "cover", "description", "sign_up_number", "pic_list", "study");
    }

    private JsonElement students(Req r) {
        JsonObject u = optUser(r);
        JsonArray a = new JsonArray();
        for (JsonObject s : db.table("students")) {
            JsonObject v = pick(s, "id", "name", "description", "cover", "video");
            v.addProperty("is_like", isLike(s, u));
            v.addProperty("like_number", arr(s, "likes").size());
            a.add(v);
        }
        return a;
    }

    /** A category's courses (0: all) of one access type (0: any type). */
    private JsonElement courseList(Req r, int categoryId, int type) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : db.table("courses")) {
            if ((categoryId == 0 || num(c, "category_id") == categoryId) && (type == 0 || num(c, "type") == type)) {
                items.add(pick(c, "id", "name", "tag", "cover", "popularity"));
            }
        }
        return page(items, r);
    }

    /** ClassDetailModel; only a type 1 (free) course carries its video here. */
    private JsonElement courseDetail(Req r) {
        JsonObject c = found("courses", r.i("course_id"), "课程不存在");
        JsonObject v = pick(c, "id", "name", "cover", "type", "class_id", "study_number", "description");
        v.addProperty("url", str(db.settings, "course_page"));
        v.addProperty("video", num(c, "type") == 1 ? str(c, "video") : "");
        v.addProperty("class_name", str(db.byId("classes", num(c, "class_id")), "class_name"));
        return v;
    }

    /**
     * The paid-content check: a type 1 course is free; a course naming a class needs a membership
     * of that class's level or above; any other course needs a membership.
     */
    private JsonElement courseVideo(Req r) {
        JsonObject u = user(r);
        JsonObject c = found("courses", r.i("course_id"), "课程不存在");
        JsonObject member = activeClass(u);
        JsonObject needed = db.byId("classes", num(c, "class_id"));
        boolean granted = num(c, "type") == 1
                || member != null && (needed == null || num(member, "level") >= num(needed, "level"));
        if (!granted) {
            throw refuse(needed != null ? "该课程" + str(needed, "class_name") + "及以上学员免费学习" : "该课程VIP学员免费学习");
        }
        return pick(c, "video");
    }

    private JsonElement recordStudy(Req r) {
        JsonObject c = found("courses", r.i("course_id"), "课程不存在");
        c.addProperty("study_number", num(c, "study_number") + 1);
        return pick(c, "study_number");
    }

    // ---- comments of courses and classes

    private JsonElement comment(String kind, String table, int targetId, Req r) {
        JsonObject u = user(r);
        found(table, targetId, "course".equals(kind) ? "课程不存在" : "班级不存在");
        String content = r.s("content");
        if (content.isEmpty()) {
            throw refuse("请填写评论内容");
        }
        if (content.codePointCount(0, content.length()) < 5) {
            throw refuse("评论内容不能小于5个字");
        }
        int score = 5;
        try {
            score = Math.max(1, Math.min(5, (int) Double.parseDouble(r.s("score"))));
        } catch (NumberFormatException ignored) {
            // no score given: the app's default of 5
        }
        JsonObject c = new JsonObject();
        c.addProperty("kind", kind);
        c.addProperty("target_id", targetId);
        c.addProperty("user_id", num(u, "id"));
        c.addProperty("content", content);
        c.addProperty("score", score);
        c.addProperty("create_time", Store.now());
        c.add("likes", new JsonArray());
        db.insert("comments", c);
        return null;
    }

    private JsonObject commentOf(String kind, Req r) {
        JsonObject c = db.byId("comments", r.i("comment_id"));
        if (c == null || !kind.equals(str(c, "kind"))) {
            throw refuse("评论不存在");
        }
        return c;
    }

    /** CommentModel pages, newest first; like_number is a string, as the app reads it. */
    private JsonElement commentList(String kind, int targetId, Req r) {
        JsonObject u = optUser(r);
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = db.table("comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i);
            if (kind.equals(str(c, "kind")) && num(c, "target_id") == targetId) {
                JsonObject author = db.byId("users", num(c, "user_id"));
                JsonObject v = pick(c, "id", "content", "score", "create_time");
                v.addProperty("nick_name", str(author, "nick_name"));
                v.addProperty("head_pic", str(author, "head_pic"));
                v.addProperty("like_number", String.valueOf(arr(c, "likes").size()));
                v.addProperty("is_like", isLike(c, u));
                items.add(v);
            }
        }
        return page(items, r);
    }

    // ---- orders

    private JsonElement submitOrder(JsonObject u, int type, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", num(u, "id"));
        o.addProperty("type", type);
        o.addProperty("item_id", num(item, "id"));
        o.addProperty("service_name", str(item, type == 1 ? "class_name" : "service_name"));
        o.addProperty("cover", str(item, "cover"));
        o.addProperty("pay_money", str(item, "price"));
        o.addProperty("state", "unpaid");
        o.addProperty("create_time", Store.now());
        o.addProperty("pay_time", "");
        db.insert("orders", o);
        o.addProperty("order_no", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", num(o, "id")));
        return pick(o, "order_no");
    }

    /** 1 unpaid, 2 in service (a paid service within its days), 3 done, 4 cancelled. */
    private int status(JsonObject o) {
        switch (str(o, "state")) {
            case "unpaid":
                return 1;
            case "cancelled":
                return 4;
            default:
                if (num(o, "type") == 1) {
                    return 3;
                }
                int days = num(db.byId("services", num(o, "item_id")), "service_days");
                return Store.time(str(o, "pay_time")).plusDays(days).isAfter(LocalDateTime.now()) ? 2 : 3;
        }
    }

    private JsonObject ownOrder(JsonObject u, JsonObject o) {
        if (o == null || num(o, "user_id") != num(u, "id")) {
            throw refuse("订单不存在");
        }
        return o;
    }

    private JsonObject orderView(JsonObject o) {
        JsonObject v = pick(o, "id", "order_no", "service_name", "cover", "pay_money", "create_time", "pay_time");
        v.addProperty("service_id", num(o, "type") == 2 ? num(o, "item_id") : 0);
        v.addProperty("status", status(o));
        return v;
    }

    private JsonElement orderList(Req r) {
        JsonObject u = user(r);
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = db.table("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            // The order screen lists service orders (its rows pay and buy again as services).
            if (num(all.get(i), "user_id") == num(u, "id") && num(all.get(i), "type") == 2
                    && status(all.get(i)) == r.i("order_status")) {
                items.add(orderView(all.get(i)));
            }
        }
        return page(items, r);
    }

    private JsonElement cancelOrder(Req r) {
        JsonObject o = ownOrder(user(r), db.byId("orders", r.i("order_id")));
        if (!"unpaid".equals(str(o, "state"))) {
            throw refuse("该订单无法取消");
        }
        o.addProperty("state", "cancelled");
        return null;
    }

    /** Pay parameters of the caller's unpaid order: an Alipay order string (1) or WeChat Pay fields (2). */
    private JsonElement payInfo(Req r) {
        JsonObject o = ownOrder(user(r), db.find("orders", "order_no", r.s("order_no")));
        if ("cancelled".equals(str(o, "state"))) {
            throw refuse("订单已取消");
        }
        if (!"unpaid".equals(str(o, "state"))) {
            throw refuse("订单已支付，请勿重复支付");
        }
        JsonObject v = new JsonObject();
        TreeMap<String, String> p = new TreeMap<>();
        try {
            if (r.i("pay_type") == 1) {
                JsonObject biz = new JsonObject();
                biz.addProperty("out_trade_no", str(o, "order_no"));
                biz.addProperty("total_amount", str(o, "pay_money"));
                biz.addProperty("subject", str(o, "service_name"));
                biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
                p.put("app_id", str(db.settings, "alipay_app_id"));
                p.put("biz_content", biz.toString());
                p.put("charset", "utf-8");
                p.put("method", "alipay.trade.app.pay");
                p.put("sign_type", "RSA2");
                p.put("timestamp", Store.now());
                p.put("version", "1.0");
                if (alipayKeys == null) {
                    // The key pair is made on first use rather than read from a merchant key file,
                    // and a fresh one comes with each run, so order strings from different runs
                    // carry signatures from different keys.
                    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                    g.initialize(2048);
                    alipayKeys = g.generateKeyPair();
                }
                Signature s = Signature.getInstance("SHA256withRSA");
                s.initSign(alipayKeys.getPrivate());
                s.update(join(p, false).getBytes(StandardCharsets.UTF_8));
                p.put("sign", Base64.getEncoder().encodeToString(s.sign()));
                v.addProperty("pay", join(p, true));
            } else if (r.i("pay_type") == 2) {
                p.put("appid", str(db.settings, "wx_appid"));
                p.put("partnerid", str(db.settings, "wx_partnerid"));
                // WeChat hands out a prepay id from its unified-order API. Here the id is built
                // locally from "wx", the order number and 8 random hex characters, so WeChat
                // itself holds no prepayment under this id.
                p.put("prepayid", "wx" + str(o, "order_no") + hex(random, 4));
                p.put("noncestr", hex(random, 16));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                p.put("package", "Sign=WXPay");
                byte[] md5 = MessageDigest.getInstance("MD5")
                        .digest((join(p, false) + "&key=" + wxKey).getBytes(StandardCharsets.UTF_8));
                p.put("sign", hex(md5).toUpperCase());
                p.forEach(v::addProperty);
            } else {
                throw refuse("请选择支付方式");
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        o.addProperty("pay_type", r.i("pay_type"));
        return v;
    }

    /** Marks an unpaid order paid and applies it; false when there is no such unpaid order. */
    boolean markPaid(String orderNo) {
        JsonObject o = db.find("orders", "order_no", orderNo);
        if (o == null || !"unpaid".equals(str(o, "state"))) {
            return false;
        }
        o.addProperty("state", "paid");
        o.addProperty("pay_time", Store.now());
        JsonObject u = db.byId("users", num(o, "user_id"));
        JsonObject item = db.byId(num(o, "type") == 1 ? "classes" : "services", num(o, "item_id"));
        if (num(o, "type") == 1) {
            // The same class extends from its current end; another class starts today.
            LocalDate from = activeClass(u) == item ? LocalDate.parse(str(u, "class_end_time")) : LocalDate.now();
            u.addProperty("class_id", num(item, "id"));
            u.addProperty("class_end_time", from.plusDays(num(item, "days")).toString());
            item.addProperty("sign_up_number", num(item, "sign_up_number") + 1);
            message(u, "购买成功", "您已成功购买" + str(item, "class_name") + "，快去学习吧。");
        } else {
            message(u, "购买成功", "您购买的" + str(item, "service_name") + "已开始服务。");
        }
        return true;
    }

    // ---- services

    private JsonElement serviceList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : db.table("services")) {
            if (r.i("category_id") == 0 || num(s, "category_id") == r.i("category_id")) {
                items.add(pick(s, "id", "service_name", "cover", "price", "description"));
            }
        }
        return page(items, r);
    }

    /** The free uses of a service that a class gives. */
    private static int freeUses(JsonObject c, int serviceId) {
        if (c != null) {
            for (JsonElement e : arr(c, "services")) {
                if (num(e.getAsJsonObject(), "service_id") == serviceId) {
                    return num(e.getAsJsonObject(), "number");
                }
            }
        }
        return 0;
    }

    /** Free uses left to a user in the current class. */
    private int usesLeft(JsonObject u, JsonObject c, int serviceId) {
        int left = freeUses(c, serviceId);
        for (JsonObject use : db.table("service_uses")) {
            if (num(use, "user_id") == num(u, "id") && num(use, "service_id") == serviceId
                    && num(use, "class_id") == num(c, "id")) {
                left--;
            }
        }
        return left;
    }

    private JsonElement serviceDetail(Req r) {
        JsonObject s = found("services", r.i("service_id"), "服务不存在");
        JsonObject v = pick(s, "id", "service_name", "price", "cover", "description");
        v.addProperty("url", str(db.settings, "service_page"));
        JsonArray free = new JsonArray();
        for (JsonObject c : classesByLevel()) {
            if (freeUses(c, num(s, "id")) > 0) {
                JsonObject f = pick(c, "class_name");
                f.addProperty("number", freeUses(c, num(s, "id")));
                free.add(f);
            }
        }
        v.add("class_service", free);
        return v;
    }

    private JsonElement applyService(Req r) {
        JsonObject u = user(r);
        JsonObject s = found("services", r.i("service_id"), "服务不存在");
        JsonObject c = activeClass(u);
        if (c == null) {
            throw refuse("开通班级后才能免费申请服务");
        }
        if (freeUses(c, num(s, "id")) == 0) {
            throw refuse("您的班级不包含该服务");
        }
        if (usesLeft(u, c, num(s, "id")) <= 0) {
            throw refuse("您的免费次数已用完");
        }
        JsonObject use = new JsonObject();
        use.addProperty("user_id", num(u, "id"));
        use.addProperty("service_id", num(s, "id"));
        use.addProperty("class_id", num(c, "id"));
        use.addProperty("create_time", Store.now());
        db.insert("service_uses", use);
        return null;
    }

    /**
     * The user's class services: status 1 lists the class's free services with the uses left;
     * 2 and 3 list the applied uses in service or done (a use is done after the service's days).
     */
    private JsonElement classServiceList(Req r) {
        JsonObject u = user(r);
        JsonObject c = activeClass(u);
        JsonArray a = new JsonArray();
        if (r.i("status") == 1) {
            for (JsonElement e : c == null ? new JsonArray() : arr(c, "services")) {
                JsonObject s = db.byId("services", num(e.getAsJsonObject(), "service_id"));
                JsonObject v = pick(s, "id", "service_name", "cover", "price", "description");
                v.addProperty("status", 1);
                v.addProperty("number", usesLeft(u, c, num(s, "id")));
                a.add(v);
            }
            return a;
        }
        List<JsonObject> uses = db.table("service_uses");
        for (int i = uses.size() - 1; i >= 0; i--) {
            JsonObject use = uses.get(i);
            JsonObject s = db.byId("services", num(use, "service_id"));
            int status = Store.time(str(use, "create_time")).plusDays(num(s, "service_days"))
                    .isAfter(LocalDateTime.now()) ? 2 : 3;
            if (num(use, "user_id") == num(u, "id") && status == r.i("status")) {
                JsonObject v = pick(s, "id", "service_name", "cover", "price", "description");
                v.addProperty("status", status);
                v.addProperty("number", c == null ? 0 : usesLeft(u, c, num(s, "id")));
                a.add(v);
            }
        }
        return a;
    }

    // ---- study plan

    /** The stages of the user's class plan, in order. */
    private List<JsonObject> stages(JsonObject u) {
        JsonObject c = activeClass(u);
        if (c == null) {
            throw refuse("您还不是班级学员，暂无学习计划");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : db.table("stages")) {
            if (num(s, "class_id") == num(c, "id")) {
                list.add(s);
            }
        }
        if (list.isEmpty()) {
            throw refuse("当前班级暂无学习计划");
        }
        list.sort(Comparator.comparingInt(s -> num(s, "stage")));
        return list;
    }

    private JsonObject stage(JsonObject u, int stage) {
        for (JsonObject s : stages(u)) {
            if (num(s, "stage") == stage) {
                return s;
            }
        }
        throw refuse("该阶段不存在");
    }

    /** The user's exam state of a stage: is_pass and last_score. */
    private static JsonObject stageState(JsonObject u, JsonObject stage) {
        return obj(obj(u, "stage_state"), String.valueOf(num(stage, "id")));
    }

    private static int courseProgress(JsonObject u, JsonObject course) {
        int watched = num(obj(u, "watched"), String.valueOf(num(course, "id")));
        return Math.min(100, watched * 100 / Math.max(1, num(course, "duration")));
    }

    /** A stage's progress: the mean of its courses' watched share, in percent. */
    private int stageProgress(JsonObject u, JsonObject stage) {
        JsonArray courses = arr(stage, "courses");
        int sum = 0;
        for (JsonElement id : courses) {
            sum += courseProgress(u, db.byId("courses", id.getAsInt()));
        }
        return courses.size() == 0 ? 0 : sum / courses.size();
    }

    private JsonObject cert(JsonObject u, JsonObject c) {
        for (JsonObject cert : db.table("certs")) {
            if (num(cert, "user_id") == num(u, "id") && num(cert, "class_id") == num(c, "id")) {
                return cert;
            }
        }
        return null;
    }

    private JsonElement classStage(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : stages(user(r))) {
            a.add(pick(s, "stage", "name"));
        }
        return a;
    }

    private JsonElement stageCourses(Req r) {
        JsonObject u = user(r);
        JsonObject st = stage(u, r.i("stage"));
        JsonObject v = pick(st, "stage", "name");
        v.addProperty("is_pass", num(stageState(u, st), "is_pass"));
        v.addProperty("last_score", num(stageState(u, st), "last_score"));
        v.addProperty("progress", stageProgress(u, st));
        v.addProperty("is_receive_cert", cert(u, activeClass(u)) == null ? 0 : 1);
        JsonArray courses = new JsonArray();
        for (JsonElement id : arr(st, "courses")) {
            JsonObject c = db.byId("courses", id.getAsInt());
            JsonObject item = pick(c, "cover", "name", "description", "study_number");
            item.addProperty("course_id", num(c, "id"));
            item.addProperty("is_study", courseProgress(u, c) > 0 ? 1 : 0);
            courses.add(item);
        }
        v.add("course", courses);
        return v;
    }

    /** study_seconds is the playhead in seconds; the furthest point counts, up to the course's length. */
    private JsonElement recordStudySeconds(Req r) {
        JsonObject u = user(r);
        JsonObject st = stage(u, r.i("stage"));
        JsonObject c = found("courses", r.i("course_id"), "课程不存在");
        if (!contains(arr(st, "courses"), num(c, "id"))) {
            throw refuse("该课程不属于当前阶段");
        }
        int seconds;
        try {
            seconds = (int) Double.parseDouble(r.s("study_seconds"));
        } catch (NumberFormatException e) {
            throw refuse("学习时长有误");
        }
        JsonObject watched = obj(u, "watched");
        String key = String.valueOf(num(c, "id"));
        watched.addProperty(key, Math.max(num(watched, key), Math.min(seconds, num(c, "duration"))));
        JsonObject v = new JsonObject();
        v.addProperty("progress", stageProgress(u, st));
        return v;
    }

    /** A stage the user may sit the exam of: at least 80% of it studied. */
    private JsonObject examStage(JsonObject u, Req r) {
        JsonObject st = stage(u, r.i("stage"));
        if (stageProgress(u, st) < 80) {
            throw refuse("本阶段学习进度达到80%后才能参加考试");
        }
        return st;
    }

    /** TestModel.ListBean of question number q (1-based) of a stage. */
    private static JsonObject question(JsonObject stage, int q) {
        JsonObject v = pick(arr(stage, "questions").get(q - 1).getAsJsonObject(), "title", "answer", "analysis", "option_list");
        v.addProperty("q_number", String.valueOf(q));
        return v;
    }

    private JsonElement testQuestions(Req r) {
        JsonObject st = examStage(user(r), r);
        JsonArray list = new JsonArray();
        for (int q = 1; q <= arr(st, "questions").size(); q++) {
            list.add(question(st, q));
        }
        JsonObject v = pick(st, "total_score");
        v.add("list", list);
        return v;
    }

    /**
     * Scores the reported mistakes ("q:answer|..."): each answer that differs from the question's
     * answer costs one question's share of the total; the stage is passed at its pass_score.
     */
    private JsonElement submitTest(Req r) {
        JsonObject u = user(r);
        JsonObject st = examStage(u, r);
        int count = arr(st, "questions").size();
        Map<Integer, String> wrong = new TreeMap<>();
        for (String entry : r.s("mistakes_list").split("\\|")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            int colon = entry.indexOf(':');
            int q;
            try {
                q = Integer.parseInt(entry.substring(0, Math.max(0, colon)).trim());
            } catch (NumberFormatException e) {
                throw refuse("提交的答案格式有误");
            }
            if (q < 1 || q > count) {
                throw refuse("提交的答案格式有误");
            }
            String answer = entry.substring(colon + 1).trim();
            if (!answer.equals(str(question(st, q), "answer"))) {
                wrong.put(q, answer);
            }
        }
        int total = num(st, "total_score");
        int score = Math.max(0, total - wrong.size() * (total / Math.max(1, count)));
        int pass = score >= num(st, "pass_score") ? 1 : 0;
        JsonObject test = new JsonObject();
        test.addProperty("user_id", num(u, "id"));
        test.addProperty("stage_id", num(st, "id"));
        test.addProperty("score", score);
        test.addProperty("is_pass", pass);
        JsonObject mistakes = new JsonObject();
        wrong.forEach((q, a) -> mistakes.addProperty(String.valueOf(q), a));
        test.add("mistakes", mistakes);
        test.addProperty("create_time", Store.now());
        db.insert("tests", test);
        JsonObject state = stageState(u, st);
        state.addProperty("last_score", score);
        state.addProperty("is_pass", Math.max(pass, num(state, "is_pass")));
        JsonObject v = new JsonObject();
        v.addProperty("is_pass", pass);
        v.addProperty("score", score);
        v.addProperty("test_id", String.valueOf(num(test, "id")));
        JsonArray numbers = new JsonArray();
        wrong.keySet().forEach(q -> numbers.add(String.valueOf(q)));
        v.add("q_number", numbers);
        return v;
    }

    /** The asked questions (all when none are named) that the test got wrong, with the wrong answer. */
    private JsonElement mistakesList(Req r) {
        JsonObject u = user(r);
        JsonObject test = db.byId("tests", r.i("test_id"));
        if (test == null || num(test, "user_id") != num(u, "id")) {
            throw refuse("考试记录不存在");
        }
        JsonObject st = db.byId("stages", num(test, "stage_id"));
        JsonObject mistakes = obj(test, "mistakes");
        List<String> asked = r.list("q_number[]").isEmpty() ? new ArrayList<>(mistakes.keySet()) : r.list("q_number[]");
        JsonArray a = new JsonArray();
        for (String q : asked) {
            if (mistakes.has(q)) {
                JsonObject v = question(st, Integer.parseInt(q));
                v.addProperty("wrong_answer", str(mistakes, q));
                a.add(v);
            }
        }
        return a;
    }

    private JsonElement receiveCert(Req r) {
        JsonObject u = user(r);
        List<JsonObject> list = stages(u);
        if (r.s("name").isEmpty()) {
            throw refuse("请输入姓名");
        }
        if (num(stageState(u, list.get(list.size() - 1)), "is_pass") != 1) {
            throw refuse("请先通过最后一个阶段的考试");
        }
        JsonObject c = activeClass(u);
        if (cert(u, c) != null) {
            throw refuse("您已领取过证书");
        }
        JsonObject cert = new JsonObject();
        cert.addProperty("user_id", num(u, "id"));
        cert.addProperty("class_id", num(c, "id"));
        cert.addProperty("name", r.s("name"));
        cert.addProperty("class_name", str(c, "class_name"));
        cert.addProperty("create_time", Store.now());
        db.insert("certs", cert);
        message(u, "证书领取成功", "恭喜您完成" + str(c, "class_name") + "全部阶段学习，结业证书已发放。");
        return null;
    }

    private JsonElement certList(Req r) {
        JsonObject u = user(r);
        JsonArray a = new JsonArray();
        List<JsonObject> all = db.table("certs");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (num(all.get(i), "user_id") == num(u, "id")) {
                a.add(pick(all.get(i), "name", "class_name", "create_time"));
            }
        }
        return a;
    }

    private JsonElement msgList(Req r) {
        JsonObject u = user(r);
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = db.table("messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            int to = num(all.get(i), "user_id");
            if (to == 0 || to == num(u, "id")) {
                items.add(pick(all.get(i), "id", "title", "content", "create_time", "url"));
            }
        }
        return page(items, r);
    }

    // ---- community

    /** CommunityListModel; the author's class is the one it holds now. */
    private JsonObject momentView(JsonObject m, JsonObject u) {
        JsonObject author = db.byId("users", num(m, "user_id"));
        JsonObject c = activeClass(author);
        JsonObject v = pick(m, "id", "type", "content", "create_time", "video", "cover", "pic_list");
        v.addProperty("nick_name", str(author, "nick_name"));
        v.addProperty("head_pic", str(author, "head_pic"));
        v.addProperty("logo", str(c, "logo"));
        v.addProperty("class_name", str(c, "class_name"));
        v.addProperty("is_like", isLike(m, u));
        v.addProperty("like_number", arr(m, "likes").size());
        v.addProperty("comment_number", arr(m, "comments").size());
        return v;
    }

    private JsonElement momentList(Req r) {
        JsonObject u = optUser(r);
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> all = db.table("moments");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (r.i("column_id") == 0 || num(all.get(i), "column_id") == r.i("column_id")) {
                items.add(momentView(all.get(i), u));
            }
        }
        return page(items, r);
    }

    private JsonElement momentDetail(Req r) {
        JsonObject m = found("moments", r.i("moment_id"), "动态不存在");
        JsonObject v = momentView(m, optUser(r));
        JsonArray comments = new JsonArray();
        for (JsonElement e : arr(m, "comments")) {
            JsonObject author = db.byId("users", num(e.getAsJsonObject(), "user_id"));
            JsonObject c = pick(e.getAsJsonObject(), "content", "create_time");
            c.addProperty("nick_name", str(author, "nick_name"));
            c.addProperty("head_pic", str(author, "head_pic"));
            comments.add(c);
        }
        v.add("comment_info", comments);
        return v;
    }

    /** type 0 text, 1 pictures (pic[], the upload keys), 2 a video (its upload key). */
    private JsonElement publish(Req r) {
        JsonObject u = user(r);
        found("columns", r.i("column_id"), "栏目不存在");
        int type = r.i("type");
        JsonObject m = new JsonObject();
        m.addProperty("column_id", r.i("column_id"));
        m.addProperty("user_id", num(u, "id"));
        m.addProperty("type", type);
        m.addProperty("content", r.s("content"));
        JsonArray pics = new JsonArray();
        m.addProperty("video", "");
        m.addProperty("cover", "");
        if (type == 0 && r.s("content").isEmpty()) {
            throw refuse("请输入内容");
        } else if (type == 1) {
            if (r.list("pic[]").isEmpty()) {
                throw refuse("请选择要发布的图片");
            }
            if (r.list("pic[]").size() > 9) {
                throw refuse("最多只能发布9张图片");
            }
            r.list("pic[]").forEach(pics::add);
        } else if (type == 2) {
            if (r.s("video").isEmpty()) {
                throw refuse("请选择要发布的视频");
            }
            m.addProperty("video", r.s("video"));
            m.addProperty("cover", str(db.settings, "video_cover"));
        } else if (type != 0) {
            throw refuse("发布类型有误");
        }
        m.add("pic_list", pics);
        m.addProperty("create_time", Store.now());
        m.add("likes", new JsonArray());
        m.add("comments", new JsonArray());
        db.insert("moments", m);
        return null;
    }

    private JsonElement momentComment(Req r) {
        JsonObject u = user(r);
        JsonObject m = found("moments", r.i("moment_id"), "动态不存在");
        if (r.s("content").isEmpty()) {
            throw refuse("请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("user_id", num(u, "id"));
        c.addProperty("content", r.s("content"));
        c.addProperty("create_time", Store.now());
        arr(m, "comments").add(c);
        return null;
    }

    // ---- Qiniu upload tokens: "<access key>:<signature>:<policy>", as the Qiniu SDK parses them

    private JsonElement qiniuToken() {
        JsonObject policy = new JsonObject();
        // In Qiniu's put policy, scope names the bucket an upload may go to. Here it is the fixed
        // string "dqh", and nothing in this class compares it with the target of an upload.
        policy.addProperty("scope", "dqh");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject v = new JsonObject();
        // Qiniu's token starts with the account's access key. Here that part is the fixed word
        // "dqh", and checkUpToken never reads it: only the signature and the policy are checked.
        v.addProperty("token", "dqh:" + sign(encoded) + ":" + encoded);
        return v;
    }

    /** Why an upload token is refused ("bad token", "expired token"), or null when it is good. */
    String checkUpToken(String token) {
        String[] p = token == null ? new String[0] : token.split(":");
        if (p.length != 3 || !MessageDigest.isEqual(sign(p[2]).getBytes(), p[1].getBytes())) {
            return "bad token";
        }
        JsonObject policy = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? "expired token" : null;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(qiniuSecret, "HmacSHA1"));
            return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String join(TreeMap<String, String> p, boolean encode) {
        StringBuilder b = new StringBuilder();
        p.forEach((k, v) -> b.append(b.length() == 0 ? "" : "&").append(k).append('=')
                .append(encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v));
        return b.toString();
    }

    private static String hex(SecureRandom random, int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }
}
