/*
 * Declares the single request that a review screen asks for.
 */
package com.calrivo.controller.ReviewCtrl;

public interface ReviewPresenter {

    void getAppForReview();
}
