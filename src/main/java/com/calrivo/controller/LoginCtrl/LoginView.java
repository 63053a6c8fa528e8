/*
 * Declares a callback that reports a login status as an int.
 */
package com.calrivo.controller.LoginCtrl;

public interface LoginView {
    public void showLoginStatus(int val);
}
