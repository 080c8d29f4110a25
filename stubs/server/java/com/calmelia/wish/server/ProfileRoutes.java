package com.calmelia.wish.server;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in server's endpoints for the profile, the "My" centre, search, messages and promotions. */
final class ProfileRoutes {
    static final String FILES = "/files/";

    private final StubServer s;
    /** Uploaded files by the URL the upload returned. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private ProfileRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        ProfileRoutes p = new ProfileRoutes(s);
        s.http.createContext(FILES, p::serveFile);
        s.routes.put("POST user/update", r -> {
            StubServer.Account a = r.session();
            a.nickName = p.orKeep(r.bodyString("nickName"), a.nickName);
            a.email = p.orKeep(r.bodyString("email"), a.email);
            a.address = p.orKeep(r.bodyString("address"), a.address);
            String avatar = r.bodyString("avatarURL");
            if (avatar != null && !p.files.containsKey(avatar)) {
                throw new StubServer.ApiError("文件不存在");
            }
            a.avatarUrl = p.orKeep(avatar, a.avatarUrl);
            return true;
        });
        s.routes.put("POST file/upload", p::upload);
        s.routes.put("GET user/has_password", r -> {
            String password = r.session().loginPassword;
            return password != null && !password.isEmpty();
        });
        // the real-info form, kept per account as it was sent and handed back as a JSON string
        s.routes.put("GET user/real_info", r -> s.gson.toJson(r.session().realInfo));
        s.routes.put("POST user/submit_real_info", r -> {
            StubServer.Account a = r.session();
            r.body.entrySet().forEach(e -> a.realInfo.put(e.getKey(), e.getValue().getAsString()));
            return s.gson.toJson(a.realInfo);
        });
        s.routes.put("GET wish/my_extra_info", r -> {
            StubServer.Account a = r.session();
            BigDecimal wallet = s.wallet.balance(a);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("wishAmount", String.valueOf(s.wishes.stream().filter(w -> w.ownerId.equals(a.accountId)).count()));
            m.put("walletAmount", wallet.setScale(2, java.math.RoundingMode.DOWN).toPlainString());
            m.put("couponAmount", String.valueOf(a.couponCount));
            return m;
        });
        // wishes whose title or owner's nickname (unless hidden from the searcher) holds the key
        s.routes.put("GET wish/search", r -> {
            StubServer.Account viewer = r.sessionOrNull();
            String key = r.require("searchKey").trim();
            if (key.isEmpty()) {
                throw new StubServer.ApiError("请输入搜索内容");
            }
            List<StubServer.Wish> found = new ArrayList<>();
            for (StubServer.Wish w : s.wishes) {
                if (w.title.contains(key) || !w.hidesOwnerFrom(viewer) && s.accountById(w.ownerId).nickName.contains(key)) {
                    found.add(w);
                }
            }
            return s.page(r, found, p::searchJson);
        });
        s.routes.put("GET wish/page_blessing_detail", r -> {
            r.session();
            String wishId = r.require("wishId");
            List<StubServer.Reward> mine = new ArrayList<>();
            s.rewards.stream().filter(x -> x.wishId.equals(wishId)).forEach(mine::add);
            return s.page(r, mine, x -> p.blessingJson(x, mine.size()));
        });
        s.routes.put("POST notification/read", r -> {
            StubServer.Account a = r.session();
            String id = r.bodyString("notificationRecipientId");
            for (StubServer.Notification n : s.notifications) {
                if (n.id.equals(id) && n.accountId.equals(a.accountId)) {
                    n.status = "1";
                    return true;
                }
            }
            throw new StubServer.ApiError("消息不存在");
        });
        s.routes.put("GET promotion/page", r -> s.page(r, s.promotions, p::promotionJson));
    }

    private String orKeep(String value, String old) {
        return value == null ? old : value;
    }

    /** Keeps the multipart part named "file" and returns where it is served. */
    private Object upload(StubServer.Request r) throws StubServer.ApiError {
        r.session();
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new StubServer.ApiError("缺少文件");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = r.bytes;
        for (int start = indexOf(raw, boundary, 0); start >= 0; ) {
            int next = indexOf(raw, boundary, start + boundary.length);
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                Map<String, Object> info = new LinkedHashMap<>();
                String fileId = s.nextId("F");
                String url = FILES + fileId + ".jpg";
                files.put(url, Arrays.copyOfRange(raw, headerEnd + 4, next - 2));
                info.put("fileId", fileId);
                info.put("url", url);
                return info;
            }
            start = next;
        }
        throw new StubServer.ApiError("缺少文件");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void serveFile(com.sun.net.httpserver.HttpExchange exchange) throws IOException {
        byte[] bytes = files.get(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes == null ? new byte[0] : bytes);
        }
    }

    private Object searchJson(StubServer.Wish w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wishId", w.wishId);
        m.put("title", w.title);
        m.put("target", w.target);
        m.put("timeLimit", w.timeLimit);
        m.put("status", w.status);
        m.put("type", w.type);
        m.put("enableUrl", "/star/enable_" + w.type + ".png");
        m.put("disableUrl", "/star/disable_" + w.type + ".png");
        m.put("percentComplete", RunningWishRoutes.percentComplete(w));
        return m;
    }

    private Object blessingJson(StubServer.Reward x, int total) {
        StubServer.Account assistant = s.accountById(x.assistantId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("walletRecordId", x.id);
        m.put("rewardAmount", x.amount.toPlainString());
        m.put("assistMessage", x.message);
        m.put("assistantAccountId", assistant.accountId);
        m.put("assistantNickName", assistant.nickName);
        m.put("assistantAvatar", assistant.avatarUrl);
        m.put("createdTime", x.createdAt);
        m.put("likeAmount", total);
        return m;
    }

    private Object promotionJson(StubServer.Promotion x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", x.title);
        m.put("bannerUrl", "/promotion/banner.png");
        m.put("activityUrl", x.activityUrl);
        m.put("beginTime", x.beginTime);
        m.put("endTime", x.endTime);
        return m;
    }
}
