package com.calmelia.wish.server;

import com.calmelia.wish.server.StubServer.Account;
import com.calmelia.wish.server.StubServer.ApiError;
import com.calmelia.wish.server.StubServer.Period;
import com.calmelia.wish.server.StubServer.Proposal;
import com.calmelia.wish.server.StubServer.Saving;
import com.calmelia.wish.server.StubServer.Wish;
import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's endpoints for starting a wish: plan, risk survey, qualification and execution.
 * The risk survey is the fund institutions' questionnaire below: four single-choice questions whose
 * options score 5, 15 and 25 (at most 100). A submitted survey is scored from the options' ids and
 * graded 保守型 (1, under 40), 稳健型 (2, under 70) or 积极型 (3); the grade holds for a year.
 */
final class ExecuteRoutes {
    private static final String[][] SURVEY = {
            {"您的年龄", "60岁以上", "40至60岁", "18至40岁"},
            {"您的投资经验", "没有经验", "1至5年", "5年以上"},
            {"您能承受的最大亏损", "不能亏损", "10%以内", "30%以内"},
            {"您的投资目的", "保本", "稳定增值", "较高收益"},
    };
    private static final String[] GRADES = {"保守型", "稳健型", "积极型"};
    private static final long YEAR = 365L * 24 * 3600 * 1000;

    /** A finished risk assessment of an account. */
    private static final class Risk {
        String riskId;
        String accountId;
        int score;
        int level;
        long expirationTime;
    }

    private final StubServer s;
    private final String surveyId;
    private final List<Object> questions = new ArrayList<>();
    private final Map<String, Integer> scores = new HashMap<>(); // surveyOptionId -> score
    private final Map<String, String> questionOf = new HashMap<>(); // surveyOptionId -> surveyQuestionId
    private final Map<String, Risk> risks = new ConcurrentHashMap<>(); // by riskId
    private final Map<String, Risk> latest = new ConcurrentHashMap<>(); // by accountId

    private ExecuteRoutes(StubServer s) {
        this.s = s;
        surveyId = s.nextId("SV");
        for (String[] q : SURVEY) {
            String questionId = s.nextId("SQ");
            List<Object> options = new ArrayList<>();
            for (int i = 1; i < q.length; i++) {
                String optionId = s.nextId("SO");
                scores.put(optionId, 5 + 10 * (i - 1));
                questionOf.put(optionId, questionId);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("surveyOptionId", optionId);
                o.put("surveyQuestionId", questionId);
                o.put("code", String.valueOf((char) ('A' + i - 1)));
                o.put("name", q[i]);
                o.put("score", scores.get(optionId));
                o.put("type", "1");
                options.add(o);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("surveyQuestionId", questionId);
            m.put("name", q[0]);
            m.put("type", "1");
            m.put("surveyOptions", options);
            questions.add(m);
        }
    }

    static void register(StubServer s) {
        ExecuteRoutes e = new ExecuteRoutes(s);
        // the app sends the wish's id as proposalId: the plan offered for that wish
        s.routes.put("GET proposal/single_wish_proposal_detail", r -> {
            r.session();
            String id = r.require("proposalId");
            Wish w = s.wishes.stream().filter(x -> x.wishId.equals(id)).findFirst().orElse(null);
            Proposal p = w == null ? s.proposals.get(id) : e.planOf(w);
            if (p == null) {
                throw new ApiError("方案不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("proposalId", p.proposalId);
            m.put("proposalName", p.name);
            m.put("institutionId", p.institutionId);
            m.put("institutionName", s.institutions.get(p.institutionId).name);
            m.put("yearIncomeRate", p.yearIncomeRate);
            return m;
        });
        s.routes.put("GET risk/survey", r -> {
            r.session();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("surveyId", e.surveyId);
            m.put("surveyQuestions", e.questions);
            return m;
        });
        s.routes.put("POST risk/submit_survey", r -> e.submit(r.session(), r));
        s.routes.put("GET risk/detail", r -> {
            Risk risk = e.risks.get(r.require("riskId"));
            if (risk == null || !risk.accountId.equals(r.session().accountId)) {
                throw new ApiError("测评不存在");
            }
            return riskJson(risk);
        });
        s.routes.put("GET user/investor_qualification", r -> e.qualification(r.session(), e.proposal(r.query.get("proposalId"))));
        s.routes.put("POST proposal/wish_execute", r -> e.execute(r.session(), r));
    }

    /** The plan offered for a wish: the one it runs on, else the first plan the operators added. */
    private Proposal planOf(Wish w) {
        String chosen = w.savings.isEmpty() ? null : w.savings.get(0).proposalId;
        return chosen != null ? s.proposals.get(chosen) : s.proposals.values().stream()
                .min(Comparator.comparingLong(p -> Long.parseLong(p.proposalId.substring(1)))).orElse(null);
    }

    private Proposal proposal(String proposalId) throws ApiError {
        Proposal p = proposalId == null ? null : s.proposals.get(proposalId);
        if (p == null) {
            throw new ApiError("方案不存在");
        }
        return p;
    }

    /** Scores one answer a question from the survey's own option scores; keeps it as the account's risk level. */
    private Map<String, Object> submit(Account me, StubServer.Request r) throws ApiError {
        if (!surveyId.equals(r.bodyString("surveyId")) || !r.body.has("surveyOptionVOS")) {
            throw new ApiError("问卷不存在");
        }
        Map<String, String> answered = new HashMap<>();
        int score = 0;
        for (JsonElement option : r.body.getAsJsonArray("surveyOptionVOS")) {
            String optionId = option.getAsJsonObject().get("surveyOptionId").getAsString();
            if (!scores.containsKey(optionId) || answered.put(questionOf.get(optionId), optionId) != null) {
                throw new ApiError("选项有误");
            }
            score += scores.get(optionId);
        }
        if (answered.size() < SURVEY.length) {
            throw new ApiError("请完成全部题目");
        }
        Risk risk = new Risk();
        risk.riskId = s.nextId("RK");
        risk.accountId = me.accountId;
        risk.score = score;
        risk.level = score < 40 ? 1 : score < 70 ? 2 : 3;
        risk.expirationTime = System.currentTimeMillis() + YEAR;
        risks.put(risk.riskId, risk);
        latest.put(me.accountId, risk);
        return riskJson(risk);
    }

    private static Map<String, Object> riskJson(Risk risk) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("riskId", risk.riskId);
        m.put("score", risk.score);
        m.put("grade_text", GRADES[risk.level - 1]);
        m.put("expirationTime", risk.expirationTime);
        return m;
    }

    /** NOT_MEMBER without a fund account at the plan's institution, then NOT_RISK, RISK_EXPIRED, RISK_MISMATCH or TRADE_OK. */
    private Map<String, Object> qualification(Account me, Proposal p) {
        Risk risk = latest.get(me.accountId);
        Map<String, Object> m = new LinkedHashMap<>();
        if (!me.fundAccounts.contains(p.institutionId)) {
            m.put("code", "NOT_MEMBER");
        } else if (risk == null) {
            m.put("code", "NOT_RISK");
        } else if (risk.expirationTime < System.currentTimeMillis()) {
            m.put("code", "RISK_EXPIRED");
        } else if (risk.level < p.riskLevel) {
            m.put("code", "RISK_MISMATCH");
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("productId", p.proposalId);
            product.put("name", p.name);
            product.put("riskLevel_text", GRADES[p.riskLevel - 1]);
            m.put("misMatchProductVO", List.of(product));
        } else {
            m.put("code", "TRADE_OK");
        }
        m.put("investorRiskLevel_text", risk == null ? null : GRADES[risk.level - 1]);
        return m;
    }

    /** Starts the caller's savings plan of the wish: one period a month on the chosen card and day; the wish runs. */
    private Map<String, Object> execute(Account me, StubServer.Request r) throws ApiError {
        Wish w = SkyRoutes.wish(s, r.bodyString("wishId"));
        boolean owner = me.accountId.equals(w.ownerId);
        if (!owner && !me.accountId.equals(w.partnerId)) {
            throw new ApiError("无权操作该星愿");
        }
        if (!("0".equals(w.status) || "1".equals(w.status) && "2".equals(w.type))
                || w.savings.stream().anyMatch(x -> x.accountId.equals(me.accountId))) {
            throw new ApiError("该星愿已执行");
        }
        Proposal p = proposal(r.bodyString("proposalId"));
        Object code = qualification(me, p).get("code");
        if (!"TRADE_OK".equals(code) && !"RISK_MISMATCH".equals(code)) { // the app goes on after a mismatch
            throw new ApiError("请先完成开户和风险测评");
        }
        String card = r.bodyString("bankAccountId");
        if (me.bankCards.stream().noneMatch(c -> c.bankAccountId.equals(card) && c.institutionId.equals(p.institutionId))) {
            throw new ApiError("请先选择银行卡");
        }
        int day = r.body.has("executeDay") ? r.body.get("executeDay").getAsInt() : 0;
        if (day < 1 || day > 31) {
            throw new ApiError("扣款日不正确");
        }
        Saving saving = new Saving();
        saving.accountId = me.accountId;
        saving.proposalId = p.proposalId;
        saving.bankAccountId = card;
        saving.executeDay = day;
        BigDecimal share = owner ? w.proportion : BigDecimal.ONE.subtract(w.proportion);
        BigDecimal amount = new BigDecimal(w.target).multiply(share).setScale(2, RoundingMode.HALF_UP)
                .divide(BigDecimal.valueOf(w.timeLimit), 2, RoundingMode.HALF_UP);
        Calendar month = Calendar.getInstance();
        boolean nextMonth = month.get(Calendar.DAY_OF_MONTH) > day;
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        month.add(Calendar.MONTH, nextMonth ? 1 : 0);
        for (int i = 1; i <= w.timeLimit; i++) {
            Calendar date = (Calendar) month.clone();
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            Period period = new Period();
            period.periodId = s.nextId("PT");
            period.period = i;
            period.amount = amount;
            period.date = date.getTimeInMillis();
            period.status = "0";
            saving.periods.add(period);
            month.add(Calendar.MONTH, 1);
        }
        w.savings.add(saving);
        w.status = "1";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wishId", w.wishId);
        m.put("proposalTradeId", saving.periods.get(0).periodId);
        return m;
    }
}
