/*
 * Callback that receives the raw wallet reply string from WalletImpl.
 */
package com.calrivo.controller.WalletCtrl;

public interface WalletView {

    void showWalletValue(String data);
}
