/*
 * Contract for starting a login with the form values as a string-to-string map.
 */
package com.calrivo.controller.LoginCtrl;

import java.util.Map;

public interface LoginPresenter {
    public void checkLogin(Map<String, String> params);
}
