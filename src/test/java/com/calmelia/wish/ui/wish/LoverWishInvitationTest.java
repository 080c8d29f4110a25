/*
 * Tests the couple-wish invitation under Robolectric. ownersCoupleWish signs in the owner and
 * publishes a six-month wish of 1200 inviting PARTNER. Each test then acts through the invitation
 * screens, switching the signed-in account with signIn. The server's wish state and the partner's
 * notification count from invitations show what each screen action changed. The owner's side is
 * the waiting screen, which resends or deletes; the partner's side is the accept screen, reached
 * from the home screen's dialog or started directly.
 */
package com.calmelia.wish.ui.wish;

import static com.calmelia.wish.ui.wish.PublishWishActivityTest.clickDialog;
import static com.calmelia.wish.ui.wish.PublishWishActivityTest.dialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.utils.SpUtils;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A couple wish's invitation: the owner's waiting screen, and the partner accepting it. */
@RunWith(RobolectricTestRunner.class)
public class LoverWishInvitationTest extends ServerTestSupport {
    /**
     * Mobile numbers of the inviting owner and the invited partner. The partner has an account
     * only where a test adds one.
     */
    private static final String OWNER = "13900000001";
    private static final String PARTNER = "13900000002";

    /** The owner publishes a couple wish inviting PARTNER, as the third publish step sends it. */
    private String ownersCoupleWish() {
        server.addScene("旅行", "说走就走");
        server.addAccount(OWNER, "阿星");
        signIn(OWNER);
        // Returns the id of the published wish, which the screens take as the wishId extra. The 6
        // months and the 1200 amount come back as 期限6个月 and 1,200.
        return publishCoupleWish(server.addScene("数码", "换个新手机"), "1200", 6, PARTNER);
    }

    private int invitations() {
        return invitations(null);
    }

    /**
     * Counts the type 2 notifications of the signed-in account, narrowed to one status when one is
     * given. The count is the size of the returned results list.
     */
    private int invitations(String status) {
        Map<String, String> q = new HashMap<>();
        q.put("type", "2");
        if (status != null) {
            q.put("status", status);
        }
        return wishes().queryWishNotificationList(q).blockingFirst().getData().getResults().size();
    }

    @Test
    public void theOwnerSeesTheWaitingWishSendsTheInvitationAgainAndDeletesIt() throws Exception {
        String wishId = ownersCoupleWish();
        WaitLoverWishInvitationActivity wait = Robolectric.buildActivity(WaitLoverWishInvitationActivity.class,
                new Intent(app, WaitLoverWishInvitationActivity.class).putExtra("wishId", wishId)).setup().get();
        TextView title = wait.findViewById(R.id.tv_wish_title);
        waitFor("the wish", () -> "一起去旅行".equals(title.getText().toString()));
        assertEquals("期限6个月", ((TextView) wait.findViewById(R.id.tv_wish_date_limit)).getText());
        assertEquals("阿星", ((TextView) wait.findViewById(R.id.tv_nickname)).getText());
        assertTrue(((TextView) wait.findViewById(R.id.tv_wish_amount)).getText().toString().startsWith("1,200"));

        // Resending adds a second invitation to the one sent on publishing, hence 2 for the
        // partner.
        wait.findViewById(R.id.btn_confirm).performClick();
        waitFor("the invitation", () -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        signIn(PARTNER);
        assertEquals(2, invitations());

        // Switched back so the delete runs as the owner; the waiting screen stays built across the
        // sign-ins.
        signIn(OWNER);
        wait.findViewById(R.id.toolbar_share).performClick();
        idle();
        clickDialog("确定");
        waitFor("the deletion", () -> "星愿删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wait.isFinishing());
        // A deleted wish has no server state, and its invitations are gone from the partner's
        // list.
        assertNull(server.wishState(wishId));
        signIn(PARTNER);
        assertEquals(0, invitations());
    }

    @Test
    public void thePartnerAcceptsFromTheSkysInvitationDialog() throws Exception {
        String wishId = ownersCoupleWish();
        String partner = server.addAccount(PARTNER, "小月");
        signIn(PARTNER);
        // first_launch is set to false before HomeActivity starts, and with the pending invitation
        // the home screen shows the invitation dialog.
        SpUtils.put(app, "first_launch", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the invitation dialog", () -> dialogButton("查看详情") != null);
        clickDialog("查看详情");
        AcceptLoverWishInvitationActivity accept = nextActivity(home, AcceptLoverWishInvitationActivity.class);
        TextView title = accept.findViewById(R.id.tv_wish_title);
        waitFor("the wish", () -> "一起去旅行".equals(title.getText().toString()));
        assertEquals("阿星", ((TextView) accept.findViewById(R.id.tv_nickname)).getText());
        // Before accepting, the partner's slot reads 还未加入.
        assertEquals("还未加入", ((TextView) accept.findViewById(R.id.tv_lover_nickname)).getText());

        accept.findViewById(R.id.btn_confirm).performClick();
        waitFor("the accepted wish", () -> shadowOf(accept).peekNextStartedActivity() != null);
        // Accepting starts MyWishUnExecutedActivity for the same wish.
        Intent unexecuted = shadowOf(accept).getNextStartedActivity();
        assertEquals(MyWishUnExecutedActivity.class.getName(), unexecuted.getComponent().getClassName());
        assertEquals(wishId, unexecuted.getStringExtra("wishId"));
        JsonObject wish = server.wishState(wishId);
        assertEquals(partner, wish.get("partnerId").getAsString());
        assertEquals("0", wish.get("status").getAsString());
        // The server now records this partner, status 0 and a proportion of 0.75 for the wish.
        assertEquals(new BigDecimal("0.75"), wish.get("proportion").getAsBigDecimal());
        // the wish is now the partner's too
        assertEquals(wishId, wishes().queryMyWishList(new HashMap<>()).blockingFirst().getData()
                .getResults().get(0).getWishId());
    }

    @Test
    public void onlyTheInvitedPartnerAcceptsAndOnlyOnce() throws Exception {
        String wishId = ownersCoupleWish();
        Intent intent = new Intent(app, AcceptLoverWishInvitationActivity.class).putExtra("wishId", wishId);
        // A third account that was never invited: both showing and accepting are refused.
        signIn("13900000003");
        AcceptLoverWishInvitationActivity stranger =
                Robolectric.buildActivity(AcceptLoverWishInvitationActivity.class, intent).setup().get();
        waitFor("the refusal to show", () -> "无权查看该星愿".equals(ShadowToast.getTextOfLatestToast()));
        stranger.findViewById(R.id.btn_confirm).performClick();
        waitFor("the refusal to accept", () -> "您不是该星愿的被邀请人".equals(ShadowToast.getTextOfLatestToast()));

        // "no more reminders" on the sky's dialog marks the invitations read
        signIn(PARTNER);
        SpUtils.put(app, "first_launch", false);
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("the invitation dialog", () -> dialogButton("不再提醒") != null);
        clickDialog("不再提醒");
        // The status 2 count drops to zero while the total stays 1, so the invitation is marked,
        // not removed.
        waitFor("the invitation read", () -> invitations("2") == 0);
        assertEquals(1, invitations());

        // The partner accepts through the API first, so the screen's attempt below is a second
        // accept.
        assertTrue(wishes().acceptInvitation(new com.calmelia.wish.model.param.WishIdParam(wishId))
                .blockingFirst().getData());
        AcceptLoverWishInvitationActivity again =
                Robolectric.buildActivity(AcceptLoverWishInvitationActivity.class, intent).setup().get();
        again.findViewById(R.id.btn_confirm).performClick();
        waitFor("the second accept", () -> "该星愿不在等待邀请中".equals(ShadowToast.getTextOfLatestToast()));
        // A refused accept starts no activity.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
