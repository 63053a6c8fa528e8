/*
 * View callback invoked once settings are parsed and stored in preferences.
 */
package com.calrivo.controller.LoginRegistrationCtrl;

public interface LoginRegistrationView {
    void checkField();
}
