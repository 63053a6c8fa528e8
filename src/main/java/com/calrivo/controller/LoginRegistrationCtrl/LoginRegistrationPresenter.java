/*
 * Presenter contract: checkLoginField starts the settings request that ends in checkField.
 */
package com.calrivo.controller.LoginRegistrationCtrl;

public interface LoginRegistrationPresenter {
    void checkLoginField();
}
