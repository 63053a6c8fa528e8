/*
 * Contract for requesting a wallet value; WalletImpl implements it.
 */
package com.calrivo.controller.WalletCtrl;

public interface WalletPresenter {

    void getWalletValue(String idValue, String type, String method, String accDetail);
}
