/*
 * Drives the wish tab inside a Robolectric HomeActivity. A top-bar click yields the started
 * Intent, and each test feeds it to a freshly built activity, seeds the stub server, waits for the
 * RecyclerView adapters to fill, then checks rows, toasts and further started Intents. The helpers
 * read BaseQuickAdapter data rather than views, except where the search history's visible rows are
 * checked. Row clicks go through view holders, so a row must be laid out before it can be clicked.
 */
package com.calmelia.wish.ui.my.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.entity.PromotionEntity;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.message.BlessingWishActivity;
import com.calmelia.wish.ui.message.MessageActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.calmelia.wish.ui.setting.WebViewActivity;
import com.calmelia.wish.ui.wish.AcceptLoverWishInvitationActivity;
import com.calmelia.wish.ui.wish.LoversStarWishDetailActivity;
import com.calmelia.wish.ui.wish.PromotionActivity;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Search, messages and blessings, and promotions, each opened from the wish tab's top bar. */
@RunWith(RobolectricTestRunner.class)
public class WishFragmentTest extends ServerTestSupport {

    /**
     * Stores first_launch as false before HomeActivity is built, so the launch reads it as set. It
     * then clicks the given view of the fragment tagged info and returns the Intent that click
     * started, or null if it started nothing.
     */
    private Intent fromTheWishTab(int button) {
        SpUtils.put(app, "first_launch", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WishFragment tab = (WishFragment) home.getSupportFragmentManager().findFragmentByTag("info");
        tab.getView().findViewById(button).performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Returns the list behind a BaseQuickAdapter, or a new empty list while no adapter is set, so
     * waitFor conditions can poll before the screen has loaded. T is unchecked, so a wrong element
     * type fails only where an element is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /**
     * Idles first so pending loads and layout settle, because findViewHolderForAdapterPosition
     * gives null for a row not yet laid out. It idles again afterwards so the click's effects,
     * such as a started activity, are recorded.
     */
    private static void clickRow(Activity a, int id, int position) {
        idle();
        ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Titles in adapter order, used both for counts and for exact-order checks.
     */
    private static List<String> titles(Activity a) {
        List<WishSearchEntity> found = rows(a, R.id.rv_wish);
        return found.stream().map(WishSearchEntity::getTitle).collect(Collectors.toList());
    }

    @Test
    public void searchFindsWishesByTitleAndOwnerAndKeepsTheHistory() throws Exception {
        String star = server.addAccount("13700000011", "小星");
        signIn("13700000011");
        publishWish(server.addScene("旅行", "说走就走"), "悄悄存一笔钱", "1000", 6, "1"); // anonymous: not found by 小星
        signIn("13700000010");
        String sea = server.addAccount("13700000012", "大海");
        // Of the visible wishes, 旅 matches 去旅行, 旅游 and 旅行基金 (3). 旅行 drops 旅游 (2). 小星 matches only
        // 去旅行, through its owner's nickname.
        server.addWish(star, "去旅行", "5000", "1", 12);
        server.addWish(sea, "换手机", "3000", "1", 6);
        server.addWish(sea, "旅游", "2000", "1", 3);
        String couple = server.addWish(sea, "旅行基金", "9000", "2", 24);
        ActivityController<SearchActivity> c =
                Robolectric.buildActivity(SearchActivity.class, fromTheWishTab(R.id.iv_search)).setup();
        SearchActivity search = c.get();
        EditText key = search.findViewById(R.id.search_view);
        key.setText("旅"); // typed letter by letter: only the whole word goes into the history
        waitFor("the first letter's wishes", () -> titles(search).size() == 3);
        key.setText("旅行");
        waitFor("the wishes", () -> titles(search).size() == 2);
        // The couple wish, added after 去旅行, is listed before it.
        assertEquals(List.of("旅行基金", "去旅行"), titles(search));
        key.setText("小星");
        waitFor("the user's wishes", () -> titles(search).equals(List.of("去旅行")));
        key.setText("旅行");
        waitFor("the wishes again", () -> titles(search).size() == 2);
        // Row 0 is the type 2 wish, so the lovers' detail screen opens with that wish's id.
        clickRow(search, R.id.rv_wish, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(LoversStarWishDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(couple, detail.getStringExtra("wishId"));

        // a word cut back and a blank query are kept out of the history, which survives the screen
        key.setText("旅");
        key.setText("   ");
        waitFor("the refusal", () -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        key.setText("");
        idle();
        // The history lists the newest search first, with no duplicates: 旅行 was searched again
        // after 小星, so it leads, and neither 旅 nor the blank query entered.
        assertEquals(List.of("旅行", "小星"), rows(search, R.id.rv_history));
        c.pause().stop();
        // Built without the tab's Intent, so the history it shows must come from state that
        // outlives the stopped activity.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(List.of("旅行", "小星"), rows(again, R.id.rv_history));
        // Row 1 is 小星; the click copies it into the field and runs the search.
        clickRow(again, R.id.rv_history, 1);
        assertEquals("小星", ((EditText) again.findViewById(R.id.search_view)).getText().toString());
        waitFor("the history's search", () -> titles(again).equals(List.of("去旅行")));
        // the top entry searched again is shown once, with the others still under it
        EditText againKey = again.findViewById(R.id.search_view);
        againKey.setText("");
        clickRow(again, R.id.rv_history, 0);
        againKey.setText("");
        idle();
        // Reads the laid-out child views instead of adapter data, so the check covers what is
        // displayed; getChildCount counts only attached rows.
        RecyclerView history = again.findViewById(R.id.rv_history);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            shown.add(((TextView) history.getChildAt(i).findViewById(R.id.tv_history)).getText().toString());
        }
        assertEquals(List.of("小星", "旅行"), shown);
    }

    @Test
    public void messagesAreMarkedReadAndBlessingsListed() throws Exception {
        signIn("13700000020");
        String me = server.addAccount("13700000020", "me");
        String friend = server.addAccount("13700000021", "好友");
        String ours = server.addWish(friend, "一起旅行", "8000", "2", 12);
        // Two type 2 invitations and one type 1 blessing: the message list shows only the two
        // invitations, and the blessing list shows only the one blessing.
        server.addNotification(me, "2", "情侣心愿邀请", "好友邀请你一起许愿", ours);
        server.addNotification(me, "2", "情侣心愿邀请", "再次邀请", ours);
        server.addNotification(me, "1", "祝福", "好友祝福了你的心愿", ours);
        ActivityController<MessageActivity> c =
                Robolectric.buildActivity(MessageActivity.class, fromTheWishTab(R.id.iv_message)).setup();
        MessageActivity messages = c.get();
        waitFor("the invitations", () -> rows(messages, R.id.rv_message).size() == 2);
        clickRow(messages, R.id.rv_message, 1);
        Intent accept = shadowOf(messages).getNextStartedActivity();
        assertEquals(AcceptLoverWishInvitationActivity.class.getName(), accept.getComponent().getClassName());
        assertEquals(ours, accept.getStringExtra("wishId"));
        c.pause().stop();
        // Only the clicked row turns to status 1 while row 0 keeps 2, so a click marks just that
        // one message.
        waitFor("the read mark", () -> "1".equals(((MessageEntity) rows(messages, R.id.rv_message).get(1)).getStatus()));
        assertEquals("2", ((MessageEntity) rows(messages, R.id.rv_message).get(0)).getStatus());

        // The activity was left stopped, so it is restarted and resumed before its blessing entry
        // is clicked.
        c.restart().resume();
        messages.findViewById(R.id.ll_blessing).performClick();
        idle();
        BlessingWishActivity blessings = Robolectric.buildActivity(BlessingWishActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        waitFor("the blessing messages", () -> rows(blessings, R.id.rv_blessing).size() == 1);
        clickRow(blessings, R.id.rv_blessing, 0);
        waitFor("the blessing read", () -> "1".equals(((MessageEntity) rows(blessings, R.id.rv_blessing).get(0)).getStatus()));

        // the blessings of one wish (opened from the wish's page)
        String mine = server.addWish(me, "换相机", "6000", "1", 10);
        server.addBlessing(mine, friend, "1.50", "加油");
        server.addBlessing(mine, friend, "2.00", "冲呀");
        BlessingDetailActivity detail = Robolectric.buildActivity(BlessingDetailActivity.class,
                new Intent(app, BlessingDetailActivity.class).putExtra("wishId", mine)).setup().get();
        TextView total = detail.findViewById(R.id.tv_blessing_amount);
        // The text reports the count of blessings, 2, not their amounts, which add up to 3.50.
        waitFor("the blessings", () -> "您共收到2次祝福".equals(total.getText().toString()));
        assertEquals(2, rows(detail, R.id.rv_blessing).size());
    }

    @Test
    public void promotionsOpenInTheWebView() throws Exception {
        signIn("13700000030");
        server.addPromotion("邀请好友得红包", "https://example.com/invite", 30);
        server.addPromotion("新人礼", "https://example.com/new", 7);
        PromotionActivity promotions = Robolectric.buildActivity(PromotionActivity.class,
                fromTheWishTab(R.id.ll_activity)).setup().get();
        waitFor("the promotions", () -> rows(promotions, R.id.recycler_view).size() == 2);
        // Row 0 is the promotion added second, so the list is not in insertion order.
        assertEquals("新人礼", ((PromotionEntity) rows(promotions, R.id.recycler_view).get(0)).getTitle());
        // Row 1, the invite promotion, starts the web view; its title and URL travel in the Intent
        // passed on.
        clickRow(promotions, R.id.recycler_view, 1);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(promotions).getNextStartedActivity()).setup().get();
        assertEquals("邀请好友得红包", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // The shadow records the last URL handed to the WebView, which shows the load was
        // requested.
        assertEquals("https://example.com/invite", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // isShown holds only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(web.findViewById(R.id.web_view).isShown());
    }
}
