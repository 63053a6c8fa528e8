package com.calrivo.controller.FaqCtrl;

import com.calrivo.model.FAQItem;

/**
 * Receives the Gson-parsed FAQ only when the response had a body.
 */
public interface FaqView {
    void showFaq(FAQItem faqItem);
}
