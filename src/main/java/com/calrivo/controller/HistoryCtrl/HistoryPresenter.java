/*
 * Contract for requesting support history; all four paging and filter values travel as strings.
 */
package com.calrivo.controller.HistoryCtrl;

public interface HistoryPresenter {
    public void getSupportHistory( String supportId,String offset,String last_id, String support_date);
}
