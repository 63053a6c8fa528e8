/*
 * Entry point the history screen calls to request transfers of one type.
 */
package com.calrivo.controller.TransferHistoryCtrl;

public interface TransferHistoryPresenter {
    void getTransferHistoryList(String transferType);
}
