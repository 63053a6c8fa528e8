package com.calrivo.listeners;

import com.calrivo.model.BonusTaskItem;

/**
 * Told of a tap on a screenshot task row or on its install button.
 */
public interface SetOnMoreMoneyClickListener {
    void onMoreMoneyItemClicked(BonusTaskItem.Content content);
    void onInstallAppItemClicked(BonusTaskItem.Content content);
}
