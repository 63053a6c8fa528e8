/*
 * Declares the support title request, whose four strings are passed on in order.
 */
package com.calrivo.controller.SupportCtrl;

public interface SupportPresenter {
    void getSupportTitle(String getTitle, String User_id, String AId, String Name);
}
