package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Period;
import com.calmelia.wish.server.StubServer.Proposal;
import com.calmelia.wish.server.StubServer.Reward;
import com.calmelia.wish.server.StubServer.Saving;
import com.calmelia.wish.server.StubServer.Wish;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's endpoints for running wishes: progress, deductions, assets and stopping.
 * A participant's saved amount is the sum of Period.savedAmount of its saved periods (status "1"):
 * the bank's monthly deductions ({@link StubServer#runDeductions}) save or fail the next planned
 * period, a catch-up deduction saves a failed one. A saved period yields, for its month, the
 * amount saved up to it times the plan's yearIncomeRate / 12 (two places, half up); that is the
 * wish's income record of the period, and the asset is the saved amount plus that income.
 */
final class RunningWishRoutes {
    private RunningWishRoutes() {
    }

    static void register(StubServer s) {
        s.routes.put("GET wish/running_detail", r -> {
            Account me = r.session();
            return detailJson(s, member(s, r.require("wishId"), me), me.accountId);
        });
        s.routes.put("GET wish/participator_running_detail", r -> {
            Wish w = member(s, r.require("wishId"), r.session());
            String other = r.require("accountId");
            if (!other.equals(w.ownerId) && !other.equals(w.partnerId)) {
                throw new ApiError("该用户未参与此星愿");
            }
            return detailJson(s, w, other);
        });
        s.routes.put("POST proposal/update_wish_trade_period", r -> catchUp(s, r.session(), r));
        s.routes.put("POST proposal/stop_wish", r -> {
            Wish w = member(s, r.bodyString("wishId"), r.session());
            if (!"9".equals(r.bodyString("status")) || !"1".equals(w.status)) {
                throw new ApiError("只能终止坚持中的星愿");
            }
            w.status = "9";
            return true;
        });
        s.routes.put("GET proposal/page_wish_income", r -> {
            Account me = r.session();
            Saving saving = saving(member(s, r.require("wishId"), me), me.accountId);
            List<Period> saved = new ArrayList<>();
            if (saving != null) {
                saving.periods.stream().filter(p -> "1".equals(p.status)).forEach(p -> saved.add(0, p));
            }
            Map<Period, BigDecimal> income = incomes(s, saving);
            return s.page(r, saved, p -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("income", income.get(p).toPlainString());
                m.put("incomeDate", day(p.date));
                return m;
            });
        });
        s.routes.put("GET wallet/page_single_wish_reward_record", r -> {
            Account me = r.session();
            String wishId = r.require("wishId");
            List<Reward> mine = new ArrayList<>();
            s.rewards.stream().filter(x -> x.wishId.equals(wishId) && x.ownerId.equals(me.accountId)).forEach(mine::add);
            return s.page(r, mine, x -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("walletRecordId", x.id);
                m.put("wishId", x.wishId);
                m.put("assistantAccountId", x.assistantId);
                m.put("assistantName", s.accountById(x.assistantId).nickName);
                m.put("amount", x.amount.toPlainString());
                m.put("remark", x.message);
                m.put("createdTime", x.createdAt);
                m.put("rewardType", "0");
                return m;
            });
        });
    }

    /** The bank's deduction of each running saving's next planned period of the wish: saved, or failed when unpaid. */
    static synchronized void runDeductions(Wish w, boolean paid) {
        for (Saving saving : w.savings) {
            saving.periods.stream().filter(p -> "0".equals(p.status) && "1".equals(w.status)).findFirst().ifPresent(p -> {
                p.status = paid ? "1" : "2";
                p.savedAmount = paid ? p.amount : BigDecimal.ZERO;
            });
        }
        completeIfAllSaved(w);
    }

    private static Wish member(StubServer s, String wishId, Account me) throws ApiError {
        Wish w = SkyRoutes.wish(s, wishId);
        if (!me.accountId.equals(w.ownerId) && !me.accountId.equals(w.partnerId)) {
            throw new ApiError("无权操作该星愿");
        }
        return w;
    }

    static Saving saving(Wish w, String accountId) {
        return w.savings.stream().filter(x -> x.accountId.equals(accountId)).findFirst().orElse(null);
    }

    /** What the participant's saving holds from its saved periods (0 without a saving). */
    static BigDecimal saved(Saving saving) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Period p : saving == null ? List.<Period>of() : saving.periods) {
            sum = "1".equals(p.status) ? sum.add(p.savedAmount) : sum;
        }
        return sum;
    }

    /** The income that the saving's saved periods earned (0 without a saving). */
    static BigDecimal income(StubServer s, Saving saving) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Period, BigDecimal> e : incomes(s, saving).entrySet()) {
            sum = "1".equals(e.getKey().status) ? sum.add(e.getValue()) : sum;
        }
        return sum;
    }

    /** The participant's assets on the wish, which its screens show and its withdrawal pays: the saved amount and its income; 0.00 once withdrawn. */
    static BigDecimal asset(StubServer s, Saving saving) {
        return saving == null || saving.withdrawAmount != null ? new BigDecimal("0.00") : saved(saving).add(income(s, saving));
    }

    /** What all participants saved, as a part of the wish's target (four places, rounded down). */
    static BigDecimal percentComplete(Wish w) {
        BigDecimal all = BigDecimal.ZERO;
        for (Saving x : w.savings) {
            all = all.add(saved(x));
        }
        return all.divide(new BigDecimal(w.target), 4, RoundingMode.DOWN);
    }

    /** The number of the participant's saved periods. */
    static long savedPeriods(Saving saving) {
        return saving == null ? 0 : saving.periods.stream().filter(p -> "1".equals(p.status)).count();
    }

    /** Each period's income: saved periods yield what is saved up to them times the yearly rate / 12, planned ones the same as expected. */
    static Map<Period, BigDecimal> incomes(StubServer s, Saving saving) {
        Map<Period, BigDecimal> m = new LinkedHashMap<>();
        if (saving == null) {
            return m;
        }
        BigDecimal rate = s.proposals.get(saving.proposalId).yearIncomeRate;
        BigDecimal upTo = BigDecimal.ZERO;
        for (Period p : saving.periods) {
            upTo = upTo.add("1".equals(p.status) ? p.savedAmount : "0".equals(p.status) ? p.amount : BigDecimal.ZERO);
            m.put(p, "2".equals(p.status) ? BigDecimal.ZERO
                    : upTo.multiply(rate).divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP));
        }
        return m;
    }

    /** A catch-up deduction of one of the caller's failed periods from one of its cards at the plan's institution. */
    private static Map<String, Object> catchUp(StubServer s, Account me, StubServer.Request r) throws ApiError {
        String periodId = r.bodyString("wishTradePeriodId");
        for (Wish w : s.wishes) {
            Saving saving = saving(w, me.accountId);
            Period p = saving == null ? null : saving.periods.stream()
                    .filter(x -> x.periodId.equals(periodId)).findFirst().orElse(null);
            if (p == null) {
                continue;
            }
            String card = r.bodyString("bankAccountId");
            String institution = s.proposals.get(saving.proposalId).institutionId;
            if (me.bankCards.stream().noneMatch(c -> c.bankAccountId.equals(card) && c.institutionId.equals(institution))) {
                throw new ApiError("请先选择银行卡");
            }
            synchronized (w) {
                if (!"1".equals(w.status) || !"2".equals(p.status)) {
                    throw new ApiError("该期无需补存");
                }
                p.status = "1";
                p.savedAmount = p.amount;
                completeIfAllSaved(w);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("proposalTradeId", p.periodId);
            m.put("tradeStatus", p.status);
            return m;
        }
        throw new ApiError("扣款记录不存在");
    }

    /** A wish whose participants have all saved every period is completed. */
    private static void completeIfAllSaved(Wish w) {
        boolean everyone = "1".equals(w.type) || w.savings.size() == 2;
        if (everyone && w.savings.stream().allMatch(x -> x.periods.stream().allMatch(p -> "1".equals(p.status)))) {
            w.status = "2";
        }
    }

    /** The participant's status: "0" while the wish runs without its saving, else the wish's. */
    static String status(Wish w, String accountId) {
        return "1".equals(w.status) && saving(w, accountId) == null ? "0" : w.status;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static Map<String, Object> detailJson(StubServer s, Wish w, String accountId) {
        Saving saving = saving(w, accountId);
        Proposal plan = saving == null ? null : s.proposals.get(saving.proposalId);
        List<Object> expected = new ArrayList<>();
        List<Object> done = new ArrayList<>();
        for (Map.Entry<Period, BigDecimal> e : incomes(s, saving).entrySet()) {
            Period p = e.getKey();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("proposalName", plan.name);
            m.put("proposalTradeId", p.periodId);
            m.put("wishTradePeriodId", p.periodId);
            m.put("proposalId", plan.proposalId);
            m.put("tradeStatus", p.status);
            m.put("realPayAmount", "0".equals(p.status) ? p.amount : p.savedAmount);
            m.put("tradeAmount", p.amount);
            m.put("period", p.period);
            m.put("executeDay", saving.executeDay);
            m.put("currentPeriodDate", day(p.date));
            m.put("yearIncomeRate", plan.yearIncomeRate);
            m.put("timeLimit", w.timeLimit);
            m.put("title", w.title);
            m.put("target", new BigDecimal(w.target));
            m.put("totalIncome", e.getValue());
            ("0".equals(p.status) ? expected : done).add(m);
        }
        BigDecimal withdrawn = saving == null ? null : saving.withdrawAmount;
        BigDecimal asset = asset(s, saving);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("proposalName", plan == null ? null : plan.name);
        m.put("proposalId", plan == null ? null : plan.proposalId);
        m.put("institutionId", plan == null ? null : plan.institutionId);
        m.put("institutionName", plan == null ? null : s.institutions.get(plan.institutionId).name);
        m.put("yearIncomeRate", plan == null ? null : plan.yearIncomeRate);
        m.put("dailyIncomeRate", plan == null ? null : plan.yearIncomeRate.divide(BigDecimal.valueOf(365), 8, RoundingMode.HALF_UP));
        m.put("executeDay", saving == null ? null : saving.executeDay);
        m.put("wishTitle", w.title);
        m.put("wishTarget", new BigDecimal(w.target));
        m.put("timeLimit", w.timeLimit);
        m.put("type", w.type);
        m.put("wishStatus", status(w, accountId));
        m.put("enableUrl", "/star/enable_" + w.type + ".png");
        m.put("disableUrl", "/star/disable_" + w.type + ".png");
        m.put("createdTime", w.createdAt);
        m.put("percentComplete", percentComplete(w));
        m.put("expectedPeriodList", expected);
        m.put("savingPeriodList", done);
        m.put("totalAsset", asset);
        m.put("totalIncome", income(s, saving));
        m.put("withdrawAmount", withdrawn == null ? BigDecimal.ZERO : withdrawn);
        m.put("onWayAmount", BigDecimal.ZERO);
        m.put("holdingAsset", asset);
        m.put("proportion", accountId.equals(w.ownerId) ? w.proportion : BigDecimal.ONE.subtract(w.proportion));
        BigDecimal rewarded = BigDecimal.ZERO;
        for (Reward x : s.rewards) {
            rewarded = x.wishId.equals(w.wishId) && x.ownerId.equals(accountId) ? rewarded.add(x.amount) : rewarded;
        }
        m.put("friendLikeRewardAmount", rewarded.toPlainString());
        m.put("likeAmount", String.valueOf(s.rewards.stream().filter(x -> x.wishId.equals(w.wishId)).count()));
        List<Object> participators = new ArrayList<>();
        for (String id : new String[] {w.ownerId, w.partnerId}) {
            if (id != null) {
                Account a = s.accountById(id);
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("accountId", a.accountId);
                p.put("nickName", a.nickName);
                p.put("name", a.realName);
                p.put("mobile", a.mobile);
                p.put("avatarUrl", a.avatarUrl);
                p.put("wishStatus", status(w, a.accountId));
                participators.add(p);
            }
        }
        m.put("wishParticipatorList", participators);
        return m;
    }
}
