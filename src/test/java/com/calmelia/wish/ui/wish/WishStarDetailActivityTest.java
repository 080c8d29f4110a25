/*
 * Tests the wish sky and the star-detail screens against the server fake. A star tapped in the
 * home screen's "sky" fragment starts WishStarDetailActivity with the wishes as a parcelable list
 * and the tapped index, and its pages are found through page. openDetail and likesShownBy open a
 * single wish's detail by id. They check that a like counts once per account, is hidden from the
 * owner and is refused by StarWishService for the owner. Signed out, a like clears the token and
 * leads to the SMS login screen.
 */
package com.calmelia.wish.ui.wish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.SimpleWishEntity;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.param.WishLikeParam;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The wish sky: tapping stars pages through their details, where a wish is liked. */
@RunWith(RobolectricTestRunner.class)
public class WishStarDetailActivityTest extends ServerTestSupport {

    /**
     * Depth-first search for the first view with this id whose isShown is true, meaning it and all
     * its ancestors are visible. Views with the same id that are hidden are passed over.
     */
    static View firstShown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstShown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Fragment page(WishStarDetailActivity a, int position) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Builds the tag FragmentPagerAdapter gives its pages. It yields the page only if the
        // pager uses that adapter and the page at this position has been created; otherwise it is
        // null.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    @Test
    public void tappingAStarShowsTheWishesAndALikeBlessesItOnce() throws Exception {
        SpUtils.put(app, "first_launch", false);
        String owner = server.addAccount("13900000001", "小星");
        // The same owner gets a single wish, type "1", and a couple wish, type "2".
        server.addWish(owner, "去看海", "3000", "1", 6);
        server.addWish(owner, "一起旅行", "8000", "2", 12);
        signIn("13700000000");
        Intent next;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            // Tapping the left entry shows the sky fragment looked up by its "sky" tag below.
            home.findViewById(R.id.ll_left).performClick();
            idle();
            View sky = home.getSupportFragmentManager().findFragmentByTag("sky").getView();
            // The stars load asynchronously, so the test waits until the second box is shown
            // before clicking it.
            waitFor("the stars", () -> firstShown(sky, R.id.ll_sky_box_2) != null);
            firstShown(sky, R.id.ll_sky_box_2).performClick();
            idle();
            next = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(WishStarDetailActivity.class.getName(), next.getComponent().getClassName());
        List<SimpleWishEntity> stars = next.getParcelableArrayListExtra("entity");
        assertEquals(2, stars.size());
        // Both wishes are passed, with index 1 as the tapped one: the single wish "去看海" at
        // position 1 and the couple wish at position 0.
        assertEquals(1, next.getIntExtra("wishDetailIndex", -1));

        try (ActivityController<WishStarDetailActivity> c =
                     Robolectric.buildActivity(WishStarDetailActivity.class, next).setup()) {
            WishStarDetailActivity a = c.get();
            // the tapped star's page: the single wish, liked once
            View single = page(a, 1).getView();
            TextView likes = single.findViewById(R.id.tv_zan);
            waitFor("the tapped wish", () -> "0个祝福".equals(likes.getText().toString()));
            assertEquals("去看海", ((TextView) single.findViewById(R.id.tv_wish_title)).getText().toString());
            // The like updates this page's count in place from 0 to 1.
            single.findViewById(R.id.iv_zan).performClick();
            waitFor("the like", () -> "1个祝福".equals(likes.getText().toString()));
            TextView award = single.findViewById(R.id.tv_award_amount);
            // Only the leading "+助力: 0." is checked, an amount below one whose digits are not
            // fixed by the test.
            assertTrue(award.getText().toString().startsWith("+助力: 0."));

            // paging back to the couple wish loads its detail
            ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(0);
            View couple = page(a, 0).getView();
            TextView title = couple.findViewById(R.id.tv_wish_title);
            waitFor("the couple wish", () -> "一起旅行".equals(title.getText().toString()));
            assertEquals("还未加入", ((TextView) couple.findViewById(R.id.tv_lover_nickname)).getText().toString());
            assertEquals("0个祝福", ((TextView) couple.findViewById(R.id.tv_zan)).getText().toString());
        }
    }

    /** The wish's detail opened by id, once it shows. */
    private ActivityController<StarWishDetailActivity> openDetail(String wishId) throws Exception {
        // The controller is returned open, so the caller must close it, as the try-with-resources
        // blocks here do. It returns only once the title is filled.
        ActivityController<StarWishDetailActivity> c = Robolectric.buildActivity(StarWishDetailActivity.class,
                new Intent(app, StarWishDetailActivity.class).putExtra("wishId", wishId)).setup();
        TextView title = c.get().findViewById(R.id.tv_wish_title);
        waitFor("the wish " + wishId, () -> title.getText().length() > 0);
        return c;
    }

    /** Opens the wish by id: its likes as shown ("hidden" on one's own wish), then likes it if asked. */
    private String likesShownBy(String wishId, boolean like) throws Exception {
        try (ActivityController<StarWishDetailActivity> c = openDetail(wishId)) {
            TextView likes = c.get().findViewById(R.id.tv_zan);
            // The like button is not visible on one's own wish, which is reported as "hidden"
            // without liking.
            if (c.get().findViewById(R.id.iv_zan).getVisibility() != View.VISIBLE) {
                return "hidden";
            }
            if (like) {
                // The toast is reset so the wait sees this like's toast and not an earlier one.
                ShadowToast.reset();
                c.get().findViewById(R.id.iv_zan).performClick();
                waitFor("the like", () -> "你已为TA祝福".equals(ShadowToast.getTextOfLatestToast()));
            }
            // The text is returned as the screen shows it. The tests expect the count loaded on
            // opening, so a like made here appears only on the next opening.
            return likes.getText().toString();
        }
    }

    @Test
    public void aLikeCountsOncePerAccountAndNotForTheOwner() throws Exception {
        String owner = server.addAccount("13900000001", "小星");
        String wish = server.addWish(owner, "去看海", "3000", "1", 6);
        String couple = server.addWish(owner, "一起旅行", "8000", "2", 12);
        signIn("13700000001");
        assertEquals("0个祝福", likesShownBy(wish, true));
        signIn("13700000002");
        // The second account opens at 1, the first account's like, then likes. The next opening
        // shows 2, and opening again without liking does not change it.
        assertEquals("1个祝福", likesShownBy(wish, true));
        // a repeated like is counted once
        assertEquals("2个祝福", likesShownBy(wish, false));
        StarWishService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(StarWishService.class);
        CommonResponse<WishLikeEntity> again = service.wishLike(new WishLikeParam(wish, "1", owner)).blockingFirst();
        // A repeated like sent straight through the service answers with code "1" and the
        // already-blessed message instead of counting again.
        assertEquals("1", again.getData().getCode());
        assertEquals("你已为TA祝福", again.getData().getAssistMessage());
        assertEquals("2个祝福", likesShownBy(wish, false));
        signIn("13900000001");
        // Signed in as the owner, the like button is hidden, and the service refuses the owner's
        // own like with a message.
        assertEquals("hidden", likesShownBy(wish, false));
        assertEquals("不能为自己的星愿祝福",
                service.wishLike(new WishLikeParam(wish, "1", owner)).blockingFirst().getMessage());

        // a couple wish by id: its owner and the partner still to join
        Intent intent = new Intent(app, LoversStarWishDetailActivity.class).putExtra("wishId", couple);
        try (ActivityController<LoversStarWishDetailActivity> c =
                     Robolectric.buildActivity(LoversStarWishDetailActivity.class, intent).setup()) {
            TextView lover = c.get().findViewById(R.id.tv_lover_nickname);
            // Opened by id, the couple wish shows its owner's nickname and a partner still to
            // join.
            waitFor("the couple wish", () -> "还未加入".equals(lover.getText().toString()));
            assertEquals("小星", ((TextView) c.get().findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals("一起旅行", ((TextView) c.get().findViewById(R.id.tv_wish_title)).getText().toString());
        }
    }

    @Test
    public void anAnonymousWishShowsItsOwnerOnlyToTheOwner() throws Exception {
        server.addAccount("13900000001", "小星");
        signIn("13900000001");
        String wish = publishWish(server.addScene("旅行", "说走就走"), "悄悄存一笔钱", "1000", 6, "1");
        try (ActivityController<StarWishDetailActivity> c = openDetail(wish)) {
            // The owner sees their own nickname on the wish published with the extra "1" argument.
            assertEquals("小星", text(c.get(), R.id.tv_nickname));
        }
        signIn("13700000001");
        try (ActivityController<StarWishDetailActivity> c = openDetail(wish)) {
            // Any other account sees an empty nickname on the same wish.
            assertEquals("", text(c.get(), R.id.tv_nickname));
        }
    }

    @Test
    public void signedOutTheSkyShowsDetailsAndALikeLeadsToLogin() throws Exception {
        // No account signs in here, so the sky and the detail are loaded signed out.
        SpUtils.put(app, "first_launch", false);
        String owner = server.addAccount("13900000001", "小星");
        server.addWish(owner, "去看海", "3000", "1", 6);
        Intent next;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            View sky = c.get().getSupportFragmentManager().findFragmentByTag("sky").getView();
            waitFor("the star", () -> firstShown(sky, R.id.ll_sky_box_1) != null);
            firstShown(sky, R.id.ll_sky_box_1).performClick();
            idle();
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        try (ActivityController<WishStarDetailActivity> c =
                     Robolectric.buildActivity(WishStarDetailActivity.class, next).setup()) {
            View single = page(c.get(), 0).getView();
            TextView title = single.findViewById(R.id.tv_wish_title);
            waitFor("the anonymous detail", () -> "去看海".equals(title.getText().toString()));
            single.findViewById(R.id.iv_zan).performClick();
            // The default "x" means a token that was never stored does not pass; only a token
            // explicitly stored as empty ends the wait.
            waitFor("the logout", () -> "".equals(SpUtils.getString(app, "token", "x")));
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals(LoginBySmsCodeActivity.class.getName(), login.getComponent().getClassName());
        }
        // The signed-out like starts the login screen without showing any toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
