package com.calrivo.controller.ActiveRationCtrl;

/**
 * Receives the raw, non-empty response body.
 */
public interface ActiveRatioView {
    void showActiveRatio(String response);
}
