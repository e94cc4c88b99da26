package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stands for the company's backend that the app reaches through base/ApiService.kt: the gateway
 * ("/tms-gateway", "/common/user", "/vehicle/business"), the console ("/api/sys") and the WeChat
 * login service ("/common/user/wechat"), and for the map service's REST reverse geocoding
 * ("/v3/geocode/regeo"). A plain HTTP server (JDK HttpServer + Gson) serving the endpoints the app
 * calls, in the shapes of the app's beans and its ApiResponse / ConsoleResponse envelopes.
 * All state lives in memory, loaded at start from seed.json beside this class (users of each role,
 * stowage/delivery orders and their items in each state, carriers, drivers, vehicles, tracks,
 * anomaly applications, messages, notices, app versions, stock, WeChat accounts, named places);
 * every answer is computed from that state, and a change made by one call shows in the next.
 * Uploaded files are kept and served back under "/files/". Run alone: main(PORT); tests: start().
 */
public final class BackendServer {

    // Error codes. 000031 (expired) makes the app refresh its token; 000034 and 000145 send it to login.
    private static final String NO_USER = "000001", BAD_PWD = "000002", EMPTY = "000003", NOT_FOUND = "000004",
            BAD_STATE = "000005", BAD_CODE = "000006", EXISTS = "000007", MISMATCH = "000008", DENIED = "000009",
            FROZEN = "000010", EXPIRED = "000031", RELOGIN = "000034", NO_LOGIN = "000145";
    private static final int AUTH = 1, CONSOLE = 2, RAW = 4;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final List<String> LINE = Arrays.asList("WAIT_RECEIVED", "WAIT_SIGN_FOR", "WAIT_SIGNED_BACK");
    private static final List<String> TRANSIT = Arrays.asList("WAIT_RECEIVED", "PART_RECEIVED", "WAIT_SIGN_FOR", "PART_SIGN_FOR");
    private static final List<String> CODED = Arrays.asList("orderStatus", "itemStatus", "status", "driverStatus", "vehicleStatus",
            "maintenanceStatus", "shipped", "rpaValidate", "applyForType", "bizType", "vehicleType", "carrierType", "shipVia", "bizDivision",
            "roofSign", "approvarStatus", "transportationUalification", "quasiDrivingType", "orderType", "orderSource", "handleMethod",
            "balanceType", "noticeType", "onLineStatus", "saleOrg", "payedDeposit", "signedAgreement", "productionStatus");
    private static final String[] GROUPS = {"INCOMING", "BEFORE_LOADING", "AFTER_LOADING", "TRANSIT_SIGN_IN", "SIGN_FOR",
            "INVOICE", "ORDER_PAPER", "UNLOAD", "UNLOAD_FEE"};
    private static final String TRANS = "approvarStatus,approvarStatusName,attachmentMap,auditTime,auditor,bizType,"
            + "bizTypeKeyList[],bizTypeKeyvarueList[],carrierCode,carrierName,createBy,createByName,createTime,driverCode,"
            + "driverLicense,driverName,driverPhone,driverStatus,vehicleStatus,driverStatusName,expireTime,gender,id,idCard,"
            + "quasiDrivingType,status,statusName,stowageOrderId,transportationUalification,transportationUalificationName,"
            + "updateBy,updateByName,updateTime,carNo,vin,vehicleType,vehicleTypeName";
    private static final String MSG = "attachmentList[],bizDivision,bizDivisionName,content,createBy,createByName,createTime,"
            + "id,applyId,invalidBy,invalidTime,noticeType,noticeTypeName,publishScope,introduction,publishScopeKeyList[],"
            + "publishScopeKeyValueList[],status,statusName,title,topping?,updateBy,updateByName,updateTime,applyForType,read?,afterStatus";
    private static final String DETAIL = "bizdivision,bizDivisionName,content,introduction,createBy,createByName,createTime,id,"
            + "invalidBy,invalidTime,noticeType,noticeTypeName,publishScope,publishScopeKeyList[],publishScopeKeyValueList[],"
            + "status,statusName,title,docTitle,topping?,docTypeName,effectiveTime,updateBy,updateByName,updateTime";
    private static final String ATT = "attachmentId,attachmentSuffix,attachmentUrl,bizType,name,refId,uploadDate,uploadUser,video?";

    private static JsonObject seed;
    private static final Map<String, List<JsonObject>> db = new HashMap<>();
    private static final Map<String, String> names = new HashMap<>();
    private static final Map<String, Object[]> tokens = new HashMap<>();   // token -> {userId, expiry ms}
    private static final Map<String, String> secrets = new HashMap<>();    // refresh secret -> userId
    private static final Map<String, String> codes = new HashMap<>();      // "operation:phone" -> SMS code
    private static final Map<String, String> inbox = new HashMap<>();      // phone -> last SMS code sent to it
    private static final Map<String, byte[]> files = new HashMap<>();      // "/files/" name -> content
    private static final List<Route> routes = new ArrayList<>();
    private static final Random random = new Random();
    private static int seq = 1000;
    private static boolean down;
    private static HttpServer server;
    private static String url;

    public static void main(String[] args) throws Exception {
        System.out.println("Backend stand-in listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    /** The rows of one table as they stand now (copies), e.g. "devices": what a run or test reads back. */
    public static synchronized List<JsonObject> rows(String table) {
        return table(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Starts the server once on a free loopback port and returns its URL (e.g. "http://127.0.0.1:41234"). */
    public static synchronized String start() throws IOException {
        return url != null ? url : start(0);
    }

    private static synchronized String start(int port) throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        // Each connection is read on its own thread: a client that holds one open without sending a
        // request (an image load trying TLS on this plain HTTP port) would otherwise stall every other.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        return url;
    }

    /** Reloads the seed data: every change, upload, token and SMS code is dropped. */
    public static synchronized void reset() throws IOException {
        down = false;
        load();
    }

    /** Lets every issued token run out, as time would; the secret still refreshes it. */
    public static synchronized void expireTokens() {
        for (Object[] t : tokens.values()) t[1] = 0L;
    }

    /** Takes the backend down (every request answers 503 Service Unavailable) or brings it back. */
    public static synchronized void setDown(boolean isDown) {
        down = isDown;
    }

    /** The last SMS code sent to a phone (what the phone's owner would read), or null. */
    public static synchronized String smsCode(String phone) {
        return inbox.get(phone);
    }

    // ---------------------------------------------------------------- state

    private static void load() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        db.clear(); names.clear(); tokens.clear(); secrets.clear(); codes.clear(); inbox.clear(); files.clear();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("init").entrySet())
            for (Map.Entry<String, JsonElement> l : e.getValue().getAsJsonObject().entrySet()) addNames(l.getKey(), l.getValue());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dict").entrySet()) addNames(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(named(r.getAsJsonObject()));
            db.put(e.getKey(), rows);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("files").entrySet())
            files.put(e.getKey(), e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        if (routes.isEmpty()) routes();
    }

    /** A list named after a field ("maintenanceStatusList") names that field's values first, as "field:value". */
    private static void addNames(String listName, JsonElement list) {
        for (JsonElement i : list.getAsJsonArray()) {
            String value = str(i.getAsJsonObject(), "itemValue"), text = str(i.getAsJsonObject(), "itemText");
            names.putIfAbsent(value, text);
            if (listName.endsWith("List")) names.put(listName.substring(0, listName.length() - 4) + ":" + value, text);
        }
    }

    private static String name(String key, String value) {
        return names.getOrDefault(key + ":" + value, names.get(value));
    }

    /** Gives each coded field its display name ("...Name") from the seed's option lists. */
    private static JsonObject named(JsonObject row) {
        for (String k : CODED) if (row.has(k) && name(k, str(row, k)) != null) row.addProperty(k + "Name", name(k, str(row, k)));
        return row;
    }

    private static void set(JsonObject row, String key, String value) {
        row.addProperty(key, value);
        if (name(key, value) != null) row.addProperty(key + "Name", name(key, value));
    }

    private static List<JsonObject> table(String t) {
        return db.computeIfAbsent(t, k -> new ArrayList<>());
    }

    private static List<JsonObject> where(String t, String key, String value) {
        return table(t).stream().filter(r -> str(r, key).equals(value)).collect(Collectors.toList());
    }

    private static JsonObject row(String t, String key, String value) {
        List<JsonObject> l = where(t, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject must(String t, String id, String what) {
        JsonObject r = row(t, "id", need(id, what + "编号"));
        if (r == null) throw new Fail(NOT_FOUND, what + "不存在: " + id);
        return r;
    }

    // ---------------------------------------------------------------- routing table

    private static void routes() {
        // account, session, console
        on("POST", "/common/user/user/common_login", 0, r -> {
            JsonObject u = userByName(need(r.b("loginName"), "用户名"));
            need(r.b("loginPwd"), "密码");
            if (u == null) throw new Fail(NO_USER, "用户不存在");
            if (!r.b("loginPwd").equals(str(u, "password"))) throw new Fail(BAD_PWD, "密码错误");
            return session(u);
        });
        on("GET", "/common/user/user/refresh_token", 0, r -> {
            String id = secrets.remove(need(r.q("secret"), "secret"));
            if (id == null || "1".equals(str(row("users", "id", id), "status"))) throw new Fail(RELOGIN, "登录信息已失效，请重新登录");
            return session(row("users", "id", id));
        });
        on("POST", "/common/user/user/send_check_code", 0, r -> {
            String phone = need(r.b("mobile"), "手机号");
            String sms = decrypt(need(r.b("encypt"), "encypt"), str(seed.getAsJsonObject("settings"), "smsKey"));
            if (!phone.equals(str(JsonParser.parseString(sms).getAsJsonObject(), "mobile"))) throw new Fail(DENIED, "校验失败");
            if (row("users", "phone", phone) == null) throw new Fail(NO_USER, "该手机号未注册");
            sendCode(r.b("operation"), phone);
            return null;
        });
        on("GET", "/api/sys/console_user/reset_password_for_phone", CONSOLE, r -> {
            JsonObject u = userByName(need(r.q("userName"), "账号"));
            String phone = need(r.q("mobile"), "手机号"), pwd = need(r.q("newPassword"), "新密码");
            need(r.q("confirmPassword"), "确认密码");
            if (u == null) throw new Fail(NO_USER, "用户不存在");
            if (!phone.equals(str(u, "phone"))) throw new Fail(MISMATCH, "手机号与账号不匹配");
            checkCode("FORGET_PWD", phone, r.q("ckecknum"));
            if (!pwd.equals(r.q("confirmPassword"))) throw new Fail(MISMATCH, "两次输入的密码不一致");
            u.addProperty("password", pwd);
            throw new Ok("密码重置成功");
        });
        on("PUT", "/api/sys/user/editInfo", AUTH | CONSOLE, r -> {
            JsonObject u = must("users", r.b("id"), "用户");
            for (String k : new String[]{"realname", "avatar", "phone"}) if (!r.b(k).isEmpty()) u.addProperty(k, r.b(k));
            return null;
        });
        on("PUT", "/api/sys/user/frozenBatch", AUTH | CONSOLE, r -> {
            String status = need(r.b("status"), "状态");
            for (String id : need(r.b("ids"), "用户").split(",")) {
                must("users", id.trim(), "用户").addProperty("status", status);
                if ("1".equals(status)) {
                    tokens.values().removeIf(t -> t[0].equals(id.trim()));
                    secrets.values().removeIf(id.trim()::equals);
                }
            }
            return null;
        });
        on("GET", "/tms-gateway/register/whether", 0, r -> seed.getAsJsonObject("settings").get("registerOpen"));
        on("GET", "/tms-gateway/register/auth_code", 0, r -> {
            String phone = need(r.q("phone"), "手机号");
            if (row("users", "phone", phone) != null) throw new Fail(EXISTS, "该手机号已注册");
            sendCode("REGISTER", phone);
            return null;
        });
        on("POST", "/tms-gateway/register/on", 0, r -> {
            String phone = need(r.b("phone"), "手机号"), pwd = need(r.b("password"), "密码");
            need(r.b("confirmPassword"), "确认密码");
            checkCode("REGISTER", phone, r.b("authCode"));
            if (!pwd.equals(r.b("confirmPassword"))) throw new Fail(MISMATCH, "两次输入的密码不一致");
            if (row("users", "phone", phone) != null || row("users", "username", phone) != null) throw new Fail(EXISTS, "该手机号已注册");
            JsonObject u = obj("id", "U" + (++seq), "username", phone, "password", pwd, "realname", phone, "phone", phone,
                    "role", "DRIVER", "status", "0", "avatar", "", "createTime", now());
            table("users").add(u);
            return new JsonPrimitive(true);
        });
        on("GET", "/tms-gateway/v1/personal/mobile", AUTH, r -> {
            JsonObject other = row("users", "phone", need(r.q("mobile"), "手机号"));
            if (other != null && other != r.user) throw new Fail(EXISTS, "该手机号已被使用");
            r.user.addProperty("phone", r.q("mobile"));
            return null;
        });
        on("POST", "/tms-gateway/v1/personal/avatar", AUTH, r -> {
            JsonObject a = store(r, "avatar", "AVATAR", str(r.user, "id"), false);
            return obj("key", str(a, "attachmentId"), "url", str(a, "attachmentUrl"), "imageUrl", str(a, "attachmentUrl"),
                    "attachmentUrl", str(a, "attachmentUrl"));
        });
        on("POST", "/tms-gateway/v1/app/device/online", AUTH, r -> {
            table("devices").removeIf(d -> str(d, "deviceUdid").equals(r.b("deviceUdid")));
            JsonObject d = r.body.deepCopy();
            d.addProperty("userId", str(r.user, "id"));
            table("devices").add(d);
            return null;
        });
        on("POST", "/tms-gateway/v1/app/device/offline", AUTH, r -> {
            table("devices").removeIf(d -> str(d, "deviceUdid").equals(r.b("deviceUdid")) && str(d, "deviceToken").equals(r.b("deviceToken")));
            return null;
        });
        // app versions
        on("POST", "/vehicle/business/static/app/update_version", 0, r -> {
            List<JsonObject> l = versions(r.b("appProviderType"), r.b("appType"));
            return !l.isEmpty() && compare(str(l.get(0), "appVersion"), r.b("appVersion")) > 0 ? l.get(0) : null;
        });
        on("GET", "/vehicle/business/app/pagelist", AUTH, r -> arr(versions(r.q("appProviderType"), r.q("appType")).stream()
                .filter(v -> r.q("appVersion").isEmpty() || r.q("appVersion").equals(str(v, "appVersion"))).collect(Collectors.toList())));
        // map service
        on("GET", "/v3/geocode/regeo", RAW, BackendServer::regeo);
        // home, messages, notices
        on("GET", "/tms-gateway/v1/home/init", AUTH, BackendServer::home);
        on("GET", "/tms-gateway/v1/m/banner/list", AUTH, r -> arr(table("banners")));
        on("POST", "/tms-gateway/v1/m/apply_audit_record/page", AUTH, r -> page(where("auditRecords", "userId", str(r.user, "id"))
                .stream().map(m -> shape(m.deepCopy(), MSG)).collect(Collectors.toList()), r.body));
        on("POST", "/tms-gateway/v1/m/notice/page", AUTH, r -> messages("notices", r));
        on("GET", "/tms-gateway/v1/m/notice/info/{id}", AUTH, r -> message("notices", r));
        on("POST", "/tms-gateway/v1/m/files_keeping/page", AUTH, r -> messages("filesKeeping", r));
        on("GET", "/tms-gateway/v1/m/files_keeping/info/{id}", AUTH, r -> message("filesKeeping", r));
        // shipment orders
        on("GET", "/tms-gateway/v1/ship/order/init", AUTH, r -> init("order"));
        on("POST", "/tms-gateway/v1/ship/order/page", AUTH, r -> page(filter(table("shipOrders").stream()
                .filter(o -> !"CARRIER".equals(role(r.user)) || str(o, "carrier").equals(str(r.user, "carrierCode")))
                .filter(o -> r.b("excludeShipVia").isEmpty() || !r.b("excludeShipVia").equals(str(o, "shipVia")))
                .collect(Collectors.toList()), r.body, "id,shipToParty,shipToPartyName,dmsOrderNo,orgOrderNo", "shippingOrderNo=id"), r.body));
        on("GET", "/tms-gateway/v1/app/ship/order/{id}", AUTH, r -> must("shipOrders", r.v("id"), "订单"));
        // stowage (carrier) tasks
        on("GET", "/tms-gateway/v1/stowage/init", AUTH, r -> init("stowage"));
        on("POST", "/tms-gateway/v1/stowage/order/qty", AUTH, r -> {
            List<JsonObject> l = visibleStowages(r.user);
            JsonObject o = new JsonObject();
            o.addProperty("totalQty", l.size());
            o.addProperty("waitAcceptQty", count(l, "orderStatus", "WAIT_ACCEPTED"));
            o.addProperty("waitDelivery", count(l, "orderStatus", "WAIT_SIGN", "WAIT_SHIPPING"));
            o.addProperty("transitQty", count(l, "orderStatus", TRANSIT.toArray(new String[0])));
            return o;
        });
        on("POST", "/tms-gateway/v1/m/stowage/order/search", AUTH, r -> {
            String tab = r.b("tabIndex");
            List<String> st = "1".equals(tab) ? Arrays.asList("WAIT_ACCEPTED") : "2".equals(tab)
                    ? Arrays.asList("WAIT_SIGN", "WAIT_SHIPPING") : "3".equals(tab) ? TRANSIT : null;
            return page(filter(visibleStowages(r.user).stream().filter(s -> st == null || st.contains(str(s, "orderStatus")))
                    .filter(s -> r.b("shipToParty").isEmpty() || deliveries(id(s)).stream().anyMatch(d -> str(d, "shipToParty").contains(r.b("shipToParty"))))
                    .collect(Collectors.toList()), r.body, "id,carrier,carrierVehicleNo,driverName", "orderNo=id"), r.body);
        });
        on("GET", "/tms-gateway/v1/carrier/task/{id}", AUTH, r -> detail(stowage(r, r.v("id"))));
        on("POST", "/tms-gateway/v1/carrier/page", AUTH, r -> page(filter(table("carriers"), r.body, "carrierCode,carrierName,shortName"), r.body));
        on("POST", "/tms-gateway/v1/stowage/assign/carrier", AUTH, r -> {
            roles(r, "WZ");
            JsonObject s = stowage(r, r.q("stowageOrderNo")), c = must("carriers", r.q("carrierId"), "承运商");
            state(s, "orderStatus", "WAIT_ASSIGNMENT", "WAIT_ACCEPTED");
            s.addProperty("carrier", str(c, "carrierCode"));
            s.addProperty("carrierId", id(c));
            s.addProperty("carrierName", str(c, "carrierName"));
            s.addProperty("carrierShortName", str(c, "shortName"));
            s.addProperty("assignmentDate", now());
            return status(s, "WAIT_ACCEPTED");
        });
        on("POST", "/tms-gateway/v1/stowage/{id}/carrier/take", AUTH, r -> {
            roles(r, "CARRIER");
            JsonObject s = stowage(r, r.v("id"));
            state(s, "orderStatus", "WAIT_ACCEPTED");
            return status(s, "WAIT_SIGN");
        });
        on("POST", "/tms-gateway/v1/stowage/sign", AUTH, r -> {
            roles(r, "WZ", "COMMISSIONED_FACTORY");
            JsonObject s = stowage(r, r.q("stowageOrderNo"));
            state(s, "orderStatus", "WAIT_SIGN");
            List<JsonObject> d = deliveries(id(s));
            JsonObject p = lastPoint(str(s, "carrierVehicleId"), items(id(s)));
            boolean inside = p != null && !d.isEmpty() && distance(p, dbl(d.get(0), "originLng"), dbl(d.get(0), "originLat")) <= fence();
            if ("true".equals(r.q("verify")) && !inside) return obj("code", "OUT_OF_FENCE", "msg", "当前车辆不在电子围栏内");
            s.addProperty("signDate", now());
            status(s, "WAIT_SHIPPING");
            return obj("code", "SUCCEED", "msg", "签到成功");
        });
        on("POST", "/tms-gateway/v1/stowage/delivery", AUTH, r -> {
            roles(r, "WZ", "COMMISSIONED_FACTORY");
            JsonObject s = stowage(r, r.q("stowageOrderNo"));
            state(s, "orderStatus", "WAIT_SHIPPING");
            for (JsonObject i : items(id(s))) set(i, "itemStatus", "WAIT_RECEIVED");
            for (JsonObject d : deliveries(id(s))) { set(d, "orderStatus", "WAIT_RECEIVED"); d.addProperty("deliveryDate", now()); }
            s.addProperty("deliveryDate", now());
            return status(s, "WAIT_RECEIVED");
        });
        on("POST", "/tms-gateway/v1/carrier/delivery/assign", AUTH, r -> {
            roles(r, "CARRIER");
            JsonObject drv = fleet(r, "drivers", r.b("driverId"));
            for (JsonObject i : itemsOf(r, r.body)) {
                JsonObject s = stowage(r, str(i, "stowageOrderNo"));
                state(s, "orderStatus", "WAIT_ACCEPTED", "WAIT_SIGN", "WAIT_SHIPPING");
                bindDriver(i, drv);
                s.addProperty("driverName", str(drv, "driverName"));
            }
            return null;
        });
        on("POST", "/tms-gateway/v1/carrier/stowage/assign", AUTH, r -> {
            roles(r, "CARRIER");
            JsonObject s = stowage(r, r.q("stowageOrderNo"));
            state(s, "orderStatus", "WAIT_ACCEPTED", "WAIT_SIGN", "WAIT_SHIPPING");
            JsonObject drv = fleet(r, "drivers", r.q("driverId")), v = fleet(r, "vehicles", r.q("vehicleId"));
            for (JsonObject i : items(id(s))) { bindDriver(i, drv); i.addProperty("vehicleId", id(v)); }
            s.addProperty("carrierVehicleId", id(v));
            s.addProperty("carrierVehicleNo", str(v, "carNo"));
            s.addProperty("driverName", str(drv, "driverName"));
            set(v, "vehicleStatus", "OCCUPIED");
            v.addProperty("stowageOrderId", id(s));
            return null;
        });
        on("GET", "/tms-gateway/v1/delivery/items", AUTH, r -> arr(items(id(stowage(r, r.q("stowageOrderNo")))).stream()
                .map(BackendServer::material).collect(Collectors.toList())));
        on("GET", "/tms-gateway/v1/delivery/item/list", AUTH, r -> arr(where("items", "deliveryOrderNo", id(delivery(r, r.q("deliveryOrderNo"))))));
        on("POST", "/tms-gateway/v1/delivery/item/search", AUTH, r -> page(filter(table("items"), r.body,
                "vin,deliveryOrderNo,uniqueCode,stowageOrderNo").stream().map(BackendServer::material).collect(Collectors.toList()), r.body));
        on("POST", "/tms-gateway/v1/stowage/delivery/items/bund", AUTH, r -> {
            roles(r, "DRIVER");
            JsonObject drv = must("drivers", str(r.user, "driverId"), "司机");
            for (JsonObject i : itemsOf(r, r.body)) {
                if (!str(i, "driverId").isEmpty() && !str(i, "driverId").equals(id(drv))) throw new Fail(BAD_STATE, "物料已被其他司机绑定: " + str(i, "vin"));
                bindDriver(i, drv);
            }
            return null;
        });
        on("POST", "/tms-gateway/v1/stowage/delivery/items/unbund", AUTH, r -> {
            roles(r, "DRIVER");
            for (JsonObject i : itemsOf(r, r.body)) {
                if (!str(i, "driverId").equals(str(r.user, "driverId"))) throw new Fail(DENIED, "只能解绑自己的物料: " + str(i, "vin"));
                for (String k : new String[]{"driverId", "driverName", "driverPhone"}) i.addProperty(k, "");
            }
            return null;
        });
        on("POST", "/tms-gateway/v1/stowage/delivery/items/arrival", AUTH, r -> {
            roles(r, "DRIVER");
            int moved = 0;
            for (JsonObject i : ownItems(r, r.q("deliveryOrderNo"))) {
                int k = LINE.indexOf(str(i, "itemStatus"));
                if (k < 0 || k == LINE.size() - 1) continue;
                i.addProperty(k == 0 ? "actualArrivalTime" : "actualSignForTime", now());
                set(i, "itemStatus", LINE.get(k + 1));
                moved++;
            }
            if (moved == 0) throw new Fail(BAD_STATE, "没有待确认到达或签收的物料");
            return recompute(r.q("deliveryOrderNo"));
        });
        on("POST", "/tms-gateway/v1/delivery/item/received", AUTH, r -> {
            for (JsonObject i : ownItems(r, r.q("deliveryOrderNo")))
                if ("WAIT_RECEIVED".equals(str(i, "itemStatus"))) { i.addProperty("actualArrivalTime", now()); set(i, "itemStatus", "WAIT_SIGN_FOR"); }
            return recompute(r.q("deliveryOrderNo"));
        });
        on("POST", "/tms-gateway/v1/carrier/delivery/invoice", AUTH, r -> {
            JsonObject d = delivery(r, r.b("deliveryOrderNo"));
            d.addProperty("transportInvoice", need(r.b("invoiceNo"), "发票号"));
            return invoices(d);
        });
        on("GET", "/tms-gateway/v1/stowage/attachments", AUTH, r -> {
            JsonObject d = delivery(r, r.q("deliveryOrderNo")), o = new JsonObject();
            o.add("deliveryAttachmentGroup", groups(id(d)));
            o.add("spotCheckAttachmentGroup", groups(str(d, "stowageOrderNo")));
            o.add("invoiceList", invoices(d));
            o.add("orderStatusList", arr(where("items", "deliveryOrderNo", id(d)).stream()
                    .filter(i -> !"DRIVER".equals(role(r.user)) || str(i, "driverId").equals(str(r.user, "driverId")))
                    .map(i -> obj("orderId", id(i), "status", str(i, "itemStatus"))).collect(Collectors.toList())));
            return o;
        });
        on("GET", "/tms-gateway/v1/stowage/order/driver/latest", AUTH, r -> {
            roles(r, "DRIVER");
            JsonObject s = visibleStowages(r.user).stream().max(Comparator.comparing(x -> str(x, "createTime"))).orElse(null);
            JsonObject drv = row("drivers", "id", str(r.user, "driverId"));
            if (s == null) return null;
            JsonObject o = new JsonObject();
            String[][] map = {{"assignmentdate", "assignmentDate"}, {"carrier", "carrier"},
                    {"carriername", "carrierName"}, {"carriershortname", "carrierShortName"}, {"carriertype", "carrierType"},
                    {"carrierVehicleNo", "carrierVehicleNo"}, {"createtime", "createTime"}, {"deliveryDate", "deliveryDate"},
                    {"id", "id"}, {"loadingmethod", "loadingMethod"}, {"loadingmethodname", "loadingMethodName"},
                    {"receivingdate", "receivingDate"}, {"remark", "remark"}, {"shipvia", "shipVia"}, {"shipvianame", "shipViaName"},
                    {"signdate", "signDate"}, {"totalmileage", "totalMileage"}, {"totalqty", "totalQty"}};
            for (String[] m : map) o.addProperty(m[0], str(s, m[1]));
            o.addProperty("totalamt", (int) dbl(s, "totalAmt"));
            o.addProperty("actualSignForDate", deliveries(id(s)).stream().map(d -> str(d, "signForDate")).max(String::compareTo).orElse(""));
            o.addProperty("driverName", str(drv, "driverName"));
            o.addProperty("driverPhone", str(drv, "driverPhone"));
            return o;
        });
        on("POST", "/tms-gateway/v1/return/trip/geolocation", AUTH, r -> {
            roles(r, "DRIVER");
            JsonObject s = stowage(r, r.b("stowageOrderNo")), drv = must("drivers", str(r.user, "driverId"), "司机");
            double lng = dbl(r.body, "lng"), lat = dbl(r.body, "lat");
            s.addProperty("returnLongitude", lng);
            s.addProperty("returnLatitude", lat);
            s.addProperty("returnTime", now());
            s.addProperty("returnAddress", address(lng, lat));
            set(drv, "driverStatus", "RETURN");
            drv.addProperty("longitude", lng);
            drv.addProperty("latitude", lat);
            return new JsonPrimitive("操作成功");
        });
        // files and attachments
        on("POST", "/tms-gateway/v1/file/upload", AUTH, r -> store(r, r.q("folder"), need(r.q("bizType"), "业务类型"), r.q("refId"), "true".equals(r.q("video"))));
        on("POST", "/tms-gateway/v1/file/delete", AUTH, r -> {
            JsonObject a = row("attachments", "attachmentId", need(r.q("attachmentId"), "附件编号"));
            if (a == null) throw new Fail(NOT_FOUND, "附件不存在: " + r.q("attachmentId"));
            table("attachments").remove(a);
            files.remove(str(a, "attachmentUrl").replace("/files/", ""));
            return null;
        });
        // positions, tracks, licence
        on("GET", "/tms-gateway/v1/driver_position/license", AUTH, r -> arr(table("items").stream()
                .filter(i -> "DRIVER".equals(role(r.user)) && str(i, "driverId").equals(str(r.user, "driverId")))
                .filter(i -> LINE.subList(0, 2).contains(str(i, "itemStatus"))).map(i -> str(i, "deliveryOrderNo")).distinct()
                .map(JsonPrimitive::new).collect(Collectors.toList())));
        on("POST", "/tms-gateway/v1/driver_position/create", AUTH, r -> {
            double lng = Double.parseDouble(need(r.b("longitude"), "经度")), lat = Double.parseDouble(need(r.b("latitude"), "纬度"));
            JsonObject d = delivery(r, r.b("refDeliveryOrderNo")), a = row("attachments", "attachmentId", r.b("attachmentId"));
            boolean out = a != null && "SIGN_FOR".equals(str(a, "bizType"))
                    && distance(lng, lat, dbl(d, "destinationLng"), dbl(d, "destinationLat")) > fence();
            if (a != null) a.addProperty("abnormal", out);
            JsonObject p = obj("id", "P" + (++seq), "attachmentId", r.b("attachmentId"), "createBy", id(r.user),
                    "createByName", str(r.user, "realname"), "createTime", now(), "detail", r.b("detail").isEmpty() ? address(lng, lat) : r.b("detail"),
                    "refDeliveryOrderNo", id(d), "refDriverId", r.b("refDriverId").isEmpty() ? str(r.user, "driverId") : r.b("refDriverId"),
                    "updateBy", "", "updateByName", "", "updateTime", "");
            p.addProperty("latitude", lat);
            p.addProperty("longitude", lng);
            p.addProperty("exception", out);
            table("positions").add(p);
            return p;
        });
        on("GET", "/tms-gateway/v1/driver_position/delete/{id}", AUTH, r -> {
            JsonObject p = must("positions", r.v("id"), "定位记录");
            if (!str(p, "createBy").equals(id(r.user))) throw new Fail(DENIED, "只能删除自己的定位记录");
            table("positions").remove(p);
            return new JsonPrimitive("操作成功");
        });
        on("POST", "/tms-gateway/v1/driver_position/upload_list", AUTH, r -> {
            roles(r, "DRIVER");
            JsonObject drv = must("drivers", str(r.user, "driverId"), "司机");
            for (JsonElement e : r.body.getAsJsonArray("longitudeAndLatitudeList")) {
                JsonObject pt = e.getAsJsonObject();
                List<String> orders = new ArrayList<>();
                if (pt.has("deliveryOrderNoList") && pt.get("deliveryOrderNoList").isJsonArray())
                    for (JsonElement o : pt.getAsJsonArray("deliveryOrderNoList")) orders.add(o.getAsString());
                List<JsonObject> carried = table("items").stream().filter(i -> str(i, "driverId").equals(id(drv))
                        && (orders.contains(str(i, "deliveryOrderNo")) || orders.isEmpty() && TRANSIT.contains(str(i, "itemStatus")))).collect(Collectors.toList());
                for (JsonObject i : carried.isEmpty() ? Arrays.asList(new JsonObject()) : carried) {
                    JsonObject t = obj("vin", str(i, "vin"), "vehicleId", str(i, "vehicleId"), "driverId", id(drv), "time", str(pt, "dataTime"),
                            "trackType", "APP_TRACK", "deliveryOrderNo", str(i, "deliveryOrderNo"), "tripId", str(pt, "tripId"));
                    t.addProperty("longitude", dbl(pt, "longitude"));
                    t.addProperty("latitude", dbl(pt, "latitude"));
                    table("tracks").add(t);
                }
                drv.addProperty("longitude", dbl(pt, "longitude"));
                drv.addProperty("latitude", dbl(pt, "latitude"));
                drv.addProperty("positionTime", str(pt, "dataTime"));
            }
            return null;
        });
        on("GET", "/tms-gateway/v1/stowage/track/init/{id}", AUTH, r -> {
            JsonObject s = stowage(r, r.v("id"));
            return arr(items(id(s)).stream().map(i -> trackInit(str(i, "vin"), str(s, "carrierVehicleNo"),
                    t -> str(t, "vin").equals(str(i, "vin")))).collect(Collectors.toList()));
        });
        on("GET", "/tms-gateway/v1/driver/position_init/{id}", AUTH, r -> {
            JsonObject drv = fleet(r, "drivers", r.v("id"));
            return arr(where("items", "driverId", id(drv)).stream().map(i -> trackInit(str(i, "vin"), str(drv, "carNo"),
                    t -> str(t, "vin").equals(str(i, "vin")) && str(t, "driverId").equals(id(drv)))).collect(Collectors.toList()));
        });
        on("GET", "/tms-gateway/v1/vehicle/position_init/{id}", AUTH, r -> {
            JsonObject v = fleet(r, "vehicles", r.v("id"));
            JsonArray a = new JsonArray();
            a.add(trackInit(str(v, "vin"), str(v, "carNo"), t -> str(t, "vehicleId").equals(id(v))));
            return a;
        });
        on("POST", "/tms-gateway/v1/vehicle/track", AUTH, r -> {
            // A trackType other than the two kinds (the date list's "1", show the track) takes both.
            String vin = need(r.b("vin"), "VIN"), from = r.b("startTime"), to = r.b("endTime"), type = r.b("trackType");
            boolean anyType = !Arrays.asList("TERMINAL_TRACK", "APP_TRACK").contains(type);
            return arr(table("tracks").stream().filter(t -> str(t, "vin").equals(vin) && (anyType || type.equals(str(t, "trackType")))
                    && str(t, "time").compareTo(from) >= 0 && (to.isEmpty() || str(t, "time").compareTo(to) <= 0))
                    .sorted(Comparator.comparing(t -> str(t, "time"))).map(t -> {
                        JsonObject p = obj("vin", vin, "time", str(t, "time"));
                        p.addProperty("longitude", dbl(t, "longitude"));
                        p.addProperty("latitude", dbl(t, "latitude"));
                        return p;
                    }).collect(Collectors.toList()));
        });
        on("GET", "/tms-gateway/v1/driver/coordinate", AUTH, r -> {
            String d = id(fleet(r, "drivers", r.q("driverId")));
            return coordinates(p -> str(p, "refDriverId").equals(d), r.q("vin"));
        });
        on("GET", "/tms-gateway/v1/vehicle/coordinate", AUTH, r -> {
            String v = id(fleet(r, "vehicles", r.q("vehicleId")));
            return coordinates(p -> str(row("stowageOrders", "id", str(row("deliveryOrders", "id", str(p, "refDeliveryOrderNo")), "stowageOrderNo")), "carrierVehicleId").equals(v), r.q("vin"));
        });
        on("GET", "/tms-gateway/v1/stowage/coordinate", AUTH, r -> coordinates(p -> true, need(r.q("vin"), "VIN")));
        // drivers and vehicles
        on("GET", "/tms-gateway/v1/driver/init", AUTH, r -> transInit(fleet(r.user, "drivers"), "driverStatus"));
        on("GET", "/tms-gateway/v1/vehicle/init", AUTH, r -> transInit(fleet(r.user, "vehicles"), "vehicleStatus"));
        on("POST", "/tms-gateway/v1/driver/searchPage", AUTH, r -> fleetPage(r, "drivers"));
        on("POST", "/tms-gateway/v1/vehicle/searchVehiclePage", AUTH, r -> fleetPage(r, "vehicles"));
        on("POST", "/tms-gateway/v1/vehicle_location/list", AUTH, r -> arr(filter(fleet(r.user, "vehicles"), r.body, "carNo,carrierCode")
                .stream().map(v -> {
                    JsonObject o = v.deepCopy(), p = lastPoint(id(v), new ArrayList<>());
                    if (p != null) { o.add("longitude", p.get("longitude")); o.add("latitude", p.get("latitude")); o.add("positionTime", p.get("time")); }
                    o.addProperty("vehicleAddress", address(dbl(o, "longitude"), dbl(o, "latitude")));
                    return o;
                }).collect(Collectors.toList())));
        // stock
        on("GET", "/tms-gateway/v1/stock/init", AUTH, r -> init("stock"));
        on("POST", "/tms-gateway/v1/stock/page", AUTH, r -> page(filter(table("stock"), r.body, "vin,uniqueCode,deliveryOrderNo,materCode,materName,sapOrderNo"), r.body));
        on("POST", "/tms-gateway/v1/stock/status", AUTH, r -> {
            JsonObject s = must("stock", r.q("id"), "库存");
            set(s, "maintenanceStatus", need(r.q("maintenanceStatus"), "维保状态"));
            set(s, "shipped", need(r.q("shipped"), "出货状态"));
            return null;
        });
        // anomaly applications
        on("GET", "/tms-gateway/v1/anomaly_apply/init", AUTH, r -> init("anomaly"));
        on("POST", "/tms-gateway/v1/m/anomaly_apply/page", AUTH, r -> page(filter(table("anomalies").stream().filter(a -> seesApply(r.user, a))
                .collect(Collectors.toList()), r.body, "id,refDeliveryNo,carNo,carrierCode,carrierName,driverName,driverPhone,shipToPartyName,stowageOrderId"), r.body));
        on("POST", "/tms-gateway/v1/m/anomaly_apply/info", AUTH, r -> {
            JsonObject a = row("anomalies", "id", r.b("applyId").isEmpty() ? r.b("id") : r.b("applyId"));
            if (a == null || !seesApply(r.user, a)) throw new Fail(NOT_FOUND, "申请不存在: " + r.b("applyId") + r.b("id"));
            JsonObject o = a.deepCopy();
            o.add("attachmentList", attachments(a.getAsJsonArray("attachmentIdList")));
            return o;
        });
        on("POST", "/tms-gateway/v1/{type}/create", AUTH, BackendServer::createAnomaly);
        on("POST", "/tms-gateway/v1/{type}/audit", AUTH, BackendServer::auditAnomaly);
        on("POST", "/tms-gateway/v1/accident_apply/submit", AUTH, r -> {
            JsonObject a = must("anomalies", r.b("id"), "申请");
            state(a, "status", "WAIT_FEEDBACK");
            a.addProperty("maintenanceBillNumber", need(r.b("maintenanceBillNumber"), "维修单号"));
            set(a, "status", "COMPLETED");
            a.addProperty("updateTime", now());
            return null;
        });
        // refit factory: vehicle collection, verification, self-inspection, committee reform
        on("GET", "/tms-gateway/v1/dict/list/{code}", AUTH, r -> seed.getAsJsonObject("dict").has(r.v("code"))
                ? seed.getAsJsonObject("dict").get(r.v("code")) : new JsonArray());
        on("POST", "/tms-gateway/v1/refit/factory/stock/search", AUTH, r -> page(table("refitStock").stream()
                .filter(s -> !"COMMISSIONED_FACTORY".equals(role(r.user)) || str(s, "commissionedFactory").equals(str(r.user, "orgCode")))
                .filter(s -> !"DEALER".equals(role(r.user)) || str(s, "shipToParty").equals(str(r.user, "orgCode")))
                .filter(s -> str(s, "vin").contains(r.b("fuzzyVin")) && str(s, "uniqueCode").contains(r.b("fuzzyUniqueCode")))
                .collect(Collectors.toList()), r.body));
        on("GET", "/tms-gateway/v1/refit/factory/stock", AUTH, r -> {
            JsonObject s = table("refitStock").stream().filter(x -> r.q("itemId").isEmpty()
                    ? r.q("deliveryOrderNo").equals(str(x, "orgDeliveryOrderNo")) || r.q("deliveryOrderNo").equals(str(x, "currentDeliveryOrderNo"))
                    : r.q("itemId").equals(str(x, "orgDeliveryOrderItemId")) || r.q("itemId").equals(str(x, "currentDeliveryOrderItemId")))
                    .findFirst().orElseThrow(() -> new Fail(NOT_FOUND, "未找到库存车辆")).deepCopy();
            s.addProperty("deliveryOrderNo", r.q("deliveryOrderNo"));
            s.addProperty("stowageOrderNo", r.q("stowageOrderNo"));
            return s;
        });
        on("POST", "/tms-gateway/v1/refit/factory/quality/check", AUTH, r -> {
            JsonObject s = must("refitStock", r.b("stockId"), "库存车辆");
            JsonObject ids = r.body.has("attachmentIdMap") && r.body.get("attachmentIdMap").isJsonObject() ? r.body.getAsJsonObject("attachmentIdMap") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : ids.entrySet())
                if (e.getValue().isJsonArray()) for (JsonElement i : e.getValue().getAsJsonArray()) {
                    JsonObject a = row("attachments", "attachmentId", i.getAsString());
                    if (a == null) throw new Fail(NOT_FOUND, "附件不存在: " + i.getAsString());
                    a.addProperty("refId", id(s));
                }
            JsonObject c = r.body.deepCopy();
            c.addProperty("id", "QC" + (++seq));
            c.addProperty("createBy", id(r.user));
            c.addProperty("createTime", now());
            table("qualityChecks").add(c);
            set(s, "status", r.b("checkResult").isEmpty() ? "CONFIRMED" : r.b("checkResult"));
            return null;
        });
        on("GET", "/tms-gateway/v1/refit/factory/stowage/delivery", AUTH, r -> {
            String no = need(r.q("orderNo"), "单号");
            JsonObject d = row("deliveryOrders", "id", no);
            if (d == null) d = row("deliveryOrders", "id", str(row("items", "vin", no), "deliveryOrderNo"));
            if (d == null) throw new Fail(NOT_FOUND, "运单不存在: " + no);
            JsonObject o = d.deepCopy();
            o.add("stowageDeliveryOrderItems", arr(where("items", "deliveryOrderNo", id(d))));
            o.add("deliveryAttachmentGroup", groups(id(d)));
            return o;
        });
        // WeChat account binding
        on("POST", "/common/user/wechat/api/union_id", 0, r -> {
            JsonObject w = wechatUser(wx(r));
            JsonObject o = new JsonObject();
            o.addProperty("unionId", str(w, "unionId"));
            o.add("wechatUserInfo", wechatInfo(w));
            return o;
        });
        on("POST", "/common/user/wechat/api/internal_login", 0, r -> {
            JsonObject w = wechatUser(wx(r));
            List<JsonObject> bound = where("users", "unionId", str(w, "unionId"));
            JsonObject o = bound.size() == 1 ? session(bound.get(0)) : new JsonObject();
            o.addProperty("bindFlag", !bound.isEmpty());
            o.addProperty("needChooseAccount", bound.size() > 1);
            o.addProperty("unionId", str(w, "unionId"));
            o.add("wechatUserInfo", wechatInfo(w));
            if (bound.size() > 1) o.add("accountList", accounts(bound));
            if (bound.size() == 1) o.addProperty("wechatBindTime", str(bound.get(0), "wechatBindTime"));
            return o;
        });
        on("POST", "/common/user/wechat/api/internal_bind", 0, r -> {
            JsonObject p = wx(r), u = userByName(need(str(p, "username"), "用户名"));
            need(str(p, "password"), "密码");
            if (u == null) throw new Fail(NO_USER, "用户不存在");
            if (!str(p, "password").equals(str(u, "password"))) throw new Fail(BAD_PWD, "密码错误");
            bind(u, p);
            JsonObject o = session(u);
            o.addProperty("bindFlag", true);
            o.addProperty("unionId", str(u, "unionId"));
            o.addProperty("wechatBindTime", str(u, "wechatBindTime"));
            return o;
        });
        on("POST", "/common/user/wechat/api/login_by_user", 0, r -> {
            JsonObject p = wx(r), u = must("users", str(p, "userId"), "用户");
            if (!need(str(p, "unionId"), "unionId").equals(str(u, "unionId"))) throw new Fail(DENIED, "该账号未绑定此微信");
            JsonObject o = session(u);
            o.addProperty("bindFlag", true);
            o.addProperty("unionId", str(u, "unionId"));
            o.addProperty("wechatBindTime", str(u, "wechatBindTime"));
            return o;
        });
        on("POST", "/common/user/wechat/bind_info", AUTH, r -> {
            JsonObject u = must("users", str(wx(r), "userId"), "用户"), w = row("wechatUsers", "unionId", str(u, "unionId"));
            JsonObject o = obj("userId", id(u), "username", str(u, "username"), "realname", str(u, "realname"), "phone", str(u, "phone"));
            o.addProperty("bindFlag", w != null);
            if (w != null) {
                String[][] map = {{"unionId", "unionId"}, {"openId", "openid"}, {"wechatNickname", "nickname"}, {"wechatHeadimgurl", "headimgurl"},
                        {"wechatProvince", "province"}, {"wechatCity", "city"}, {"wechatCountry", "country"}};
                for (String[] m : map) o.addProperty(m[0], str(w, m[1]));
                o.add("wechatSex", w.get("sex"));
                o.addProperty("wechatBindTime", str(u, "wechatBindTime"));
                o.add("accountList", accounts(where("users", "unionId", str(u, "unionId"))));
            }
            return o;
        });
        on("POST", "/common/user/wechat/bind", AUTH, r -> {
            JsonObject p = wx(r);
            bind(must("users", str(p, "userId"), "用户"), p);
            return flag(true);
        });
        on("POST", "/common/user/wechat/unbind", AUTH, r -> {
            JsonObject p = wx(r), u = must("users", str(p, "userId"), "用户");
            if (!need(str(p, "unionId"), "unionId").equals(str(u, "unionId"))) throw new Fail(BAD_STATE, "该账号未绑定此微信");
            u.addProperty("unionId", "");
            u.addProperty("wechatBindTime", "");
            return flag(false);
        });
    }

    // ---------------------------------------------------------------- handlers too long for the table

    private static JsonElement regeo(Req r) {
        String[] ll = r.q("location").split(",");
        // Any non-empty key passes here, while the public reverse-geocoding service also answers
        // INVALID_USER_KEY for a key it has not issued.
        if (r.q("key").isEmpty()) return obj("status", "0", "info", "INVALID_USER_KEY", "infocode", "10001");
        // Only a single lng,lat pair is read here; the public service also takes several pairs
        // joined by "|" when batch is set.
        if (ll.length != 2 || !ll[0].trim().matches("-?\\d+(\\.\\d+)?") || !ll[1].trim().matches("-?\\d+(\\.\\d+)?"))
            return obj("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        // The answer is the seeded place nearest by great-circle distance, however far off, where
        // the public service returns the real address at those coordinates; with no places seeded,
        // every field comes out empty.
        JsonObject p = nearest(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
        // This addressComponent carries only these five fields, fewer than the public service's,
        // which also gives area codes and street and neighbourhood details.
        JsonObject c = obj("country", "中国", "province", str(p, "province"), "city", str(p, "city"), "district", str(p, "district"),
                "township", str(p, "township"));
        JsonObject g = obj("formatted_address", address(p));
        g.add("addressComponent", c);
        JsonObject o = obj("status", "1", "info", "OK", "infocode", "10000");
        o.add("regeocode", g);
        return o;
    }

    private static JsonElement home(Req r) {
        JsonObject u = r.user, o = new JsonObject(), task = new JsonObject();
        List<JsonObject> st = visibleStowages(u);
        task.addProperty("waitAccomplish", st.size() - count(st, "orderStatus", "SIGNED_FOR"));
        task.addProperty("waitTakeIn", count(st, "orderStatus", "WAIT_ACCEPTED"));
        o.add("taskData", task);
        o.add("vehicleDate", fleetCounts(fleet(u, "vehicles"), "vehicleStatus"));
        o.add("driverDate", fleetCounts(fleet(u, "drivers"), "driverStatus"));
        List<JsonObject> mine = table("anomalies").stream().filter(a -> seesApply(u, a)).collect(Collectors.toList());
        o.addProperty("waitApply", (int) mine.stream().filter(a -> "NEW".equals(str(a, "status")) && str(a, "createBy").equals(id(u))).count());
        String waiting = "WZ".equals(role(u)) ? "WAIT_HANDLE" : "CARRIER".equals(role(u)) ? "WAIT_CARRIER_APPROVE" : "WAIT_FEEDBACK";
        o.addProperty("waitHandlerApplyQty", count(mine, "status", waiting));
        return o;
    }

    private static JsonElement createAnomaly(Req r) {
        String type = applyType(r.v("type"));
        need(r.b("bizType"), "申请事项");
        JsonObject a = r.b("id").isEmpty() ? null : row("anomalies", "id", r.b("id"));
        if (a != null && (!"NEW".equals(str(a, "status")) || !str(a, "createBy").equals(id(r.user))))
            throw new Fail(BAD_STATE, "只能修改自己新建状态的申请");
        if (a == null) {
            a = obj("id", type.substring(0, 2) + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq), "createBy", id(r.user),
                    "createByName", str(r.user, "realname"), "createTime", now());
            table("anomalies").add(a);
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet())
            if (!Arrays.asList("id", "status", "statusName", "createBy", "createByName", "createTime", "attachmentList").contains(e.getKey()))
                a.add(e.getKey(), e.getValue());
        set(a, "applyForType", type);
        JsonObject d = row("deliveryOrders", "id", r.b("refDeliveryNo"));
        if (d != null) {
            JsonObject s = row("stowageOrders", "id", str(d, "stowageOrderNo"));
            List<JsonObject> its = where("items", "deliveryOrderNo", id(d));
            JsonObject drv = its.isEmpty() ? null : row("drivers", "id", str(its.get(0), "driverId"));
            String[][] fill = {{"stowageOrderId", id(s)}, {"bizDivision", str(d, "bizDivision")}, {"bizDivisionName", str(d, "bizDivisionName")},
                    {"shipToPartyCode", str(d, "shipToParty")}, {"shipToPartyName", str(d, "shipToPartyName")}, {"carrierCode", str(s, "carrier")},
                    {"carrierName", str(s, "carrierName")}, {"carrierType", str(s, "carrierType")}, {"shipViaCode", str(s, "shipVia")},
                    {"shipViaName", str(s, "shipViaName")}, {"carNo", str(s, "carrierVehicleNo")}, {"driverId", id(drv)},
                    {"driverName", str(drv, "driverName")}, {"driverPhone", str(drv, "driverPhone")}, {"deliveryTime", str(d, "deliveryDate")},
                    {"vins", its.stream().map(i -> str(i, "vin")).collect(Collectors.joining(";"))}, {"breedingCompany", str(d, "breedingCompany")}};
            for (String[] f : fill) if (str(a, f[0]).isEmpty()) a.addProperty(f[0], f[1]);
        }
        JsonArray ids = a.has("attachmentIdList") && a.get("attachmentIdList").isJsonArray() ? a.getAsJsonArray("attachmentIdList") : new JsonArray();
        a.add("attachmentIdList", ids);
        for (JsonElement i : ids) {
            JsonObject at = row("attachments", "attachmentId", i.getAsString());
            if (at == null) throw new Fail(NOT_FOUND, "附件不存在: " + i.getAsString());
            at.addProperty("refId", id(a));
        }
        named(a);
        set(a, "status", "DRIVER".equals(role(r.user)) ? "WAIT_CARRIER_APPROVE" : "WAIT_HANDLE");
        a.addProperty("updateTime", now());
        return new JsonPrimitive(id(a));
    }

    private static JsonElement auditAnomaly(Req r) {
        JsonObject a = must("anomalies", r.b("id"), "申请");
        String to = need(r.b("status"), "审批结果"), from = str(a, "status");
        if (!applyType(r.v("type")).equals(str(a, "applyForType"))) throw new Fail(MISMATCH, "申请种类不符");
        boolean carrier = "CARRIER".equals(role(r.user)) && "WAIT_CARRIER_APPROVE".equals(from) && "WAIT_HANDLE".equals(to)
                && str(a, "carrierCode").equals(str(r.user, "carrierCode"));
        boolean wz = "WZ".equals(role(r.user)) && "WAIT_HANDLE".equals(from) && Arrays.asList("COMPLETED", "WAIT_FEEDBACK", "REFUSED", "NEW").contains(to);
        if (!carrier && !wz) throw new Fail(BAD_STATE, "当前状态不可审批: " + str(a, "statusName"));
        a.addProperty(carrier ? "carrierAuditRemark" : "remark", r.b("remark"));
        for (String k : new String[]{"dealerCost", "wzCost"}) if (!r.b(k).isEmpty()) a.addProperty(k, Float.parseFloat(r.b(k)));
        if (!r.b("driverId").isEmpty()) {
            JsonObject d = must("drivers", r.b("driverId"), "司机");
            a.addProperty("newDriverId", id(d));
            a.addProperty("newDriverName", str(d, "driverName"));
            a.addProperty("newDriverPhone", str(d, "driverPhone"));
        }
        if (!r.b("vehicleId").isEmpty()) {
            JsonObject v = must("vehicles", r.b("vehicleId"), "车辆");
            a.addProperty("newVehicleId", id(v));
            a.addProperty("newPlateNumber", str(v, "carNo"));
        }
        a.addProperty("auditor", str(r.user, "realname"));
        a.addProperty("auditTime", now());
        set(a, "status", to);
        JsonObject m = obj("id", "M" + (++seq), "applyId", id(a), "applyForType", str(a, "applyForType"), "userId", str(a, "createBy"),
                "title", str(a, "applyForTypeName") + "审批结果", "content", id(a) + " 已由" + str(r.user, "realname") + "审批为：" + str(a, "statusName"),
                "status", to, "statusName", str(a, "statusName"), "afterStatus", to, "createBy", str(a, "createBy"),
                "createByName", str(a, "createByName"), "createTime", now(), "bizDivision", str(a, "bizDivision"), "bizDivisionName", str(a, "bizDivisionName"));
        table("auditRecords").add(m);
        return new JsonPrimitive(id(a));
    }

    // ---------------------------------------------------------------- helpers: users, sessions, SMS, WeChat

    private static JsonObject userByName(String name) {
        JsonObject u = row("users", "username", name);
        return u != null ? u : row("users", "phone", name);
    }

    private static JsonObject session(JsonObject u) {
        if ("1".equals(str(u, "status"))) throw new Fail(FROZEN, "账号已冻结");
        String token = UUID.randomUUID().toString().replace("-", ""), secret = UUID.randomUUID().toString().replace("-", "");
        long expiry = System.currentTimeMillis() + 60000L * seed.getAsJsonObject("settings").get("tokenTtlMinutes").getAsLong();
        tokens.put(token, new Object[]{id(u), expiry});
        secrets.values().removeIf(id(u)::equals);
        secrets.put(secret, id(u));
        u.addProperty("lastLoginTime", now());
        JsonObject info = obj("activitiSync", "", "avatar", str(u, "avatar"), "createBy", "", "createTime", str(u, "createTime"), "delFlag", "0",
                "departIds", "", "id", id(u), "phone", str(u, "phone"), "providerId", "", "realname", str(u, "realname"),
                "username", str(u, "username"), "realName", str(u, "realname"), "workNo", str(u, "username"));
        info.addProperty("identity", 1);
        info.addProperty("status", "1".equals(str(u, "status")) ? 2 : 1);
        JsonArray roles = new JsonArray();
        roles.add(obj("roleCode", role(u), "roleId", "R_" + role(u), "roleName", names.getOrDefault(role(u), role(u))));
        JsonObject o = obj("realName", str(u, "realname"), "secret", secret, "token", token, "tokenIssuer", "tms", "userId", id(u),
                "userName", str(u, "username"), "extra", role(u), "phone", str(u, "phone"));
        o.add("roles", roles);
        o.add("userInfo", info);
        o.addProperty("tokenTime", expiry);
        return o;
    }

    private static void sendCode(String operation, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(operation + ":" + phone, code);
        inbox.put(phone, code);
        System.out.println("[backend stand-in] SMS to " + phone + " (" + operation + "): " + code);
    }

    private static void checkCode(String operation, String phone, String code) {
        need(code, "验证码");
        if (!code.equals(codes.get(operation + ":" + phone))) throw new Fail(BAD_CODE, "验证码错误或已失效");
        codes.remove(operation + ":" + phone);
    }

    private static String decrypt(String text, String key) {
        try {
            StringBuilder k = new StringBuilder(key);
            while (k.length() < 16) k.append('0');
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");   // PKCS5 = PKCS7 for AES blocks
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.toString().getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(DENIED, "数据校验失败");
        }
    }

    /** A WeChat-service call: the X-Sign header is the AES of a timestamp, the body {data} the AES of the parameters. */
    private static JsonObject wx(Req r) {
        String key = str(seed.getAsJsonObject("settings"), "wechatAesKey");
        if (!decrypt(need(r.header("X-Sign"), "X-Sign"), key).matches("\\d+")) throw new Fail(DENIED, "签名校验失败");
        return JsonParser.parseString(decrypt(need(r.b("data"), "data"), key)).getAsJsonObject();
    }

    private static JsonObject wechatUser(JsonObject p) {
        JsonObject w = row("wechatUsers", "code", need(str(p, "code"), "code"));
        if (w == null) throw new Fail(DENIED, "微信授权无效");
        return w;
    }

    private static JsonObject wechatInfo(JsonObject w) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"openid", "nickname", "headimgurl", "sex", "province", "city", "country"}) o.add(k, w.get(k));
        return o;
    }

    private static void bind(JsonObject u, JsonObject p) {
        JsonObject w = row("wechatUsers", "unionId", need(str(p, "unionId"), "unionId"));
        if (w == null) throw new Fail(DENIED, "微信用户不存在");
        u.addProperty("unionId", str(w, "unionId"));
        u.addProperty("wechatBindTime", now());
    }

    private static JsonArray accounts(List<JsonObject> users) {
        return arr(users.stream().map(u -> obj("userId", id(u), "username", str(u, "username"), "realname", str(u, "realname"),
                "phone", str(u, "phone"), "avatar", str(u, "avatar"), "roleName", names.getOrDefault(role(u), role(u)),
                "lastLoginTime", str(u, "lastLoginTime"), "wechatBindTime", str(u, "wechatBindTime"))).collect(Collectors.toList()));
    }

    private static String role(JsonObject u) {
        return str(u, "role");
    }

    private static void roles(Req r, String... allowed) {
        if (!Arrays.asList(allowed).contains(role(r.user))) throw new Fail(DENIED, "当前角色无权执行此操作");
    }

    // ---------------------------------------------------------------- helpers: orders, items, attachments

    private static boolean seesStowage(JsonObject u, JsonObject s) {
        if ("CARRIER".equals(role(u))) return str(s, "carrier").equals(str(u, "carrierCode"));
        if ("DRIVER".equals(role(u))) return items(id(s)).stream().anyMatch(i -> str(i, "driverId").equals(str(u, "driverId")));
        return true;
    }

    private static boolean seesApply(JsonObject u, JsonObject x) {
        switch (role(u)) {
            case "WZ": return true;
            case "CARRIER": return str(x, "carrierCode").equals(str(u, "carrierCode")) || str(x, "createBy").equals(id(u));
            case "DRIVER": return str(x, "createBy").equals(id(u)) || str(x, "driverId").equals(str(u, "driverId"));
            default: return str(x, "createBy").equals(id(u));
        }
    }

    private static List<JsonObject> visibleStowages(JsonObject u) {
        return table("stowageOrders").stream().filter(s -> seesStowage(u, s)).collect(Collectors.toList());
    }

    private static JsonObject stowage(Req r, String no) {
        JsonObject s = must("stowageOrders", no, "配载单");
        if (!seesStowage(r.user, s)) throw new Fail(DENIED, "无权查看配载单: " + no);
        return s;
    }

    private static JsonObject delivery(Req r, String no) {
        JsonObject d = must("deliveryOrders", no, "运单");
        stowage(r, str(d, "stowageOrderNo"));
        return d;
    }

    private static List<JsonObject> deliveries(String stowageNo) {
        return where("deliveryOrders", "stowageOrderNo", stowageNo);
    }

    private static List<JsonObject> items(String stowageNo) {
        return where("items", "stowageOrderNo", stowageNo);
    }

    private static List<JsonObject> ownItems(Req r, String deliveryNo) {
        return where("items", "deliveryOrderNo", id(delivery(r, deliveryNo))).stream()
                .filter(i -> !"DRIVER".equals(role(r.user)) || str(i, "driverId").equals(str(r.user, "driverId"))).collect(Collectors.toList());
    }

    private static List<JsonObject> itemsOf(Req r, JsonObject body) {
        JsonArray ids = body.has("itemIds") && body.get("itemIds").isJsonArray() ? body.getAsJsonArray("itemIds") : new JsonArray();
        if (ids.size() == 0) throw new Fail(EMPTY, "物料不能为空");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement i : ids) l.add(must("items", i.getAsString(), "物料"));
        return l;
    }

    private static void bindDriver(JsonObject item, JsonObject driver) {
        item.addProperty("driverId", id(driver));
        item.addProperty("driverName", str(driver, "driverName"));
        item.addProperty("driverPhone", str(driver, "driverPhone"));
        set(driver, "driverStatus", "OCCUPIED");
        driver.addProperty("stowageOrderId", str(item, "stowageOrderNo"));
    }

    private static void state(JsonObject row, String key, String... allowed) {
        if (!Arrays.asList(allowed).contains(str(row, key))) throw new Fail(BAD_STATE, "当前状态不可操作: " + str(row, key + "Name"));
    }

    private static JsonElement status(JsonObject stowage, String status) {
        set(stowage, "orderStatus", status);
        return null;
    }

    /** Delivery order and stowage states follow their items once shipped: all arrived, part arrived, ... */
    private static JsonElement recompute(String deliveryNo) {
        String stowageNo = str(row("deliveryOrders", "id", deliveryNo), "stowageOrderNo");
        for (JsonObject d : deliveries(stowageNo)) {
            String s = derive(where("items", "deliveryOrderNo", id(d)));
            if (s != null) set(d, "orderStatus", s);
            if ("WAIT_SIGNED_BACK".equals(s) && str(d, "signForDate").isEmpty()) d.addProperty("signForDate", now());
        }
        String s = derive(items(stowageNo));
        if (s != null) set(row("stowageOrders", "id", stowageNo), "orderStatus", "WAIT_SIGNED_BACK".equals(s) ? "SIGNED_FOR" : s);
        return null;
    }

    private static String derive(List<JsonObject> items) {
        int lo = LINE.size(), hi = -1;
        for (JsonObject i : items) {
            int k = LINE.indexOf(str(i, "itemStatus"));
            if (k < 0) return null;
            lo = Math.min(lo, k);
            hi = Math.max(hi, k);
        }
        return hi < 0 ? null : lo == hi ? LINE.get(lo) : lo == 0 ? "PART_RECEIVED" : "PART_SIGN_FOR";
    }

    private static JsonObject detail(JsonObject s) {
        JsonObject o = s.deepCopy();
        JsonArray orders = new JsonArray();
        for (JsonObject d : deliveries(id(s))) {
            JsonObject c = d.deepCopy();
            c.add("stowageDeliveryOrderItems", arr(where("items", "deliveryOrderNo", id(d))));
            c.add("deliveryAttachmentGroup", groups(id(d)));
            c.add("anomalyApplies", arr(where("anomalies", "refDeliveryNo", id(d))));
            table("positions").stream().filter(p -> str(p, "refDeliveryOrderNo").equals(id(d))).min(Comparator.comparing(p -> str(p, "createTime")))
                    .ifPresent(p -> c.add("firstMapLocation", obj("longitude", str(p, "longitude"), "latitude", str(p, "latitude"),
                            "time", str(p, "createTime"), "addressMessage", str(p, "detail"))));
            orders.add(c);
        }
        o.add("stowageDeliveryOrders", orders);
        o.add("spotCheckAttachmentGroup", groups(id(s)));
        return o;
    }

    private static JsonObject material(JsonObject item) {
        JsonObject m = item.deepCopy(), s = row("stowageOrders", "id", str(item, "stowageOrderNo")), d = row("deliveryOrders", "id", str(item, "deliveryOrderNo"));
        m.addProperty("carrierType", str(s, "carrierType"));
        m.addProperty("carrierVehicleNo", str(s, "carrierVehicleNo"));
        m.addProperty("bizDivision", str(d, "bizDivision"));
        m.addProperty("bizDivisionName", str(d, "bizDivisionName"));
        m.addProperty("status", str(item, "itemStatus"));
        m.addProperty("statusName", str(item, "itemStatusName"));
        return m;
    }

    private static JsonObject groups(String refId) {
        JsonObject g = new JsonObject();
        for (String k : GROUPS) g.add(k, arr(table("attachments").stream().filter(a -> str(a, "refId").equals(refId) && k.equals(str(a, "bizType")))
                .collect(Collectors.toList())));
        return g;
    }

    private static JsonArray attachments(JsonArray ids) {
        JsonArray l = new JsonArray();
        if (ids != null) for (JsonElement i : ids) {
            JsonObject a = row("attachments", "attachmentId", i.getAsString());
            if (a != null) l.add(shape(a.deepCopy(), ATT));
        }
        return l;
    }

    private static JsonArray invoices(JsonObject delivery) {
        return arr(Arrays.stream(str(delivery, "transportInvoice").split(";")).filter(s -> !s.trim().isEmpty())
                .map(JsonPrimitive::new).collect(Collectors.toList()));
    }

    private static JsonObject store(Req r, String folder, String bizType, String refId, boolean video) {
        if (r.fileBytes == null) throw new Fail(EMPTY, "文件不能为空");
        String id = "AT" + (++seq), name = r.fileName, suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        String file = id + (suffix.isEmpty() ? "" : "." + suffix);
        files.put(file, r.fileBytes);
        JsonObject a = obj("id", id, "attachmentId", id, "attachmentSuffix", suffix, "attachmentUrl", "/files/" + file, "bizType", bizType,
                "name", name, "refId", refId, "folder", folder, "uploadDate", now(), "uploadUser", str(r.user, "username"));
        a.addProperty("video", video);
        a.addProperty("abnormal", false);
        table("attachments").add(a);
        return a;
    }

    private static String applyType(String path) {
        String t = "accident_apply".equals(path) ? "ANOMALY_APPLY" : "change_apply".equals(path) ? "CHANGE_APPLY" : "cost_apply".equals(path) ? "COST_APPLY" : null;
        if (t == null) throw new Fail(NOT_FOUND, "接口不存在: " + path);
        return t;
    }

    // ---------------------------------------------------------------- helpers: messages, fleet, tracks, places

    private static JsonElement messages(String t, Req r) {
        return page(table(t).stream().map(m -> {
            JsonObject o = shape(m.deepCopy(), MSG);
            o.addProperty("read", m.has("readBy") && m.getAsJsonArray("readBy").contains(new JsonPrimitive(id(r.user))));
            return o;
        }).collect(Collectors.toList()), r.body, Comparator.comparing((JsonObject m) -> str(m, "topping")).thenComparing(m -> str(m, "createTime")).reversed());
    }

    private static JsonElement message(String t, Req r) {
        JsonObject m = must(t, r.v("id"), "消息");
        if (!m.has("readBy")) m.add("readBy", new JsonArray());
        if (!m.getAsJsonArray("readBy").contains(new JsonPrimitive(id(r.user)))) m.getAsJsonArray("readBy").add(id(r.user));
        JsonObject o = shape(m.deepCopy(), DETAIL);
        o.add("attachmentList", attachments(m.getAsJsonArray("attachmentIds")));
        return o;
    }

    private static List<JsonObject> fleet(JsonObject u, String t) {
        return table(t).stream().filter(x -> !Arrays.asList("CARRIER", "DRIVER").contains(role(u)) || str(x, "carrierCode").equals(str(u, "carrierCode")))
                .collect(Collectors.toList());
    }

    private static JsonObject fleet(Req r, String t, String id) {
        JsonObject x = must(t, id, "drivers".equals(t) ? "司机" : "车辆");
        if (!fleet(r.user, t).contains(x)) throw new Fail(DENIED, "无权使用: " + id);
        return x;
    }

    private static JsonElement fleetPage(Req r, String t) {
        List<JsonObject> l = filter(fleet(r.user, t), r.body, "driverName,driverPhone,carNo,vin,stowageOrderId", "approvalStatus=approvarStatus");
        return page(l.stream().map(x -> shape(x.deepCopy(), TRANS)).collect(Collectors.toList()), r.body);
    }

    private static JsonObject fleetCounts(List<JsonObject> l, String key) {
        JsonObject c = new JsonObject();
        c.addProperty("all", l.size());
        c.addProperty("idle", count(l, key, "IDLE"));
        c.addProperty("occupy", count(l, key, "OCCUPIED"));
        c.addProperty("returnTrip", count(l, key, "RETURN"));
        c.addProperty("maintainOrRest", count(l, key, "REST", "MAINTAIN"));
        c.addProperty("leaveWuLian", count(l, key, "WU_LIAN_OUTSIDE"));
        return c;
    }

    private static JsonElement transInit(List<JsonObject> l, String key) {
        JsonObject o = init("trans");
        o.add("carriageData", fleetCounts(l, key));
        return o;
    }

    private static JsonObject init(String name) {
        return seed.getAsJsonObject("init").getAsJsonObject(name).deepCopy();
    }

    /** A VIN with the days it has track points, each day from its first to its last point. */
    private static JsonObject trackInit(String vin, String plate, Predicate<JsonObject> mine) {
        Map<String, List<JsonObject>> days = table("tracks").stream().filter(mine).sorted(Comparator.comparing(t -> str(t, "time")))
                .collect(Collectors.groupingBy(t -> str(t, "time").substring(0, 10), LinkedHashMap::new, Collectors.toList()));
        JsonArray dates = new JsonArray();
        for (List<JsonObject> d : days.values())
            dates.add(obj("startTime", str(d.get(0), "time"), "endTime", str(d.get(d.size() - 1), "time"), "shipType", "",
                    "vehiclLicense", plate, "vin", vin, "trackType", "1"));
        JsonObject o = obj("vin", vin, "vehiclLicense", plate);
        o.add("locationDateList", dates);
        return o;
    }

    private static JsonObject lastPoint(String vehicleId, List<JsonObject> items) {
        return table("tracks").stream().filter(t -> !vehicleId.isEmpty() && str(t, "vehicleId").equals(vehicleId)
                || items.stream().anyMatch(i -> !str(i, "driverId").isEmpty() && str(i, "driverId").equals(str(t, "driverId"))))
                .max(Comparator.comparing(t -> str(t, "time"))).orElseGet(() -> {
                    JsonObject v = row("vehicles", "id", vehicleId), p = obj("time", str(v, "positionTime"));
                    p.add("longitude", v == null ? null : v.get("longitude"));
                    p.add("latitude", v == null ? null : v.get("latitude"));
                    return v != null && v.has("longitude") ? p : null;
                });
    }

    private static JsonElement coordinates(Predicate<JsonObject> mine, String vin) {
        return arr(table("positions").stream().filter(mine).filter(p -> vin.isEmpty()
                || where("items", "deliveryOrderNo", str(p, "refDeliveryOrderNo")).stream().anyMatch(i -> vin.equals(str(i, "vin"))))
                .sorted(Comparator.comparing(p -> str(p, "createTime"))).collect(Collectors.toList()));
    }

    private static JsonObject nearest(double lng, double lat) {
        return table("places").stream().min(Comparator.comparing(p -> distance(lng, lat, dbl(p, "longitude"), dbl(p, "latitude")))).orElse(new JsonObject());
    }

    private static String address(JsonObject p) {
        return str(p, "province") + ("上海市".equals(str(p, "province")) ? "" : str(p, "city")) + str(p, "district") + str(p, "township") + str(p, "name");
    }

    private static String address(double lng, double lat) {
        return address(nearest(lng, lat));
    }

    private static double fence() {
        return seed.getAsJsonObject("settings").get("fenceMeters").getAsDouble();
    }

    private static double distance(JsonObject p, double lng, double lat) {
        return distance(dbl(p, "longitude"), dbl(p, "latitude"), lng, lat);
    }

    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(a));
    }

    private static List<JsonObject> versions(String provider, String type) {
        return table("appVersions").stream().filter(v -> (provider.isEmpty() || provider.equals(str(v, "appProviderType")))
                && (type.isEmpty() || type.equals(str(v, "appType")))).sorted((a, b) -> compare(str(b, "appVersion"), str(a, "appVersion")))
                .collect(Collectors.toList());
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(i < x.length ? x[i] : "0") - num(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String s) {
        return s.matches("\\d+") ? Integer.parseInt(s) : 0;
    }

    // ---------------------------------------------------------------- helpers: lists, JSON

    /**
     * The rows that match every filled filter of a list request: a text field equal to the row's
     * field of the same name (or the alias "requestKey=rowKey"), containing it for the fuzzy keys;
     * "...From"/"...To" bound a date; a list field holds the row's value or shares one with it.
     */
    private static List<JsonObject> filter(List<JsonObject> rows, JsonObject req, String fuzzy, String... aliases) {
        Map<String, String> alias = new HashMap<>();
        for (String a : aliases) alias.put(a.split("=")[0], a.split("=")[1]);
        List<String> fz = Arrays.asList(fuzzy.split(","));
        return rows.stream().filter(row -> {
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                String k = alias.getOrDefault(e.getKey(), e.getKey());
                JsonElement v = e.getValue();
                if (v.isJsonArray() && v.getAsJsonArray().size() > 0) {
                    JsonElement have = row.has(k) ? row.get(k) : row.get(k.replaceAll("List$", ""));
                    if (have == null) continue;
                    JsonArray hs = have.isJsonArray() ? have.getAsJsonArray() : arr(Arrays.asList(have));
                    boolean any = false;
                    for (JsonElement h : hs) any |= v.getAsJsonArray().contains(h);
                    if (!any) return false;
                } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && !v.getAsString().isEmpty()) {
                    String want = v.getAsString(), base = k.replaceAll("(From|To)$", "");
                    if (!base.equals(k) && row.has(base)) {
                        String have = str(row, base);
                        if (k.endsWith("From") ? have.compareTo(want) < 0 : have.substring(0, Math.min(have.length(), want.length())).compareTo(want) > 0) return false;
                    } else if (row.has(k) && !(fz.contains(k) ? str(row, k).contains(want) : str(row, k).equals(want))) return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }

    private static JsonElement page(List<JsonObject> rows, JsonObject req) {
        return page(rows, req, Comparator.comparing((JsonObject r) -> str(r, "createTime")).reversed());
    }

    /** One page of rows, sorted by the request's sortFields, else by the given order: {current, size, total, records}. */
    private static JsonElement page(List<JsonObject> rows, JsonObject req, Comparator<JsonObject> order) {
        JsonArray sort = req.has("sortFields") && req.get("sortFields").isJsonArray() ? req.getAsJsonArray("sortFields") : new JsonArray();
        if (sort.size() > 0) {
            Matcher m = Pattern.compile("_([a-z])").matcher(str(sort.get(0).getAsJsonObject(), "column"));
            StringBuffer camel = new StringBuffer();
            while (m.find()) m.appendReplacement(camel, m.group(1).toUpperCase());
            String key = m.appendTail(camel).toString();
            order = Comparator.comparing((JsonObject r) -> str(r, key));
            if (!"true".equals(str(sort.get(0).getAsJsonObject(), "asc"))) order = order.reversed();
        }
        List<JsonObject> l = new ArrayList<>(rows);
        l.sort(order);
        int size = (int) dbl(req, "pageSize") > 0 ? (int) dbl(req, "pageSize") : 10, index = Math.max(1, (int) dbl(req, "pageIndex"));
        JsonObject o = new JsonObject();
        o.addProperty("current", index);
        o.addProperty("size", size);
        o.addProperty("total", l.size());
        o.add("records", arr(l.subList(Math.min(l.size(), (index - 1) * size), Math.min(l.size(), index * size))));
        return o;
    }

    private static int count(List<JsonObject> l, String key, String... values) {
        return (int) l.stream().filter(x -> Arrays.asList(values).contains(str(x, key))).count();
    }

    /** Gives a row every field of a bean whose fields have no defaults: "" for text, "x?" false, "x[]" an empty list. */
    private static JsonObject shape(JsonObject o, String fields) {
        for (String f : fields.split(",")) {
            String k = f.replaceAll("(\\?|\\[])$", "");
            if (!o.has(k) || o.get(k).isJsonNull())
                o.add(k, f.endsWith("?") ? new JsonPrimitive(false) : f.endsWith("[]") ? new JsonArray() : new JsonPrimitive(""));
        }
        return o;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject flag(boolean bound) {
        JsonObject o = new JsonObject();
        o.addProperty("bindFlag", bound);
        return o;
    }

    private static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        return o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    private static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        return s.matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(s) : 0;
    }

    private static String id(JsonObject o) {
        return str(o, "id");
    }

    private static String need(String v, String what) {
        if (v == null || v.trim().isEmpty()) throw new Fail(EMPTY, what + "不能为空");
        return v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- HTTP

    private interface Handler {
        JsonElement on(Req r);
    }

    private static final class Route {
        final String method;
        final String[] path;
        final int flags;
        final Handler handler;

        Route(String method, String path, int flags, Handler handler) {
            this.method = method;
            this.path = path.split("/");
            this.flags = flags;
            this.handler = handler;
        }
    }

    private static void on(String method, String path, int flags, Handler h) {
        routes.add(new Route(method, path, flags, h));
    }

    private static final class Req {
        String method, path, base, fileName;
        byte[] fileBytes;
        Headers headers;
        JsonObject body = new JsonObject(), user;
        final Map<String, String> query = new HashMap<>(), vars = new HashMap<>();

        String q(String k) {
            return query.getOrDefault(k, "");
        }

        String b(String k) {
            return str(body, k);
        }

        String v(String k) {
            return vars.get(k);
        }

        String header(String k) {
            return headers.getFirst(k);
        }
    }

    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A success whose message the console envelope carries. */
    private static final class Ok extends RuntimeException {
        Ok(String message) {
            super(message);
        }
    }

    private static synchronized void handle(HttpExchange ex) throws IOException {
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        Route route = null;
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            Req r = read(ex);
            if (r.path.startsWith("/files/") && "GET".equals(r.method)) {
                out = files.get(r.path.substring(7));
                if (out == null) throw new Fail(NOT_FOUND, "文件不存在");
                type = java.net.URLConnection.guessContentTypeFromName(r.path);
                if (type == null) type = r.path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            } else {
                route = match(r);
                if (route == null) { status = 404; throw new Fail(NOT_FOUND, "接口不存在: " + r.method + " " + r.path); }
                if ((route.flags & AUTH) != 0) r.user = auth(r);
                JsonElement data;
                String msg = "操作成功";
                try {
                    data = route.handler.on(r);
                } catch (Ok ok) {
                    data = null;
                    msg = ok.getMessage();
                }
                JsonElement res = (route.flags & RAW) != 0 ? data : envelope(null, msg, data, (route.flags & CONSOLE) != 0);
                out = GSON.toJson(absolute(res.deepCopy(), r.base)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = GSON.toJson(envelope(f.code, f.getMessage(), null, route != null && (route.flags & CONSOLE) != 0)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(envelope("000500", "服务器错误: " + e, null, false)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** ApiResponse {errorCode, errorMessage, data, result, resultType, success}; the console's adds its message. */
    private static JsonObject envelope(String code, String msg, JsonElement data, boolean console) {
        boolean ok = code == null;
        JsonObject o = new JsonObject();
        if (console) o.addProperty("message", msg);
        o.addProperty("errorCode", ok ? "0" : code);
        o.addProperty("errorMessage", ok ? "" : msg);
        o.add(console ? "result" : "data", data == null ? JsonNull.INSTANCE : data);
        if (!console) o.addProperty("result", ok ? "SUCCEED" : "FAILED");
        o.addProperty("resultType", ok ? 1 : 0);
        o.addProperty("success", ok);
        return o;
    }

    private static JsonObject auth(Req r) {
        String t = r.header("X-Access-Token");
        if (t == null || t.isEmpty()) t = r.header("Authorization");
        Object[] tok = t == null ? null : tokens.get(t);
        if (tok == null) throw new Fail(NO_LOGIN, "未登录或登录已失效，请重新登录");
        if ((Long) tok[1] < System.currentTimeMillis()) throw new Fail(EXPIRED, "登录已过期");
        JsonObject u = row("users", "id", (String) tok[0]);
        if (u == null || "1".equals(str(u, "status"))) throw new Fail(RELOGIN, "账号已冻结，请重新登录");
        return u;
    }

    private static Route match(Req r) {
        String[] p = r.path.split("/");
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.path.length != p.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++)
                if (rt.path[i].startsWith("{")) vars.put(rt.path[i].substring(1, rt.path[i].length() - 1), p[i]);
                else ok = rt.path[i].equals(p[i]);
            if (ok) {
                r.vars.putAll(vars);
                return rt;
            }
        }
        return null;
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        r.headers = ex.getRequestHeaders();
        r.base = "http://" + (r.header("Host") != null ? r.header("Host") : "127.0.0.1:" + ex.getLocalAddress().getPort());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        byte[] body = buf.toByteArray();
        String ct = r.header("Content-Type") == null ? "" : r.header("Content-Type");
        if (ct.startsWith("multipart/")) multipart(r, body, ct);
        else if (new String(body, StandardCharsets.UTF_8).trim().startsWith("{"))
            r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        return r;
    }

    private static void multipart(Req r, byte[] body, String ct) {
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte, so content bytes survive
        for (String part : all.split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), file = Pattern.compile("\\bfilename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                r.fileName = new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                r.fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                r.body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Stored file paths ("/files/...") go out as URLs on this server, so the app can load them back. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(absolute(x.getValue(), base));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, absolute(e.getAsJsonArray().get(i), base));
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) return new JsonPrimitive(base + e.getAsString());
        return e;
    }
}
