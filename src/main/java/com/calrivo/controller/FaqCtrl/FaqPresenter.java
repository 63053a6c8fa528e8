package com.calrivo.controller.FaqCtrl;

/**
 * Implemented by FaqImpl, which asks for the FAQ of the stored user id.
 */
public interface FaqPresenter {
    void getFaq();
}
