/*
 * Callbacks through which the transfer presenter delivers each raw server response String.
 */
package com.calrivo.controller.TransferCtrl;

public interface TransferView {
    void showCharges(String charges);
    void showTransferResponse(String message);
    void showDomesticExchangeResponse(String message);
}
