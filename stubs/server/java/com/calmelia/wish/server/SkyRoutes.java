/*
 * Registers handlers on StubServer's routes map for wish details, likes and my-wish pages. Each
 * handler builds its reply as an ordered map from the server's in-memory wishes, rewards and
 * accounts.
 */
package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Reward;
import com.calmelia.wish.server.StubServer.Saving;
import com.calmelia.wish.server.StubServer.Wish;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in server's endpoints for the wish sky, wish details, likes and my wishes. */
final class SkyRoutes {
    private SkyRoutes() {
    }

    static void register(StubServer s) {
        s.routes.put("GET wish/detail", r -> detailJson(s, wish(s, r.require("wishId")), r.session()));
        s.routes.put("GET wish/anon_detail", r -> detailJson(s, wish(s, r.require("wishId")), null));

        // a like (blessing) names the wish's owner, counts once per account and wish and credits coins to the owner
        s.routes.put("POST wish/like", r -> {
            Account me = r.session();
            Wish w = wish(s, r.bodyString("wishId"));
            if (!w.ownerId.equals(r.bodyString("accountId"))) {
                throw new ApiError("星愿主人不符");
            }
            if (w.ownerId.equals(me.accountId)) {
                throw new ApiError("不能为自己的星愿祝福");
            }
            Reward reward;
            boolean fresh;
            synchronized (s.rewards) {
                reward = s.rewards.stream().filter(x -> x.wishId.equals(w.wishId) && x.assistantId.equals(me.accountId))
                        .findFirst().orElse(null);
                fresh = reward == null;
                if (fresh) {
                    reward = reward(s, w, me);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", fresh ? "0" : "1");
            m.put("assistMessage", fresh ? reward.message : "你已为TA祝福");
            m.put("rewardAmount", reward.amount);
            m.put("walletRecordId", reward.id);
            return m;
        });

        // my wishes, all or of one status
        s.routes.put("GET wish/page_my_wish", r -> {
            Account me = r.session();
            return s.page(r, mine(s, me, r.query.get("status")), w -> myWishJson(s, w, me));
        });
        s.routes.put("GET wish/page_my_wish_sky", r -> {
            Account me = r.session();
            return s.page(r, mine(s, me, null), w -> myWishJson(s, w, me));
        });
    }

    static Wish wish(StubServer s, String wishId) throws ApiError {
        for (Wish w : s.wishes) {
            if (w.wishId.equals(wishId)) {
                return w;
            }
        }
        throw new ApiError("星愿不存在");
    }

    /** A blessing: a few coins credited to the wish owner, with the liker as assistant. */
    static Reward reward(StubServer s, Wish w, Account assistant) {
        Reward reward = new Reward();
        reward.id = s.nextId("R");
        reward.wishId = w.wishId;
        reward.ownerId = w.ownerId;
        reward.assistantId = assistant.accountId;
        reward.amount = BigDecimal.valueOf(1 + s.random.nextInt(100), 2);
        reward.message = assistant.nickName + "为你的星愿助力";
        reward.createdAt = System.currentTimeMillis();
        s.rewards.add(0, reward);
        return reward;
    }

    static List<Wish> mine(StubServer s, Account me, String status) {
        List<Wish> list = new ArrayList<>();
        for (Wish w : s.wishes) {
            if ((w.ownerId.equals(me.accountId) || me.accountId.equals(w.partnerId))
                    && (status == null || status.isEmpty() || status.equals(w.status))) {
                list.add(w);
            }
        }
        return list;
    }

    static Map<String, Object> detailJson(StubServer s, Wish w, Account me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wishId", w.wishId);
        m.put("title", w.title);
        m.put("target", new BigDecimal(w.target));
        m.put("timeLimit", w.timeLimit);
        m.put("latestPeriod", RunningWishRoutes.savedPeriods(RunningWishRoutes.saving(w, w.ownerId)));
        m.put("percentComplete", RunningWishRoutes.percentComplete(w));
        m.put("status", w.status);
        m.put("type", w.type);
        m.put("enableUrl", "/star/enable_" + w.type + ".png");
        m.put("disableUrl", "/star/disable_" + w.type + ".png");
        m.put("isMine", me != null && me.accountId.equals(w.ownerId) ? "1" : "0");
        m.put("isLiked", me != null && s.rewards.stream()
                .anyMatch(x -> x.wishId.equals(w.wishId) && x.assistantId.equals(me.accountId)) ? 1 : 0);
        m.put("likeCount", String.valueOf(s.rewards.stream().filter(x -> x.wishId.equals(w.wishId)).count()));
        List<Object> participators = new ArrayList<>();
        Map<String, Object> owner = participator(s.accountById(w.ownerId), "1");
        if (w.hidesOwnerFrom(me)) {
            owner.put("nickName", null);
            owner.put("avatarUrl", null);
        }
        participators.add(share(owner, w, w.proportion));
        if ("2".equals(w.type)) { // the partner (no account until one joins)
            participators.add(share(participator(w.partnerId == null ? null : s.accountById(w.partnerId), "2"),
                    w, BigDecimal.ONE.subtract(w.proportion)));
        }
        m.put("participatorList", participators);
        return m;
    }

    /** A participant's share of the wish: proportion 0..1 and proportionMoney, that share of the target. */
    static Map<String, Object> share(Map<String, Object> p, Wish w, BigDecimal proportion) {
        p.put("proportion", proportion);
        p.put("proportionMoney", new BigDecimal(w.target).multiply(proportion).setScale(2, java.math.RoundingMode.HALF_UP));
        return p;
    }

    static Map<String, Object> participator(Account a, String role) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("accountId", a == null ? null : a.accountId);
        p.put("nickName", a == null ? null : a.nickName);
        p.put("avatarUrl", a == null ? null : a.avatarUrl);
        p.put("role", role);
        return p;
    }

    /** A wish of mine with my saving's state: the periods saved, the assets and what was withdrawn. */
    static Map<String, Object> myWishJson(StubServer s, Wish w, Account me) {
        Saving saving = RunningWishRoutes.saving(w, me.accountId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wishId", w.wishId);
        m.put("title", w.title);
        m.put("target", new BigDecimal(w.target));
        m.put("timeLimit", w.timeLimit);
        m.put("status", w.status);
        m.put("selfStatus", w.status);
        m.put("type", w.type);
        m.put("enableUrl", "/star/enable_" + w.type + ".png");
        m.put("disableUrl", "/star/disable_" + w.type + ".png");
        m.put("percentComplete", RunningWishRoutes.percentComplete(w));
        m.put("totalAssetText", RunningWishRoutes.asset(s, saving).toPlainString());
        m.put("withdrawAmountText", saving == null || saving.withdrawAmount == null ? "0.00" : saving.withdrawAmount.toPlainString());
        m.put("latestPeriod", RunningWishRoutes.savedPeriods(saving));
        return m;
    }
}
