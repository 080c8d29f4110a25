package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in server's endpoints for coupons, suppliers and the claim centre. Each of an account's
 * wishes gives one chance to claim a coupon of the wish's scene; a claimed coupon is "1" usable,
 * "2" used (redeemed at its supplier) or "3" expired (past its end time).
 */
final class CouponRoutes {
    final StubServer s;
    final Map<String, Supplier> suppliers = new ConcurrentHashMap<>();
    final List<Coupon> coupons = new CopyOnWriteArrayList<>();
    final List<UserCoupon> claimed = new CopyOnWriteArrayList<>();

    static final class Supplier {
        String id;
        String name;
        String address;
        String phone;
        String introduce;
    }

    static final class Coupon {
        String id;
        String sceneId;
        String supplierId;
        String name;
        String amount;
        String amountUnit;
        String rule;
        String introduce;
        long endTime;
    }

    static final class UserCoupon {
        String id;
        String accountId;
        Coupon coupon;
        String code;
        boolean used;
    }

    private CouponRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        CouponRoutes c = new CouponRoutes(s);
        s.coupons = c;
        s.routes.put("GET scene/all_title", r -> {
            List<Object> list = new ArrayList<>();
            for (Scene scene : s.scenes) {
                list.add(titleJson(scene));
            }
            return list;
        });
        s.routes.put("GET coupon/wish_coupon_opportunity", r -> {
            Account account = r.session();
            List<Object> list = new ArrayList<>();
            for (Scene scene : s.scenes) {
                Map<String, Object> m = titleJson(scene);
                m.put("accountId", account.accountId);
                m.put("opportunityCount", c.chances(account, scene.sceneId));
                list.add(m);
            }
            return list;
        });
        s.routes.put("GET coupon/wish_coupon_opportunity_amount", r -> {
            Account account = r.session();
            return s.scenes.stream().mapToInt(scene -> c.chances(account, scene.sceneId)).sum();
        });
        s.routes.put("GET coupon/page_by_scene", r -> {
            return s.page(r, c.offered(r.require("sceneId")), c::couponJson);
        });
        s.routes.put("GET coupon/page_user_coupon", r -> {
            Account account = r.session();
            String sceneId = r.query.get("sceneId");
            String status = r.query.get("status");
            List<String> statuses = status == null || status.isEmpty() ? null : Arrays.asList(status.split(","));
            List<UserCoupon> list = new ArrayList<>();
            for (UserCoupon u : c.claimed) {
                if (u.accountId.equals(account.accountId)
                        && (sceneId == null || sceneId.isEmpty() || sceneId.equals(u.coupon.sceneId))
                        && (statuses == null || statuses.contains(c.status(u)))) {
                    list.add(u);
                }
            }
            return s.page(r, list, c::userCouponJson);
        });
        s.routes.put("POST coupon/accept", r -> {
            Account account = r.session();
            Coupon coupon = c.coupon(r.bodyString("couponId"));
            String sceneId = r.bodyString("sceneId");
            if (sceneId != null && !sceneId.equals(coupon.sceneId)) {
                throw new ApiError("优惠券不属于该场景");
            }
            if (coupon.endTime <= System.currentTimeMillis()) {
                throw new ApiError("优惠券已过期");
            }
            if (c.chances(account, coupon.sceneId) <= 0) {
                throw new ApiError("领券机会不足");
            }
            UserCoupon u = new UserCoupon();
            u.id = s.nextId("UC");
            u.accountId = account.accountId;
            u.coupon = coupon;
            u.code = String.format("%012d", Math.floorMod(s.random.nextLong(), 1_000_000_000_000L));
            c.claimed.add(0, u);
            account.couponCount++;
            return true;
        });
        s.routes.put("GET coupon/wish_coupon_detail", r -> {
            Account account = r.session();
            String id = r.require("userCouponId");
            for (UserCoupon u : c.claimed) {
                if (u.id.equals(id) && u.accountId.equals(account.accountId)) {
                    return c.userCouponJson(u);
                }
            }
            throw new ApiError("优惠券不存在");
        });
        s.routes.put("GET coupon/supplier_detail", r -> {
            Supplier supplier = c.suppliers.get(r.require("supplierId"));
            if (supplier == null) {
                throw new ApiError("商家不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("supplierId", supplier.id);
            m.put("supplierName", supplier.name);
            m.put("supplierAddress", supplier.address);
            m.put("supplierPhone", supplier.phone);
            m.put("introduce", supplier.introduce);
            m.put("coverUrl", "/supplier/" + supplier.id + ".png");
            return m;
        });
    }

    static Map<String, Object> titleJson(Scene scene) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sceneId", scene.sceneId);
        m.put("sceneTitle", scene.title);
        m.put("sceneSubTitle", scene.subTitle);
        return m;
    }

    /** The account's wishes in the scene less the coupons it claimed there. */
    int chances(Account account, String sceneId) {
        long wishes = s.wishes.stream()
                .filter(w -> w.ownerId.equals(account.accountId) && sceneId.equals(w.sceneId)).count();
        long used = claimed.stream()
                .filter(u -> u.accountId.equals(account.accountId) && sceneId.equals(u.coupon.sceneId)).count();
        return (int) (wishes - used);
    }

    /** The scene's coupons that are still valid. */
    List<Coupon> offered(String sceneId) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon coupon : coupons) {
            if (coupon.sceneId.equals(sceneId) && coupon.endTime > System.currentTimeMillis()) {
                list.add(coupon);
            }
        }
        return list;
    }

    Coupon coupon(String couponId) throws ApiError {
        for (Coupon coupon : coupons) {
            if (coupon.id.equals(couponId)) {
                return coupon;
            }
        }
        throw new ApiError("优惠券不存在");
    }

    String status(UserCoupon u) {
        return u.used ? "2" : u.coupon.endTime <= System.currentTimeMillis() ? "3" : "1";
    }

    Map<String, Object> couponJson(Coupon coupon) {
        Supplier supplier = suppliers.get(coupon.supplierId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("couponId", coupon.id);
        m.put("name", coupon.name);
        m.put("amount", coupon.amount);
        m.put("amountUnit", coupon.amountUnit);
        m.put("couponDicIconValue", "/coupon/type.png");
        m.put("coverUrl", "/coupon/" + coupon.id + ".png");
        m.put("endTime", coupon.endTime);
        m.put("introduce", coupon.introduce);
        m.put("rule", coupon.rule);
        m.put("status", coupon.endTime > System.currentTimeMillis() ? "1" : "2");
        m.put("supplierId", supplier.id);
        m.put("supplierName", supplier.name);
        m.put("supplierAddress", supplier.address);
        return m;
    }

    Map<String, Object> userCouponJson(UserCoupon u) {
        Map<String, Object> m = couponJson(u.coupon);
        m.put("userCouponId", u.id);
        m.put("couponCode", u.code);
        m.put("userCouponStatus", status(u));
        return m;
    }

    // ---- the operators' side, through StubServer ----

    String addSupplier(String name, String address, String phone, String introduce) {
        Supplier supplier = new Supplier();
        supplier.id = s.nextId("SP");
        supplier.name = name;
        supplier.address = address;
        supplier.phone = phone;
        supplier.introduce = introduce;
        suppliers.put(supplier.id, supplier);
        return supplier.id;
    }

    String addCoupon(String sceneId, String supplierId, String name, String amount, String amountUnit,
            String rule, long endTime) {
        Coupon coupon = new Coupon();
        coupon.id = s.nextId("CP");
        coupon.sceneId = sceneId;
        coupon.supplierId = supplierId;
        coupon.name = name;
        coupon.amount = amount;
        coupon.amountUnit = amountUnit;
        coupon.rule = rule;
        coupon.introduce = name + "，" + rule;
        coupon.endTime = endTime;
        coupons.add(coupon);
        return coupon.id;
    }

    boolean redeem(String couponCode) {
        for (UserCoupon u : claimed) {
            if (u.code.equals(couponCode) && "1".equals(status(u))) {
                u.used = true;
                return true;
            }
        }
        return false;
    }
}
