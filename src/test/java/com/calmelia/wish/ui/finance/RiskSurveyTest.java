/*
 * Walks the risk assessment across three activities in turn with Robolectric. The introduce
 * screen, the survey list and the result screen are each built from the Intent captured from the
 * screen before, and each controller is closed before the next one opens. The stub server is given
 * an institution, a proposal, a supported bank and the proposal's fund before the user signs in,
 * so the result screen has a product to compare against. The private helpers find pages and dialog
 * buttons by their exact shown text rather than by view ids.
 */
package com.calmelia.wish.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.ui.wish.AddBankCardActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The risk assessment: the survey one question a page, its score and level, retaking it and the qualification. */
@RunWith(RobolectricTestRunner.class)
public class RiskSurveyTest extends ServerTestSupport {

    /**
     * Searches depth first and returns the first TextView whose whole text equals the string,
     * testing each view before its children in index order, or null when none matches. A view that
     * is not a ViewGroup ends the loop at once because the instanceof test fails.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view showing this text in the latest dialog, or null. */
    private static View inDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Only the last shown dialog is searched, so text in an earlier dialog that is still
        // listed cannot match; an empty list gives null instead of an index error.
        return dialogs.isEmpty() ? null : find(dialogs.get(dialogs.size() - 1).getWindow().getDecorView(), text);
    }

    private static void clickDialog(String text) {
        // inDialog returns null when the text is absent, so this fails with a
        // NullPointerException; callers first wait until the text is there.
        inDialog(text).performClick();
        idle();
    }

    /** Checks the option of the shown question's page. */
    private static void answer(ViewPager pager, String question, int option) {
        // A ViewPager keeps only some pages as children and in no fixed order, so the page is
        // picked by its question title, not by position.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (question.equals(((TextView) page.findViewById(R.id.tv_question_name)).getText().toString())) {
                ((RecyclerView) page.findViewById(R.id.rv_option)).getChildAt(option).performClick();
                idle();
                return;
            }
        }
        // Reached when no attached page shows that question, for example after paging too far.
        throw new AssertionError("no page " + question);
    }

    @Test
    public void allAnswersAreScoredIntoARiskLevelThatCanBeRetakenAndWithoutAFundAccountLeadsToOpeningOneAndAHigherProductIsNamed() throws Exception {
        String fund = server.addInstitution("星愿基金", "《星愿基金开户协议》", "/protocol/fund.html");
        String proposal = server.addProposal(fund);
        server.addSupportedBank(fund, "ICBC", "工商银行", "5000", "20000");
        // The fund name set here is the one the mismatch dialog is later expected to show beside a
        // level.
        server.setProposalFund(proposal, "星愿进取组合", "0.04", 3);
        signIn("13800000001");
        Intent toIntroduce = new Intent(app, RiskSurveyIntroduceActivity.class).putExtra("institution_id", fund)
                .putExtra("institution_name", "星愿基金").putExtra("proposalId", proposal);
        Intent toList;
        try (ActivityController<RiskSurveyIntroduceActivity> c =
                     Robolectric.buildActivity(RiskSurveyIntroduceActivity.class, toIntroduce).setup()) {
            click(c.get(), R.id.tv_confirm);
            toList = next(c.get(), RiskSurveyListActivity.class);
        }
        Intent toResult;
        try (ActivityController<RiskSurveyListActivity> c = Robolectric.buildActivity(RiskSurveyListActivity.class, toList).setup()) {
            RiskSurveyListActivity a = c.get();
            TextView counter = a.findViewById(R.id.tv_current_amount);
            ViewPager pager = a.findViewById(R.id.view_pager);
            // The counter reading 1/4 means the four questions have loaded; each later check of it
            // shows the current page.
            waitFor("the questions", () -> counter.getText().toString().equals("1/4"));
            idle();
            answer(pager, "您的年龄", 2);
            click(a, R.id.tv_confirm);
            assertEquals("2/4", counter.getText().toString());
            answer(pager, "您的投资经验", 1);
            click(a, R.id.tv_next);
            answer(pager, "您能承受的最大亏损", 0);
            click(a, R.id.tv_next);
            // On the last page the next button is expected to read as submit, but the fourth
            // question, on that page, is still unanswered here.
            assertEquals("提交", ((TextView) a.findViewById(R.id.tv_next)).getText().toString());
            click(a, R.id.tv_next);
            // Submitting with an unanswered question is refused with a toast and no activity
            // starts.
            waitFor("the unanswered question refused", () -> "请完成全部题目".equals(ShadowToast.getTextOfLatestToast()));
            answer(pager, "您的投资目的", 1);
            click(a, R.id.tv_next);
            // The result screen starts only after the server answers the submission; peek leaves
            // the Intent for next to take.
            waitFor("the result", () -> shadowOf(a).peekNextStartedActivity() != null);
            toResult = next(a, RiskResultActivity.class);
        }
        try (ActivityController<RiskResultActivity> c = Robolectric.buildActivity(RiskResultActivity.class, toResult).setup()) {
            RiskResultActivity a = c.get();
            TextView level = a.findViewById(R.id.tv_risk_level);
            waitFor("the level", () -> level.getText().toString().equals("稳健型"));
            CharSequence score = ((TextView) a.findViewById(R.id.tv_score)).getText();
            // The four chosen options (2, 1, 0, 1) are expected to score 60, which is shown as the
            // level waited for above.
            assertTrue(score.toString().contains("60"));
            // the score stands out in an opaque colour
            assertEquals(0xFF3C4044, ((Spanned) score).getSpans(0, score.length(), ForegroundColorSpan.class)[0].getForegroundColor());

            // Without a fund account, confirming shows a dialog whose button is expected to open
            // the bank card screen with the same proposal id.
            click(a, R.id.tv_confirm);
            waitFor("the qualification", () -> inDialog("去开户") != null);
            clickDialog("去开户");
            assertEquals(proposal, next(a, AddBankCardActivity.class).getStringExtra("proposalId"));

            // with a fund account, a level below the plan's product names that product
            openFundAccount(proposal, "6222020200001111", "13800000001");
            // The same result screen is confirmed again and now takes the other branch, because
            // the server has a fund account for the proposal.
            click(a, R.id.tv_confirm);
            waitFor("the mismatch", () -> inDialog("重新风险评测") != null);
            assertTrue(inDialog("星愿进取组合  积极型") != null);

            // Retaking starts again from the introduce screen with the proposal id and closes the
            // result screen.
            click(a, R.id.tv_reset);
            assertEquals(proposal, next(a, RiskSurveyIntroduceActivity.class).getStringExtra("proposalId"));
            assertTrue(a.isFinishing());
        }
    }
}
