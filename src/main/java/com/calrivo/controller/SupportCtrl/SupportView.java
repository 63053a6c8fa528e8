/*
 * Callback that receives titles only after a successful, non-empty reply.
 */
package com.calrivo.controller.SupportCtrl;

import com.calrivo.model.SupportTitleItem;

public interface SupportView {

    void showSupportTitle(SupportTitleItem supportTitleItem);
}
