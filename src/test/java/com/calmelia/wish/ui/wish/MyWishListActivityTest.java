/*
 * Robolectric tests that seed the test server with wishes and drive the real screens. Each test
 * reaches MyWishListActivity or MyStarSkyWishActivity from HomeActivity, waits for the
 * asynchronous lists, then taps rows, tabs or stars. They assert on the adapter data and on the
 * intent that the tap starts. Every test calls seed first, because seed signs in and sets the
 * owner id `me` that later wishes are added under.
 */
package com.calmelia.wish.ui.wish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.ui.MyInfoActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My wishes: one tab a status, each wish opening the screen of its status; my wishes as stars. */
@RunWith(RobolectricTestRunner.class)
public class MyWishListActivityTest extends ServerTestSupport {
    /**
     * The account id that the server returns for the signed-in mobile. It is used as the owner of
     * every wish the tests expect to see listed.
     */
    private String me;

    private void seed() {
        // Stored before any activity is built, so each screen started later reads false.
        SpUtils.put(app, "first_launch", false);
        signIn("13700000000");
        me = server.addAccount("13700000000", "me");
        // A wish owned by another account. The list counts below include only the wishes added
        // under `me` (11 + 1 = 12 in the first test), so this one must stay out of them.
        server.addWish(server.addAccount("13900000001", "other"), "别人的星愿", "100", "1", 6);
    }

    private static RecyclerView list(MyWishListActivity a, int tab) {
        // getView() stays null until the tab's fragment is created, which is why the tests select
        // a tab and idle before reading its list.
        return a.fragments.get(tab).getView().findViewById(R.id.recycler_view);
    }

    /** The first row of my wishes as MyWishListActivity lists them: its period and its assets. */
    static String firstRow() throws Exception {
        try (ActivityController<MyWishListActivity> c = Robolectric.buildActivity(MyWishListActivity.class).setup()) {
            RecyclerView all = list(c.get(), 0);
            // Rows arrive asynchronously from the server, so the first child is waited for before
            // its text is read.
            waitFor("my wishes", () -> all.getChildCount() > 0);
            return text(all, 0, R.id.tv_current_month) + " " + text(all, 0, R.id.tv_saved_money);
        }
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than its child views, so rows that are not laid out
        // still count; the paging assertions rely on this.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((MyWishListEntity) item).getTitle());
        }
        return titles;
    }

    private static Intent tap(Activity a, RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // Scrolling and idling first matters because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each tap is checked against
        // only the screen that tap started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void theWishTabLeadsToMyWishesOneTabAStatusPagedAndRefreshed() throws Exception {
        seed();
        List<String> insisting = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            server.addWish(me, "坚持" + i, "1000", "1", 12);
            // Inserting at the front gives newest first, from 坚持10 down to 坚持0, which is the order
            // the list must show.
            insisting.add(0, "坚持" + i);
        }
        // Added last and set to status 4, so it heads the all tab (checked below) and is the only
        // row in the third tab.
        String waiting = server.addWish(me, "等你来", "5000", "2", 12);
        server.setWishStatus(waiting, "4");
        Intent next;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            WishFragment tab = (WishFragment) c.get().getSupportFragmentManager().findFragmentByTag("info");
            tab.getView().findViewById(R.id.ll_all_wish).performClick();
            idle();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(MyWishListActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<MyWishListActivity> c = Robolectric.buildActivity(MyWishListActivity.class, next).setup()) {
            MyWishListActivity a = c.get();
            RecyclerView all = list(a, 0);
            // Pages hold 10 rows: the first load gives 10, and scrolling to position 10 loads the
            // rest, 11 insisting wishes plus the waiting one.
            waitFor("the first page", () -> titles(all).size() == 10);
            all.scrollToPosition(10);
            waitFor("the second page", () -> titles(all).size() == 12);
            assertEquals("等你来", titles(all).get(0));

            TabLayout tabs = a.findViewById(R.id.tab_layout);
            tabs.getTabAt(1).select();
            idle();
            RecyclerView insist = list(a, 1);
            waitFor("the insisting wishes", () -> titles(insist).size() == 10);
            insist.scrollToPosition(10);
            waitFor("the insisting wishes", () -> titles(insist).size() == 11);
            assertEquals(insisting, titles(insist));

            // a wish achieved meanwhile leaves the tab on a pull to refresh
            server.setWishStatus(((MyWishListEntity) ((BaseQuickAdapter<?, ?>) insist.getAdapter()).getItem(0)).getWishId(), "2");
            // SwipeRefreshLayout starts a pull only when its list cannot scroll up, so the list is
            // returned to the top first.
            insist.scrollToPosition(0);
            idle();
            pull(a.fragments.get(1).getView().findViewById(R.id.swipe_layout));
            waitFor("the refresh", () -> titles(insist).size() == 10);
            // The top row, 坚持10, was set to status 2, so the refreshed tab keeps only 坚持9 to 坚持0.
            assertEquals(insisting.subList(1, 11), titles(insist));

            tabs.getTabAt(2).select();
            idle();
            RecyclerView wait = list(a, 2);
            waitFor("the waiting wish", () -> titles(wait).size() == 1);
            assertEquals(WaitLoverWishInvitationActivity.class.getName(), tap(a, wait, 0).getComponent().getClassName());
        }
    }

    /** A pull-down gesture on the list (see shared/recipe/examples). */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Distances are scaled by density so that the drag covers 300dp on any screen: ten moves
        // of 30dp each from y = 10.
        float density = swipe.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 30 * density, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 10 + 300 * density, 0));
        // Lets the spinner's animation run on the main looper before it is ended by hand below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View spinner = null;
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // Finds the layout's spinner child by its class's simple name; the last match is kept.
            if (swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                spinner = swipe.getChildAt(i);
            }
        }
        java.lang.reflect.Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        onAnimationEnd.setAccessible(true);
        // Invoking the spinner's onAnimationEnd runs the layout's end-of-animation path, which
        // delivers the refresh to the list.
        onAnimationEnd.invoke(spinner);
    }

    @Test
    public void eachWishOpensTheScreenOfItsStatus() throws Exception {
        seed();
        // Each row is a status, the value passed after the target to addWish, and the screen
        // expected. That class name also serves as the wish's title.
        String[][] wishes = {
                {"0", "1", MyWishUnExecutedActivity.class.getName()},
                {"1", "1", MyWishInsistActivity.class.getName()},
                {"1", "2", LoversWishInsistActivity.class.getName()},
                {"2", "1", WishAchievedActivity.class.getName()},
                {"4", "2", WaitLoverWishInvitationActivity.class.getName()},
                {"9", "1", MyWishInsistActivity.class.getName()},
        };
        for (String[] w : wishes) {
            server.setWishStatus(server.addWish(me, w[2], "100", w[1], 6), w[0]);
        }
        try (ActivityController<MyWishListActivity> c = Robolectric.buildActivity(MyWishListActivity.class).setup()) {
            RecyclerView all = list(c.get(), 0);
            waitFor("my wishes", () -> titles(all).size() == wishes.length);
            for (int i = 0; i < wishes.length; i++) {
                Intent screen = tap(c.get(), all, i);
                // The list shows newest first, so row i is the wish added at index length-1-i. For
                // example, i = 0 is the status 9 wish, which opens MyWishInsistActivity.
                String[] w = wishes[wishes.length - 1 - i];
                assertEquals(w[2], screen.getComponent().getClassName());
                // The started screen also receives the status as its wishStatus extra.
                assertEquals(w[0], screen.getStringExtra("wishStatus"));
            }
        }
    }

    @Test
    public void mySkyShowsMyWishesAsStarsThatOpenTheirScreens() throws Exception {
        seed();
        server.addWish(me, "去旅行", "5000", "1", 12);
        // Given status 0, while 去旅行 keeps the status addWish gives, like the wishes the first test
        // finds in the insisting tab.
        server.setWishStatus(server.addWish(me, "换手机", "3000", "1", 6), "0");
        Intent next;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            c.get().findViewById(R.id.ll_left).performClick();
            idle();
            c.get().getSupportFragmentManager().findFragmentByTag("sky").getView().findViewById(R.id.iv_my_wish).performClick();
            idle();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        assertEquals(MyStarSkyWishActivity.class.getName(), next.getComponent().getClassName());
        try (ActivityController<MyStarSkyWishActivity> c = Robolectric.buildActivity(MyStarSkyWishActivity.class, next).setup()) {
            MyStarSkyWishActivity a = c.get();
            View root = a.findViewById(R.id.recycler_view);
            // Waiting for the second box ensures both stars are shown before either is tapped.
            waitFor("my stars", () -> WishStarDetailActivityTest.firstShown(root, R.id.ll_sky_box_2) != null);
            WishStarDetailActivityTest.firstShown(root, R.id.ll_sky_box_1).performClick();
            idle();
            // The first box holds the newer wish, 换手机, with status 0.
            assertEquals(MyWishUnExecutedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            WishStarDetailActivityTest.firstShown(root, R.id.ll_sky_box_2).performClick();
            idle();
            assertEquals(MyWishInsistActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.findViewById(R.id.iv_my).performClick();
            idle();
            assertEquals(MyInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
