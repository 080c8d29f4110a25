package com.calmelia.wish.contract.wish;

/**
 * @Description:心愿已达成（MyWishAchievedActivity）
 * <p>
 * The achieved-wish contract now lives in {@link WishAchievedContract}; this name is kept for
 * MyWishAchievedActivity, the older screen of the same page. Its view asks for exactly what
 * WishAchievedContract.View asks for, and its model is WishAchievedContract.Model
 * (MyWishAchievedModel).
 */
public interface MyWishAchievedContract {

    /**
     * Adds no methods; it only gives MyWishAchievedActivity a view type of its own.
     */
    interface View extends WishAchievedContract.View {
    }
}
