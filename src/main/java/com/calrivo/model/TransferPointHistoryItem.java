/*
 * Holds a status reply listing point transfer records, each with mobile number, name, amounts,
 * charge details, status, transaction id, reason and request date as strings.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class TransferPointHistoryItem {
    public String status;
    public ArrayList<Content> content;
    /**
     * Starts as an empty string, not null.
     */
    public String isWhatsApp="";


    public class Content {
        public String mobile_no;
        public String name;
        public String charge;
        public String amount;
        public String final_amount;
        public String status;
        public String transaction_id;
        public String point;
        public String reason;
        public String request_date;
        public String charge_amount;
        public String charge_type;
        public String active_percentage;
    }
}
