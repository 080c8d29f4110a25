package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Bank;
import com.calmelia.wish.server.StubServer.BankCard;
import com.calmelia.wish.server.StubServer.Institution;
import com.calmelia.wish.server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The stand-in server's endpoints for bank cards, the fund account and the trade password. */
final class BankRoutes {
    /** A card the bank is authorising: its SMS code, then (verified) waiting to be bound. */
    private static final class Auth {
        String accountId;
        String institutionId;
        Bank bank;
        String cardNumber;
        String mobile;
        String code;
        String bankAccountId;
    }

    private final StubServer s;
    private final Map<String, Auth> pending = new ConcurrentHashMap<>();
    private final Map<String, Auth> verified = new ConcurrentHashMap<>();
    private final Set<String> resetAllowed = ConcurrentHashMap.newKeySet();

    private BankRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        new BankRoutes(s).routes();
    }

    private void routes() {
        // the trade password
        s.routes.put("GET user/is_set_trade_password", r -> r.session().tradePassword != null);
        s.routes.put("POST user/add_trade_password", r -> {
            Account account = r.session();
            if (account.tradePassword != null) {
                throw new ApiError("交易密码已设置");
            }
            account.tradePassword = newPassword(r);
            return true;
        });
        s.routes.put("POST user/check_trade_password", r -> {
            Account account = r.session();
            Map<String, Object> m = new LinkedHashMap<>();
            if (account.tradePassword == null) {
                m.put("code", "TRADE_PWD_NOT_SET");
                m.put("reason", "请先设置交易密码");
            } else if (account.tradePassword.equals(s.decrypt(r.bodyString("tradePassword")))) {
                m.put("code", "TRADE_PWD_OK");
            } else {
                m.put("code", "TRADE_PWD_ERROR");
                m.put("reason", "交易密码错误");
            }
            return m;
        });
        s.routes.put("GET user/trade_password_auth_code", r -> {
            Account account = r.session();
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.smsCodes.put(account.mobile, code);
            StubServer.LOG.info("trade password SMS code for " + account.mobile + ": " + code);
            return account.mobile;
        });
        s.routes.put("POST user/valid_trade_password_auth_code", r -> {
            Account account = r.session();
            String code = r.bodyString("smsAuthCode");
            if (code == null || !code.equals(s.smsCodes.get(account.mobile))) {
                throw new ApiError("验证码错误");
            }
            resetAllowed.add(account.accountId); // the code stays valid until the reset uses it
            return true;
        });
        s.routes.put("POST user/reset_trade_password", r -> {
            Account account = r.session();
            if (!resetAllowed.contains(account.accountId)) {
                throw new ApiError("请先验证短信验证码");
            }
            account.tradePassword = newPassword(r);
            resetAllowed.remove(account.accountId);
            s.smsCodes.remove(account.mobile);
            return true;
        });

        // operator content: supported banks, agreements, dictionaries
        s.routes.put("GET proposal/support_bank_list", r -> {
            // without a plan (a card added from My info): every bank some institution accepts
            String proposalId = r.query.get("proposalId");
            Map<String, Bank> banks = new LinkedHashMap<>();
            for (Institution i : proposalId == null ? s.institutions.values() : List.of(institutionOf(proposalId))) {
                i.banks.forEach(b -> banks.putIfAbsent(b.bankCode, b));
            }
            List<Object> list = new ArrayList<>();
            for (Bank b : banks.values()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("bankCode", b.bankCode);
                m.put("bankName", b.bankName);
                m.put("limitPerDay", b.dayLimit);
                m.put("limitPerPayment", b.singleLimit);
                m.put("bankState", "1");
                m.put("bankIcon", "/bank/" + b.bankCode + ".png");
                list.add(m);
            }
            return list;
        });
        s.routes.put("POST user/ins_protocol", r -> {
            Institution i = institutionOf(r.bodyString("proposalId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("protocolName", i.protocolName);
            m.put("protocolUrl", i.protocolUrl);
            return m;
        });
        s.routes.put("GET main/dictionary_list", r -> {
            List<Object> list = new ArrayList<>();
            s.dictionaries.getOrDefault(r.require("parentDicCode"), Map.of()).forEach((code, name) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", code);
                m.put("name", name);
                list.add(m);
            });
            return list;
        });

        // bank cards and the fund account
        s.routes.put("GET user/channel_bank_card_list", r -> {
            Account account = r.session();
            String institutionId = r.query.get("institutionId");
            List<Object> list = new ArrayList<>();
            for (BankCard c : account.bankCards) {
                if (institutionId == null || institutionId.equals(c.institutionId)) {
                    list.add(cardJson(account, c));
                }
            }
            return list;
        });
        s.routes.put("POST user/bank_first_auth", r -> {
            Account account = r.session();
            Institution i = institutionOf(r.bodyString("proposalId"));
            if (account.fundAccounts.contains(i.institutionId)) {
                throw new ApiError("已开户，请添加其他银行卡");
            }
            if (empty(r.bodyString("customerName")) || empty(r.bodyString("idNumber"))) {
                throw new ApiError("请填写姓名和身份证号");
            }
            return firstAuth(r, account, i);
        });
        s.routes.put("POST user/bank_second_auth", r -> {
            Auth auth = secondAuth(r);
            verified.put(auth.bankAccountId, auth);
            return secondAuthJson(r.session(), auth);
        });
        s.routes.put("POST user/account_open", r -> {
            Account account = r.session();
            Institution i = institutionOf(r.bodyString("proposalId"));
            Auth auth = verified.get(String.valueOf(r.bodyString("bankAccountId")));
            if (auth == null || !auth.accountId.equals(account.accountId) || !auth.institutionId.equals(i.institutionId)
                    || !auth.cardNumber.equals(r.bodyString("bankAccountCode"))) {
                throw new ApiError("银行卡未通过验证");
            }
            if (account.fundAccounts.contains(i.institutionId)) {
                throw new ApiError("已开户");
            }
            verified.remove(r.bodyString("bankAccountId"));
            account.realName = r.bodyString("customerName");
            account.idNumber = r.bodyString("idNumber");
            account.fundAccounts.add(i.institutionId);
            BankCard card = bind(account, auth);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("institutionId", i.institutionId);
            m.put("bankAccountId", card.bankAccountId);
            return m;
        });
        s.routes.put("POST user/add_bank_card_first_auth", r -> {
            Account account = r.session();
            String institutionId = r.bodyString("institutionId");
            if (institutionId == null && !account.fundAccounts.isEmpty()) {
                institutionId = account.fundAccounts.get(0);
            }
            if (institutionId == null || !account.fundAccounts.contains(institutionId)) {
                throw new ApiError("请先开户");
            }
            return firstAuth(r, account, s.institutions.get(institutionId));
        });
        s.routes.put("POST user/add_bank_card_second_auth", r -> {
            Account account = r.session();
            Auth auth = secondAuth(r);
            if (!account.fundAccounts.contains(auth.institutionId)) {
                throw new ApiError("请先开户");
            }
            bind(account, auth);
            return secondAuthJson(account, auth);
        });
    }

    /** Sends the bank's SMS code to the card's mobile, after checking the bank and the card. */
    private Map<String, Object> firstAuth(Request r, Account account, Institution i) throws ApiError {
        String cardNumber = r.bodyString("bankAccountCode");
        Auth auth = new Auth();
        auth.accountId = account.accountId;
        auth.institutionId = i.institutionId;
        auth.bank = i.banks.stream().filter(b -> b.bankCode.equals(r.bodyString("bankCode"))).findFirst()
                .orElseThrow(() -> new ApiError("不支持该银行"));
        if (cardNumber == null || !cardNumber.matches("\\d{12,19}")) {
            throw new ApiError("银行卡号有误");
        }
        if (account.bankCards.stream().anyMatch(c -> c.cardNumber.equals(cardNumber))) {
            throw new ApiError("该银行卡已绑定");
        }
        auth.cardNumber = cardNumber;
        auth.mobile = r.bodyString("mobile");
        auth.code = String.format("%06d", s.random.nextInt(1_000_000));
        s.bankSmsCodes.put(auth.mobile, auth.code);
        StubServer.LOG.info("bank SMS code for " + auth.mobile + ": " + auth.code);
        String applyNo = s.nextId("AP");
        pending.put(applyNo, auth);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("applyNo", applyNo);
        m.put("bankAccountAuthId", s.nextId("BA"));
        m.put("orgSerialNo", s.nextId("OS"));
        m.put("smsSerialNo", s.nextId("SS"));
        return m;
    }

    /** Checks the bank's SMS code of an authorisation; the verified card gets its bankAccountId. */
    private Auth secondAuth(Request r) throws ApiError {
        Account account = r.session();
        Auth auth = pending.get(String.valueOf(r.bodyString("applyNo")));
        if (auth == null || !auth.accountId.equals(account.accountId)) {
            throw new ApiError("验证码失效，请重新获取");
        }
        if (!auth.code.equals(r.bodyString("authCode"))) {
            throw new ApiError("验证码错误");
        }
        if (!auth.cardNumber.equals(r.bodyString("bankAccountCode")) || !auth.mobile.equals(r.bodyString("mobile"))) {
            throw new ApiError("银行卡信息与获取验证码时不一致");
        }
        pending.remove(r.bodyString("applyNo"));
        auth.bankAccountId = s.nextId("B");
        return auth;
    }

    private Map<String, Object> secondAuthJson(Account account, Auth auth) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("institutionCustomerId", account.customerId);
        m.put("signNo", "SN" + auth.bankAccountId);
        m.put("bankAccountId", auth.bankAccountId);
        return m;
    }

    private BankCard bind(Account account, Auth auth) {
        BankCard card = new BankCard();
        card.bankAccountId = auth.bankAccountId;
        card.institutionId = auth.institutionId;
        card.bank = auth.bank;
        card.cardNumber = auth.cardNumber;
        card.mobile = auth.mobile;
        account.bankCards.add(card);
        return card;
    }

    private Institution institutionOf(String proposalId) throws ApiError {
        StubServer.Proposal p = proposalId == null ? null : s.proposals.get(proposalId);
        if (p == null) {
            throw new ApiError("方案不存在");
        }
        return s.institutions.get(p.institutionId);
    }

    /** Both passwords of the body, decrypted: six digits, the same twice. */
    private String newPassword(Request r) throws ApiError {
        String pwd = s.decrypt(r.bodyString("tradePassword"));
        if (pwd == null || !pwd.matches("\\d{6}")) {
            throw new ApiError("交易密码须为6位数字");
        }
        if (!pwd.equals(s.decrypt(r.bodyString("confirmTradePassword")))) {
            throw new ApiError("两次密码输入不一致");
        }
        return pwd;
    }

    private Map<String, Object> cardJson(Account account, BankCard c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankAccountId", c.bankAccountId);
        m.put("bankCode", c.bank.bankCode);
        m.put("bankName", c.bank.bankName);
        m.put("customerId", account.customerId);
        m.put("dayLimit", c.bank.dayLimit);
        m.put("singleLimit", c.bank.singleLimit);
        m.put("suffixCode", c.cardNumber.substring(c.cardNumber.length() - 4));
        m.put("bankIcon", "/bank/" + c.bank.bankCode + ".png");
        return m;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
