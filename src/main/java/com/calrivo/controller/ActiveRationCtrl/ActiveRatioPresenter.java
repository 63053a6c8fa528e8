package com.calrivo.controller.ActiveRationCtrl;

/**
 * Implemented by ActiveRatioImpl, which asks for the active ratio of the stored user id.
 */
public interface ActiveRatioPresenter {
    void getActiveRatio();
}
