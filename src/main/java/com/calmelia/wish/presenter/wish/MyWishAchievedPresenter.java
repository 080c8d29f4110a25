package com.calmelia.wish.presenter.wish;

import com.calmelia.wish.contract.wish.MyWishAchievedContract;
import com.calmelia.wish.contract.wish.WishAchievedContract;

import javax.inject.Inject;

/**
 * Presenter of MyWishAchievedActivity. The detail query and the password-checked withdrawal are
 * those of {@link WishAchievedPresenter}, which it inherits unchanged, together with the injected
 * error handler, app manager and application.
 */
public class MyWishAchievedPresenter extends WishAchievedPresenter {

    /**
     * The constructor is package-private, so only code in this package, such as its factory, can
     * create the presenter. The model is WishAchievedContract.Model, not a type of its own.
     */
    @Inject
    MyWishAchievedPresenter(WishAchievedContract.Model model, MyWishAchievedContract.View rootView) {
        super(model, rootView);
    }
}
