package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Request;
import com.calmelia.wish.server.StubServer.Wish;

import java.math.BigDecimal;
import java.util.stream.Collectors;

/** The stand-in server's endpoints for publishing wishes, couple wishes and invitations. */
final class PublishRoutes {
    private final StubServer s;

    private PublishRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        PublishRoutes p = new PublishRoutes(s);
        s.routes.put("GET scene/list", r -> s.scenes.stream().map(s::sceneJson).collect(Collectors.toList()));
        s.routes.put("POST wish/publish", r -> p.publish(r, r.session(), "1").wishId);
        s.routes.put("POST wish/publish_couple", r -> {
            Account me = r.session();
            String mobile = r.bodyString("inviteMobile");
            if (mobile == null || !mobile.matches("1\\d{10}") || mobile.equals(me.mobile)) {
                throw new ApiError("被邀请人手机号不正确");
            }
            BigDecimal share = p.decimal(r, "proportion");
            if (share.signum() < 0 || share.compareTo(BigDecimal.ONE) > 0) {
                throw new ApiError("承担比例不正确");
            }
            Wish w = p.publish(r, me, "2");
            w.partnerMobile = mobile;
            w.proportion = share;
            p.invite(w, me);
            return w.wishId;
        });
        // titles wished most often, most first
        s.routes.put("GET wish/couple_waiting_detail", r -> {
            Account me = r.session();
            Wish w = SkyRoutes.wish(s, r.require("wishId"));
            if (!me.accountId.equals(w.ownerId) && !me.mobile.equals(w.partnerMobile)) {
                throw new ApiError("无权查看该星愿");
            }
            return SkyRoutes.detailJson(s, w, me);
        });
        s.routes.put("POST wish/send_invitation", r -> {
            Account me = r.session();
            Wish w = p.waiting(r.bodyString("wishId"));
            if (!me.accountId.equals(w.ownerId)) {
                throw new ApiError("无权操作该星愿");
            }
            p.invite(w, me);
            return true;
        });
        s.routes.put("POST wish/accept_invitation", r -> {
            Account me = r.session();
            Wish w = p.waiting(r.bodyString("wishId"));
            if (!me.mobile.equals(w.partnerMobile)) {
                throw new ApiError("您不是该星愿的被邀请人");
            }
            w.partnerId = me.accountId;
            w.status = "0";
            s.notifications.stream().filter(n -> w.wishId.equals(n.relationKey)).forEach(n -> n.status = "1");
            return true;
        });
        s.routes.put("POST wish/delete", r -> {
            Account me = r.session();
            Wish w = SkyRoutes.wish(s, r.bodyString("wishId"));
            if (!me.accountId.equals(w.ownerId)) {
                throw new ApiError("无权删除该星愿");
            }
            if ("1".equals(w.status)) {
                throw new ApiError("坚持中的星愿不能删除");
            }
            s.wishes.remove(w);
            s.notifications.removeIf(n -> w.wishId.equals(n.relationKey));
            return true;
        });
    }

    /** A new wish of the given type from the body's title, target, timeLimit, sceneId, isCryptonym. */
    private Wish publish(Request r, Account me, String type) throws ApiError {
        String title = r.bodyString("title");
        if (title == null || title.trim().isEmpty() || title.trim().length() > 20) {
            throw new ApiError("星愿名称不正确");
        }
        BigDecimal target = decimal(r, "target");
        if (target.compareTo(new BigDecimal(200)) < 0) {
            throw new ApiError("星愿金额不能小于200元");
        }
        int months = decimal(r, "timeLimit").intValue();
        if (months < 3) {
            throw new ApiError("星愿期限不能小于三个月");
        }
        String sceneId = r.bodyString("sceneId");
        if (s.scenes.stream().noneMatch(sc -> sc.sceneId.equals(sceneId))) {
            throw new ApiError("场景不存在");
        }
        String id = s.addWish(me.accountId, title.trim(), target.toPlainString(), type, months);
        Wish w = SkyRoutes.wish(s, id);
        w.sceneId = sceneId;
        w.status = "2".equals(type) ? "4" : "0";
        w.isCryptonym = r.bodyString("isCryptonym");
        return w;
    }

    private void invite(Wish w, Account from) {
        s.addNotification(s.account(w.partnerMobile).accountId, "2", "星愿邀请",
                from.nickName + "邀请您一起实现星愿「" + w.title + "」", w.wishId);
    }

    private BigDecimal decimal(Request r, String name) throws ApiError {
        try {
            return new BigDecimal(r.bodyString(name));
        } catch (RuntimeException e) {
            throw new ApiError("参数错误" + name);
        }
    }

    private Wish waiting(String wishId) throws ApiError {
        Wish w = SkyRoutes.wish(s, wishId);
        if (!"4".equals(w.status)) {
            throw new ApiError("该星愿不在等待邀请中");
        }
        return w;
    }
}
