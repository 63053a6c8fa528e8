/*
 * Holds a status reply with a list of ticket entries, each carrying question and answer text,
 * their dates, a title and a status.
 */
package com.calrivo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SupportProblemItem {
    public String status;

    public ArrayList<Content> content = new ArrayList<>();

    public class Content implements Serializable {
        public String ticket_no,question_date,answer_date,status,title,question,answer;
    }
}
