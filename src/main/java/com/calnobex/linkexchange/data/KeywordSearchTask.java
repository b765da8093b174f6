/*
 * Runs one keyword query through each configured search engine. Unlike the domain and resource
 * searches, it turns domain filtering off.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;

public class KeywordSearchTask extends SearchEngineTask {
    private String keyword;

    public KeywordSearchTask(LinkAssistantProject website, String keyword, Controller controller) {
        super(website, false, controller);
        this.keyword = keyword;
    }

    protected void execute() {
        searchKeyword(keyword);
    }
}
