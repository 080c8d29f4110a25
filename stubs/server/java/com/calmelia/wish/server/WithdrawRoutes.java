package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Period;
import com.calmelia.wish.server.StubServer.Request;
import com.calmelia.wish.server.StubServer.Reward;
import com.calmelia.wish.server.StubServer.Route;
import com.calmelia.wish.server.StubServer.Saving;
import com.calmelia.wish.server.StubServer.Wish;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The stand-in server's endpoints for withdrawing a wish's funds and the wallet. */
final class WithdrawRoutes {
    /** An Alipay account the wallet pays out to. */
    static final class Channel {
        String walletChannelId;
        String channelAccount;
        String channelAccountName;
    }

    /** A withdrawal of wallet coins: "1" in progress, "2" paid out. */
    static final class Withdrawal {
        String id;
        BigDecimal amount;
        String channelAccount;
        String channelAccountName;
        long createdAt;
        String status = "1";
    }

    private final StubServer s;
    private final Map<String, String> walletIds = new ConcurrentHashMap<>();
    private final Map<String, List<Channel>> channels = new ConcurrentHashMap<>();
    private final Map<String, List<Withdrawal>> withdrawals = new ConcurrentHashMap<>();
    private final Set<String> redeemChecked = ConcurrentHashMap.newKeySet(); // accountId/wishId

    private WithdrawRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        WithdrawRoutes w = new WithdrawRoutes(s);
        s.wallet = w;
        s.routes.put("GET wallet/detail", r -> w.detailJson(r.session()));
        s.routes.put("GET wallet/channel_list", r -> {
            List<Object> list = new ArrayList<>();
            Account a = r.session();
            w.channels(a).forEach(c -> list.add(w.channelJson(a, c)));
            return list;
        });
        s.routes.put("POST wallet/withdraw", w::withdraw);
        s.routes.put("GET wallet/page_all_wish_reward_record", r -> {
            Account a = r.session();
            List<Wish> rewarded = new ArrayList<>();
            for (Reward x : s.rewards) {
                s.wishes.stream().filter(wish -> wish.wishId.equals(x.wishId) && a.accountId.equals(x.ownerId)
                        && !rewarded.contains(wish)).forEach(rewarded::add);
            }
            return s.page(r, rewarded, wish -> w.rewardRecordJson(a, wish));
        });
        s.routes.put("GET wallet/page_wallet_withdraw_record",
                r -> s.page(r, w.withdrawals(r.session()), w::withdrawalJson));

        // a wish's funds: the caller's savings plan on it, paid back to its card after the trade
        // password was checked for it ("wish_redeem", the wishId) and the wish completed or stopped
        Route check = s.routes.get("POST user/check_trade_password");
        s.routes.put("POST user/check_trade_password", r -> {
            Object result = check.handle(r);
            if ("wish_redeem".equals(r.bodyString("tableName")) && "TRADE_PWD_OK".equals(((Map<?, ?>) result).get("code"))) {
                w.redeemChecked.add(r.session().accountId + "/" + r.bodyString("tableKey"));
            }
            return result;
        });
        s.routes.put("GET wish/completed_detail", r -> w.completedJson(r.session(), SkyRoutes.wish(s, r.require("wishId"))));
        s.routes.put("GET proposal/deposit_record_list", r -> {
            Wish wish = SkyRoutes.wish(s, r.require("wishId"));
            Saving saving = w.saving(r.session(), wish);
            Map<Period, BigDecimal> incomes = RunningWishRoutes.incomes(s, saving);
            List<Object> list = new ArrayList<>();
            saving.periods.stream().filter(p -> !"0".equals(p.status)).forEach(p -> list.add(w.periodJson(wish, saving, p, incomes.get(p))));
            return list;
        });
        s.routes.put("POST proposal/withdraw", w::withdrawWish);
        s.routes.put("GET proposal/withdraw_result", r -> {
            Account a = r.session();
            Saving saving = w.saving(a, SkyRoutes.wish(s, r.require("wishId")));
            if (saving.withdrawAmount == null) {
                throw new ApiError("该星愿尚未提现");
            }
            String card = a.bankCards.stream().filter(c -> c.bankAccountId.equals(saving.bankAccountId))
                    .findFirst().get().cardNumber;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankAccountCode", card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4));
            m.put("bankAccountName", a.realName);
            m.put("withdrawAmountText", saving.withdrawAmount.toPlainString());
            return m;
        });
    }

    /** An Alipay account kept for the account; returns its walletChannelId. */
    String addChannel(Account a, String channelAccount, String channelAccountName) {
        Channel c = new Channel();
        c.walletChannelId = s.nextId("WC");
        c.channelAccount = channelAccount;
        c.channelAccountName = channelAccountName;
        channels(a).add(c);
        return c.walletChannelId;
    }

    /** Coins received as rewards minus what was withdrawn. */
    BigDecimal balance(Account a) {
        BigDecimal sum = received(a, null);
        for (Withdrawal x : withdrawals(a)) {
            sum = sum.subtract(x.amount);
        }
        return sum;
    }

    private List<Channel> channels(Account a) {
        return channels.computeIfAbsent(a.accountId, k -> new CopyOnWriteArrayList<>());
    }

    private List<Withdrawal> withdrawals(Account a) {
        return withdrawals.computeIfAbsent(a.accountId, k -> new CopyOnWriteArrayList<>());
    }

    private String walletId(Account a) {
        return walletIds.computeIfAbsent(a.accountId, k -> s.nextId("L"));
    }

    /** The rewards the account received, on one wish or (wishId null) on all. */
    private BigDecimal received(Account a, String wishId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Reward x : s.rewards) {
            if (a.accountId.equals(x.ownerId) && (wishId == null || wishId.equals(x.wishId))) {
                sum = sum.add(x.amount);
            }
        }
        return sum;
    }

    private static long deadline(Wish w) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(w.createdAt);
        c.add(Calendar.MONTH, w.timeLimit);
        return c.getTimeInMillis();
    }

    private Object withdraw(Request r) throws ApiError {
        Account a = r.session();
        if (!walletId(a).equals(r.bodyString("walletId"))) {
            throw new ApiError("钱包不存在");
        }
        String account = r.bodyString("channelAccount");
        String name = r.bodyString("channelAccountName");
        if (account == null || account.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            throw new ApiError("请填写支付宝账户和真实姓名");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.bodyString("amount"));
        } catch (RuntimeException e) {
            throw new ApiError("请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw new ApiError("请输入正确的提现金额");
        }
        String channelId = r.bodyString("walletChannelId");
        if (channelId != null && channels(a).stream().noneMatch(c -> c.walletChannelId.equals(channelId))) {
            throw new ApiError("提现账户不存在");
        }
        Withdrawal x = new Withdrawal();
        synchronized (this) {
            if (amount.compareTo(balance(a)) > 0) {
                throw new ApiError("提现金额不能大于可提现金额");
            }
            // an account typed in by hand is kept for the next withdrawal
            if (channels(a).stream().noneMatch(c -> c.channelAccount.equals(account))) {
                addChannel(a, account, name);
            }
            x.id = s.nextId("D");
            x.amount = amount;
            x.channelAccount = account;
            x.channelAccountName = name;
            x.createdAt = System.currentTimeMillis();
            withdrawals(a).add(0, x);
        }
        return x.id;
    }

    private Saving saving(Account a, Wish w) throws ApiError {
        return w.savings.stream().filter(x -> x.accountId.equals(a.accountId)).findFirst()
                .orElseThrow(() -> new ApiError("您没有该星愿的存钱计划"));
    }

    /** Pays the caller's savings and income on the wish back to the plan's card: its funds go to zero. */
    private Map<String, Object> withdrawWish(Request r) throws ApiError {
        Account a = r.session();
        Wish wish = SkyRoutes.wish(s, r.bodyString("wishId"));
        Saving saving = saving(a, wish);
        if (!redeemChecked.remove(a.accountId + "/" + wish.wishId)) {
            throw new ApiError("请输入交易密码");
        }
        if (!"2".equals(wish.status) && !"3".equals(wish.status) && !"9".equals(wish.status)) {
            throw new ApiError("星愿未达成或未终止，不能提现");
        }
        synchronized (saving) {
            BigDecimal funds = RunningWishRoutes.asset(s, saving);
            if (funds.signum() == 0) {
                throw new ApiError("没有可提现的资产");
            }
            saving.withdrawAmount = funds;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wishId", wish.wishId);
        m.put("orderNo", s.nextId("WD"));
        return m;
    }

    /** The caller's part of a completed wish: what it saved, earned and has withdrawn. */
    private Map<String, Object> completedJson(Account a, Wish w) throws ApiError {
        Saving saving = saving(a, w);
        BigDecimal saved = RunningWishRoutes.saved(saving);
        BigDecimal income = RunningWishRoutes.income(s, saving);
        BigDecimal rewards = received(a, w.wishId);
        long last = saving.periods.stream().filter(p -> "1".equals(p.status)).mapToLong(p -> p.date).max().orElse(w.createdAt);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wishId", w.wishId);
        m.put("title", w.title);
        m.put("target", new BigDecimal(w.target));
        m.put("timeLimit", w.timeLimit);
        m.put("totalDays", (int) Math.max(0, (last - w.createdAt + 86_399_999L) / 86_400_000L));
        m.put("totalIncomeText", income.toPlainString());
        m.put("totalAssetText", RunningWishRoutes.asset(s, saving).toPlainString());
        m.put("withdrawAmountText", saving.withdrawAmount == null ? "0.00" : saving.withdrawAmount.toPlainString());
        m.put("likeCount", s.rewards.stream().filter(x -> x.wishId.equals(w.wishId)).count());
        m.put("publishTime", w.createdAt);
        m.put("proposalName", s.proposals.get(saving.proposalId).name);
        m.put("allIncome", income.add(rewards).toPlainString());
        m.put("allAssetText", saved.add(income).add(rewards).toPlainString());
        return m;
    }

    private Map<String, Object> periodJson(Wish w, Saving saving, Period p, BigDecimal income) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("proposalId", saving.proposalId);
        m.put("proposalName", s.proposals.get(saving.proposalId).name);
        m.put("proposalTradeId", p.periodId);
        m.put("wishTradePeriodId", p.periodId);
        m.put("tradeStatus", p.status);
        m.put("realPayAmount", p.savedAmount);
        m.put("tradeAmount", p.amount);
        m.put("period", p.period);
        m.put("executeDay", saving.executeDay);
        m.put("currentPeriodDate", new SimpleDateFormat("yyyy-MM-dd").format(p.date));
        m.put("timeLimit", w.timeLimit);
        m.put("title", w.title);
        m.put("target", new BigDecimal(w.target));
        m.put("totalIncome", income);
        return m;
    }

    private Map<String, Object> detailJson(Account a) {
        BigDecimal abandoned = BigDecimal.ZERO;
        Wish soonest = null;
        int executing = 0;
        for (Wish w : s.wishes) {
            if (w.ownerId.equals(a.accountId) && "9".equals(w.status)) {
                abandoned = abandoned.add(received(a, w.wishId));
            } else if (w.ownerId.equals(a.accountId) && "1".equals(w.status)) {
                executing++;
                soonest = soonest == null || deadline(w) < deadline(soonest) ? w : soonest;
            }
        }
        String balance = balance(a).toPlainString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("walletId", walletId(a));
        m.put("accountId", a.accountId);
        m.put("totalAmount", balance);
        m.put("historicalAmount", received(a, null).toPlainString());
        m.put("availableAmount", balance);
        m.put("abandonedAmount", abandoned.toPlainString());
        m.put("executingWithAmount", executing);
        m.put("almostCompleteWishTitle", soonest == null ? null : soonest.title);
        m.put("almostCompleteWishTime", soonest == null ? null : deadline(soonest));
        return m;
    }

    private Map<String, Object> channelJson(Account a, Channel c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountId", a.accountId);
        m.put("channelAccount", c.channelAccount);
        m.put("channelAccountName", c.channelAccountName);
        m.put("channelType", "1");
        m.put("walletChannelId", c.walletChannelId);
        return m;
    }

    /** A wish's rewards in the wallet: their sum and the latest one. */
    private Map<String, Object> rewardRecordJson(Account a, Wish w) {
        Reward last = s.rewards.stream().filter(x -> x.wishId.equals(w.wishId)).findFirst().get();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("walletRecordId", last.id);
        m.put("walletId", walletId(a));
        m.put("wishId", w.wishId);
        m.put("wishTitle", w.title);
        m.put("wishType", w.type);
        m.put("totalAmount", received(a, w.wishId).toPlainString());
        m.put("lastPeriodTime", last.createdAt);
        m.put("timeLimit", w.timeLimit);
        m.put("executePeriodTime", deadline(w));
        return m;
    }

    private Map<String, Object> withdrawalJson(Withdrawal x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", x.amount.toPlainString());
        m.put("channelAccountName", x.channelAccountName);
        m.put("createdTime", x.createdAt);
        m.put("status", x.status);
        return m;
    }
}
