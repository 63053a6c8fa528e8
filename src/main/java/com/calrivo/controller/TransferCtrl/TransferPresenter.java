package com.calrivo.controller.TransferCtrl;

/**
 * Implemented by TransferImpl; each result arrives through TransferView.
 */
public interface TransferPresenter {
    void getApiCharges(String charge_type);

    void makeTransferRequest(String id, String to_customer_id, String to_customer_name, String points, String domestic_transfer_charge, String export, String from_currency, String to_currency, String total_to_be_paid, String payment_mode, String remarks);

    void domesticExchanges(String id, String to_customer_name, String mobile_no, String points);
}
