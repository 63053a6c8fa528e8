/*
 * Holds a status reply with a balance, block and active percentage strings, and a nested block of
 * user counts.
 */
package com.calrivo.model;

public class ActiveRatioItem {
    public String status;
    public String message;
    public String balance;
    public String block_percentage;
    public String active_percentage;
    public Content content;

    public class Content {
        /**
         * Total and active counts are ints, while the pending and blocked counts are kept as
         * strings.
         */
        public int totalUserCount;
        public int activeUsers;
        public String pendingUsers;
        public String blockUsers;


    }
}
