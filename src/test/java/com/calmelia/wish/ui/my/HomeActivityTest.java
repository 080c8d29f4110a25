/*
 * Checks what HomeActivity shows at start against a stub server seeded before the activity is
 * built. The first_launch flag in SpUtils decides between the guide and the sky, so most tests
 * store false to skip the guide. The sky's stars are read by flattening the SkyMapFragment
 * adapter's pages, rows and wishes into a set of wish ids. Each test closes its activity
 * controller, and the second test builds HomeActivity twice, so values stored by the first launch
 * are still there for the second.
 */
package com.calmelia.wish.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.entity.StarWishHorizontalEntity;
import com.calmelia.wish.entity.StarWishVerticalEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.calmelia.wish.ui.wish.SkyMapFragment;
import com.calmelia.wish.ui.wish.adapter.StarVerticalAdapter;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the app opens at HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServerTestSupport {

    /**
     * Flattens the sky's three levels (adapter pages, the rows of each page, the wishes of each
     * row) into a set of wish ids, so a duplicate id counts once. It needs the fragment tagged sky
     * to exist with its view created, or it throws a NullPointerException.
     */
    private static Set<String> starsOnTheSky(HomeActivity activity) {
        SkyMapFragment sky = (SkyMapFragment) activity.getSupportFragmentManager().findFragmentByTag("sky");
        RecyclerView pages = sky.getView().findViewById(R.id.recycler_view);
        Set<String> ids = new HashSet<>();
        for (StarWishVerticalEntity page : ((StarVerticalAdapter) pages.getAdapter()).getData()) {
            for (StarWishHorizontalEntity row : page.getStarWishEntityList()) {
                for (WishMapEntity wish : row.getStarWishEntityList()) {
                    ids.add(wish.getWishId());
                }
            }
        }
        return ids;
    }

    @Test
    public void firstLaunchGuideLeadsToTheSkyOfTheServersWishes() throws Exception {
        Set<String> wishes = new HashSet<>();
        // Three owners with two wishes each give six wish ids, while the welcome text is expected
        // to count three.
        for (int i = 0; i < 3; i++) {
            String owner = server.addAccount("1390000000" + i, "u" + i);
            wishes.add(server.addWish(owner, "wish " + i, "100", "1", 6));
            wishes.add(server.addWish(owner, "couple " + i, "200", "2", 12));
        }
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            TextView welcome = a.findViewById(R.id.tv_launch_welcome);
            waitFor("the wish count", () -> welcome.getText().toString().contains("已有3位星愿达人"));
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_first_launch).getVisibility());

            // five guide texts, then the sky
            for (int i = 0; i < 5; i++) {
                a.findViewById(R.id.btn_confirm).performClick();
                idle();
                assertEquals(View.VISIBLE, a.findViewById(R.id.ll_first_launch).getVisibility());
            }
            assertTrue(welcome.getText().toString().contains("开启你的太空星愿探索旅程"));
            a.findViewById(R.id.btn_confirm).performClick();
            // Waiting on the count first lets the stars load; the set comparison then checks that
            // they are exactly the seeded ids.
            waitFor("the stars", () -> starsOnTheSky(a).size() == 6);
            assertEquals(wishes, starsOnTheSky(a));
            assertEquals(View.GONE, a.findViewById(R.id.ll_first_launch).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.fl_container).getVisibility());
            // Once the guide is done the flag is stored as false, so a later launch skips it.
            assertEquals(Boolean.FALSE, SpUtils.get(a, "first_launch", true));
        }
    }

    @Test
    public void laterLaunchShowsTheNewActivityMarkAndEachAdOnce() throws Exception {
        // Skips the guide so the ad and the new-activity mark are the first things HomeActivity
        // asks for.
        SpUtils.put(app, "first_launch", false);
        server.addPromotion();
        server.addAd("2", "/ad/1.png");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            waitFor("the ad popup",
                    () -> a.getSupportFragmentManager().findFragmentByTag("RecommendCouponFragment") != null);
            waitFor("the new-activity mark",
                    () -> a.findViewById(R.id.tv_activity_new).getVisibility() == View.VISIBLE);
        }
        // A second HomeActivity in the same test, with preferences kept from the first launch.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            // the ad was asked for before the new-activity count, which answers after it
            waitFor("the new-activity mark",
                    () -> a.findViewById(R.id.tv_activity_new).getVisibility() == View.VISIBLE);
            // Checked only after the mark appears, so the ad request has already been answered by
            // then.
            assertNull("the same ad is not shown again",
                    a.getSupportFragmentManager().findFragmentByTag("RecommendCouponFragment"));
        }
    }

    @Test
    public void signedInTheWishTabShowsTheUsersWishesAndStatistics() throws Exception {
        server.addScene("旅行", "说走就走");
        SpUtils.put(app, "first_launch", false);
        signIn("13700000000");
        // The account uses the signed-in number, so these two wishes belong to the user whose
        // statistics the tab shows.
        String me = server.addAccount("13700000000", "me");
        server.addWish(me, "去旅行", "5000", "1", 12);
        server.addWish(me, "换手机", "3000", "1", 6);
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            // The fragment tagged info is the wish tab; signed in, it is expected to be the one
            // shown at start.
            WishFragment tab = (WishFragment) a.getSupportFragmentManager().findFragmentByTag("info");
            assertNotNull(tab);
            assertTrue(tab.isVisible());
            TextView all = tab.getView().findViewById(R.id.tv_all_wish);
            // The total is expected to equal the two wishes seeded above, the year list to hold
            // both and the scene list the one scene.
            waitFor("the statistics", () -> "2".equals(all.getText().toString()));
            RecyclerView years = tab.getView().findViewById(R.id.recycler_view_wish);
            waitFor("the year wishes", () -> years.getAdapter() != null
                    && ((BaseQuickAdapter<?, ?>) years.getAdapter()).getData().size() == 2);
            RecyclerView scenes = tab.getView().findViewById(R.id.recycler_view_scene);
            waitFor("the scenes", () -> scenes.getAdapter() != null
                    && ((BaseQuickAdapter<?, ?>) scenes.getAdapter()).getData().size() == 1);
        }
    }

    @Test
    public void signedOutPublishingAndTheWishTabLeadToLogin() throws Exception {
        SpUtils.put(app, "first_launch", false);
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            idle();
            // The publish button is looked up inside the bottom container. Signed out, it is
            // expected to start the SMS login screen.
            a.findViewById(R.id.ll_bottom_container).findViewById(R.id.iv_publish).performClick();
            idle();
            // getNextStartedActivity removes the Intent it returns, so the second read below sees
            // only the start caused by the next click.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(LoginBySmsCodeActivity.class.getName(), next.getComponent().getClassName());
            a.findViewById(R.id.ll_right).performClick();
            idle();
            next = shadowOf(a).getNextStartedActivity();
            assertEquals(LoginBySmsCodeActivity.class.getName(), next.getComponent().getClassName());
            // Neither click switched away from the sky, since both sent the user to login instead.
            assertTrue(a.getSupportFragmentManager().findFragmentByTag("sky").isVisible());
        }
    }

    @Test
    public void aTokenWithoutSessionLogsOut() throws Exception {
        SpUtils.put(app, "first_launch", false);
        // A token is stored that the stub server holds no session for.
        SpUtils.put(app, "token", "stale");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            // The default x tells a key stored as an empty string apart from a key that was
            // removed; the logout is expected to store the empty string.
            waitFor("the logout", () -> "".equals(SpUtils.getString(app, "token", "x")));
            // The login start is read from the application's shadow, not the activity's.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginBySmsCodeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void theSkyHoldsSixtyStarsAScreen() throws Exception {
        SpUtils.put(app, "first_launch", false);
        String owner = server.addAccount("13600000000", "many");
        // Sixty-one wishes is one more than a screen holds, so a second page is needed.
        for (int i = 0; i < 61; i++) {
            server.addWish(owner, "w" + i, "10", "1", 1);
        }
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity a = c.get();
            waitFor("the stars", () -> starsOnTheSky(a).size() == 61);
            SkyMapFragment sky = (SkyMapFragment) a.getSupportFragmentManager().findFragmentByTag("sky");
            RecyclerView pages = sky.getView().findViewById(R.id.recycler_view);
            StarVerticalAdapter adapter = (StarVerticalAdapter) pages.getAdapter();
            // 61 stars split into two pages: the first holds ten rows and the second a single row
            // for the remaining star.
            assertEquals(2, adapter.getData().size());
            assertEquals(10, adapter.getData().get(0).getStarWishEntityList().size());
            assertEquals(1, adapter.getData().get(1).getStarWishEntityList().size());
        }
    }
}
