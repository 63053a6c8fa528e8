/*
 * Holds a status reply with a list of support entries, each with ticket number, question and
 * answer dates, status, title, question and answer strings.
 */
package com.calrivo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportItem {
    public String status;

    public ArrayList<Content> content = new ArrayList<>();

    public class Content implements Serializable {
        public String ticket_no,question_date,answer_date,status,title,question,answer;
    }
}
