/*
 * Declares the one request for the user's list of reviews.
 */
package com.calrivo.controller.ReviewHistoryCtrl;

public interface ReviewHistoryPresenter {
    void getListUserReview();
}
