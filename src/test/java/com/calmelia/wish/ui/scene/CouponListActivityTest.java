/*
 * Runs the coupon screens end to end against the stub server. seed creates two scenes, three
 * wishes in the travel scene and three coupons from two suppliers, and stores the scene and
 * supplier ids in fields, so every test calls it first. claim takes a coupon through SceneService
 * as the claim centre does. The tests then build each activity from the intent the previous screen
 * started, inside try-with-resources controllers. rows reads a coupon fragment's adapter data, and
 * row lays a list out at a fixed size so its rows exist as child views before they are clicked.
 */
package com.calmelia.wish.ui.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmelia.wish.R;
import com.calmelia.wish.ServerTestSupport;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.param.AddUserCouponParam;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.scene.fragment.AcceptCouponFragment;
import com.calmelia.wish.ui.scene.fragment.CouponListFragment;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs "view my coupons" (the wish tab → my coupons per scene → a coupon → its supplier) and
 * "claim coupons" (my coupons → the claim centre).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest extends ServerTestSupport {
    /**
     * Thirty days in milliseconds, for example 30 × 24 × 3600 × 1000 = 2,592,000,000; coupons end
     * this far after seeding, so none counts as expired during a test.
     */
    static final long MONTH = 30L * 24 * 3600 * 1000;

    /**
     * Ids returned by the server in seed and shared by the tests and claim.
     */
    String travel;
    String digital;
    String airline;
    String hotel;

    /** Two scenes, each with a coupon of two suppliers; the user has three wishes in the first. */
    void seed(String mobile) {
        travel = server.addScene("旅行", "说走就走");
        digital = server.addScene("数码", "换个新手机");
        SpUtils.put(app, "first_launch", false);
        signIn(mobile);
        String me = server.addAccount(mobile, "me");
        // Three wishes in the travel scene give it three claim chances, less one per claimed
        // coupon: two claims show 领券（1） and one shows 领券（2）.
        for (int i = 0; i < 3; i++) {
            server.addWish(me, "去旅行" + i, "5000", "1", 12);
        }
        airline = server.addSupplier("蓝天航空", "机场路1号", "4001234567", "飞往各地");
        hotel = server.addSupplier("海边酒店", "海滨路8号", "4007654321", "面朝大海");
        long end = System.currentTimeMillis() + MONTH;
        // Travel gets two coupons, one from each supplier, and the digital scene gets one from the
        // airline.
        server.addCoupon(travel, airline, "机票券", "200", "元", "满1000可用", end);
        server.addCoupon(travel, hotel, "酒店券", "100", "元", "住两晚可用", end);
        server.addCoupon(digital, airline, "耳机券", "50", "元", "无门槛", end);
    }

    /** Claims a coupon of the scene through the app's own service, as the claim centre does. */
    void claim(String sceneId, int index) {
        // index picks from the first page of the scene's coupons and must be within it; code "0"
        // is the success reply.
        SceneService api = service(SceneService.class);
        Map<String, String> q = new HashMap<>();
        q.put("sceneId", sceneId);
        CouponEntity coupon = api.queryCouponPageByScene(q).blockingFirst().getData().getResults().get(index);
        AddUserCouponParam param = new AddUserCouponParam();
        param.setCouponId(coupon.getCouponId());
        param.setSceneId(sceneId);
        assertEquals("0", api.acceptCoupon(param).blockingFirst().getCode());
    }

    static List<CouponEntity> rows(CouponListFragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        // The cast is unchecked; it only reads the adapter's data list, which holds the shown
        // coupons.
        return ((BaseQuickAdapter<CouponEntity, ?>) list.getAdapter()).getData();
    }

    /** Row i of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int i) {
        // Measuring and laying out at 720×1280 makes the RecyclerView bind its rows as child views
        // before getChildAt reads row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(i);
    }

    @Test
    public void myCouponsByScene_detailWithQrCode_andTheSupplier() throws Exception {
        seed("13800000001");
        claim(travel, 0);
        claim(travel, 1);
        Intent toList;
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            // The home screen's coupon count and scene list live in the fragment tagged info.
            View tab = c.get().getSupportFragmentManager().findFragmentByTag("info").getView();
            TextView count = tab.findViewById(R.id.tv_coupon);
            waitFor("the coupon count", () -> "2".equals(count.getText().toString()));
            RecyclerView scenes = tab.findViewById(R.id.recycler_view_scene);
            // Only the travel scene, with its 2 claimed coupons, is listed, because nothing was
            // claimed in the digital scene.
            waitFor("the travel scene's coupons", () -> scenes.getAdapter() != null
                    && ((BaseQuickAdapter<SceneEntity, ?>) scenes.getAdapter()).getData().size() == 1
                    && ((BaseQuickAdapter<SceneEntity, ?>) scenes.getAdapter()).getData().get(0).getCouponAmount() == 2);
            tab.findViewById(R.id.ll_coupon).performClick();
            idle();
            // The started intent is kept so the list screen can be built from it once the home
            // controller is closed.
            toList = next(c.get(), CouponListActivity.class);
        }
        try (ActivityController<CouponListActivity> c = Robolectric.buildActivity(CouponListActivity.class, toList).setup()) {
            CouponListActivity a = c.get();
            // Both scenes get a tab, even the one with no claimed coupon.
            waitFor("the scene tabs", () -> a.tabLayout.getTabCount() == 2);
            waitFor("the chances", () -> "领券（1）".equals(a.tvReceiveCoupon.getText().toString()));
            CouponListFragment first = (CouponListFragment) a.fragments.get(0);
            waitFor("my travel coupons", () -> first.getView() != null && rows(first).size() == 2);
            assertEquals("酒店券", rows(first).get(0).getName());
            assertEquals("机票券", rows(first).get(1).getName());

            // the scene picker moves to the second scene, where nothing was claimed
            a.findViewById(R.id.iv_more_wish_scene).performClick();
            idle();
            // The scene picker is a PopupWindow; row 1 of its list is the digital scene, and
            // picking it moves the pager to page 1.
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            RecyclerView scenes = popup.getContentView().findViewById(R.id.recycler_view);
            assertEquals("全部2个分类", ((TextView) popup.getContentView().findViewById(R.id.tv_scene_amount)).getText());
            row(scenes, 1).performClick();
            idle();
            assertEquals(1, a.viewPager.getCurrentItem());
            CouponListFragment second = (CouponListFragment) a.fragments.get(1);
            // The refresh indicator must be off so the empty list is the loaded result and not a
            // page still loading.
            waitFor("the empty digital scene", () -> second.getView() != null
                    && rows(second).isEmpty() && !((SwipeRefreshLayout)
                    second.getView().findViewById(R.id.swipe_layout)).isRefreshing());

            // Back on the travel page, row 1 is the airline's 机票券, and its coupon code is read
            // from the adapter to match the exchange number on the detail.
            a.viewPager.setCurrentItem(0);
            idle();
            row(first.getView().findViewById(R.id.recycler_view), 1).performClick();
            idle();
            Intent toDetail = next(a, CouponDetailActivity.class);
            String code = rows(first).get(1).getCouponCode();
            try (ActivityController<CouponDetailActivity> d = Robolectric.buildActivity(CouponDetailActivity.class, toDetail).setup()) {
                CouponDetailActivity detail = d.get();
                waitFor("the coupon", () -> "机票券".equals(detail.tvCouponName.getText().toString()));
                assertEquals("该券可使用", detail.tvCouponStatusText.getText().toString());
                assertEquals(View.VISIBLE, detail.llCouponQr.getVisibility());
                assertEquals("兑换号：" + code, detail.tvExchangeNumber.getText().toString());
                assertEquals("蓝天航空", detail.tvSupplierName.getText().toString());
                detail.llCouponSupplier.performClick();
                idle();
                Intent toSupplier = next(detail, CouponSupplierActivity.class);
                try (ActivityController<CouponSupplierActivity> s = Robolectric.buildActivity(CouponSupplierActivity.class, toSupplier).setup()) {
                    TextView phone = s.get().findViewById(R.id.tv_supplier_phone);
                    waitFor("the supplier", () -> "4001234567".equals(phone.getText().toString()));
                    assertEquals("机场路1号", ((TextView) s.get().findViewById(R.id.tv_supplier_address)).getText().toString());
                    phone.performClick();
                    // Tapping the supplier's phone starts an intent whose data is tel: followed by
                    // the number.
                    assertEquals("tel:4001234567", shadowOf(s.get()).getNextStartedActivity().getData().toString());
                }
            }
        }
    }

    @Test
    public void theStatusButtonsFilterMyCoupons_andAUsedCouponShowsNoQrCode() throws Exception {
        seed("13800000002");
        claim(travel, 0);
        claim(travel, 1);
        try (ActivityController<CouponListActivity> c = Robolectric.buildActivity(CouponListActivity.class).setup()) {
            CouponListActivity a = c.get();
            waitFor("the scene tabs", () -> a.fragments.size() == 2);
            CouponListFragment first = (CouponListFragment) a.fragments.get(0);
            waitFor("my usable coupons", () -> first.getView() != null && rows(first).size() == 2);
            // Row 0 is the hotel coupon; redeeming it on the server marks it used while the list
            // still shows the earlier load.
            String hotelCode = rows(first).get(0).getCouponCode();
            assertTrue(server.redeemCoupon(hotelCode));

            View page = first.getView();
            page.findViewById(R.id.sb_enable_use).performClick(); // nothing checked: every status
            // With every status fetched, the redeemed hotel coupon comes first with status "2".
            waitFor("all coupons", () -> rows(first).size() == 2 && "2".equals(rows(first).get(0).getUserCouponStatus()));
            page.findViewById(R.id.sb_overdue).performClick(); // expired only
            waitFor("no expired coupon", () -> rows(first).isEmpty());
            page.findViewById(R.id.sb_enable_use).performClick(); // usable or expired
            waitFor("the usable coupon", () -> rows(first).size() == 1);
            assertEquals("机票券", rows(first).get(0).getName());
            page.findViewById(R.id.sb_enable_use).performClick(); // expired only
            waitFor("no expired coupon", () -> rows(first).isEmpty());
            page.findViewById(R.id.sb_used).performClick(); // used or expired
            waitFor("the used coupon", () -> rows(first).size() == 1);
            assertEquals(hotelCode, rows(first).get(0).getCouponCode());
            // The single used coupon opens a detail that says it is used and hides the QR block.
            row(page.findViewById(R.id.recycler_view), 0).performClick();
            idle();
            Intent toDetail = next(a, CouponDetailActivity.class);
            try (ActivityController<CouponDetailActivity> d = Robolectric.buildActivity(CouponDetailActivity.class, toDetail).setup()) {
                CouponDetailActivity detail = d.get();
                waitFor("the coupon", () -> "酒店券".equals(detail.tvCouponName.getText().toString()));
                assertEquals("该券已使用", detail.tvCouponStatusText.getText().toString());
                assertEquals(View.GONE, detail.llCouponQr.getVisibility());
            }
        }
    }

    @Test
    public void claimingUsesTheScenesChances_andWithNoneLeftOffersToMakeAWish() throws Exception {
        seed("13800000003");
        // One claim out of three wishes leaves two chances.
        claim(travel, 0);
        try (ActivityController<CouponListActivity> c = Robolectric.buildActivity(CouponListActivity.class).setup()) {
            CouponListActivity mine = c.get();
            waitFor("the chances", () -> "领券（2）".equals(mine.tvReceiveCoupon.getText().toString()));
            mine.tvReceiveCoupon.performClick();
            idle();
            Intent toCentre = next(mine, AcceptCouponCenterActivity.class);
            try (ActivityController<AcceptCouponCenterActivity> cc = Robolectric.buildActivity(AcceptCouponCenterActivity.class, toCentre).setup()) {
                AcceptCouponCenterActivity a = cc.get();
                waitFor("the chances", () -> "您有2次机会".equals(a.tvAcceptCouponChance.getText().toString()));
                // Each scene has a tab; the travel badge shows its 2 chances, and the digital
                // badge is hidden because that scene has no wishes.
                assertEquals(2, a.tabLayout.getTabCount());
                TextView travelBadge = a.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_amount);
                assertEquals("2", travelBadge.getText().toString());
                assertEquals(View.GONE, a.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_amount).getVisibility());
                AcceptCouponFragment f = a.fragments.get(0);
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                waitFor("the travel coupons", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

                // Each claim lowers both the centre's count and the list screen's button, which
                // stays alive under the outer controller: first to 1, then to 0.
                for (int i = 0; i < 2; i++) {
                    row(list, i).findViewById(R.id.tv_receive_coupon).performClick();
                    String left = String.valueOf(1 - i);
                    waitFor("the claim", () -> ("领券（" + left + "）").equals(mine.tvReceiveCoupon.getText().toString()));
                    assertEquals("优惠券领取成功", ShadowToast.getTextOfLatestToast());
                    assertEquals("您有" + left + "次机会", a.tvAcceptCouponChance.getText().toString());
                }
                // At zero chances the travel badge hides and the intro text says there are no
                // chances.
                assertEquals(View.GONE, travelBadge.getVisibility());
                assertEquals("目前您还没有领取优惠券的机会", a.tvAcceptCouponIntroduce.getText().toString());

                // A claim with no chances left opens a dialog, and its 去许星愿 button starts the wish
                // scene chooser.
                row(list, 0).findViewById(R.id.tv_receive_coupon).performClick();
                idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                ArrayList<View> found = new ArrayList<>();
                dialog.getWindow().getDecorView().findViewsWithText(found, "去许星愿", View.FIND_VIEWS_WITH_TEXT);
                found.get(0).performClick();
                idle();
                next(a, ChooseWishSceneActivity.class);
            }
            CouponListFragment first = (CouponListFragment) mine.fragments.get(0);
            // onRefresh is called directly to reload the list; the first claim plus two in the
            // centre make 3.
            first.onRefresh();
            waitFor("the claimed coupons", () -> rows(first).size() == 3);
        }
    }
}
