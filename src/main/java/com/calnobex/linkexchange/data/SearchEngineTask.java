/*
 * The base for tasks that run search-engine queries. The constructor reads the engine settings and
 * the human-emulation strategy from the controller's providers, then sets defaults of Google only
 * and a 30-partner stop condition. Subclasses call searchKeyword, searchKeywordWithResource or
 * searchBackLink from execute. Each of these builds one query and submits one
 * SearchEngineQueryTask per engine, passing the resource along so adjustUrl can rewrite the result
 * URLs.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.SearchEngine;
import com.calnobex.commons.io.searchengine.SearchEngineList;
import com.calnobex.commons.io.searchengine.SearchEngineQuery;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEngineType;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;
import com.calnobex.commons.io.searchengine.data.providers.SearchEnginesSettingsInfoProvider;
import com.calnobex.linkexchange.SearchEngineQueryTask;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class SearchEngineTask extends Task{
    protected List searchEngines;
    private TaskCondition stopCondition;
    private SearchEnginesSettings searchEnginesSettings;
    private SearchEngineHumanEmulationStrategy humanEmulationStrategy;

    protected SearchEngineTask(LinkAssistantProject website, boolean filterDomains, Controller controller) {
        super(website, controller, filterDomains);

        SearchEnginesSettingsInfoProvider settingsInfoProvider = (SearchEnginesSettingsInfoProvider)controller.getProvider(SearchEnginesSettingsInfoProvider.class);
        searchEnginesSettings = settingsInfoProvider.getSearchEnginesSettings();

        SearchEngineHumanEmulationStrategyInfoProvider strategyInfoProvider = (SearchEngineHumanEmulationStrategyInfoProvider)controller.getProvider(SearchEngineHumanEmulationStrategyInfoProvider.class);
        humanEmulationStrategy = strategyInfoProvider.getSearchEngineHumanEmulationStrategy();

        // This is the default partner limit. setStopCondition can replace it, for example with
        // AlwaysContinueCondition for a search with no limit.
        setStopCondition(new PartnerCountCondition(this, 30));

        // The default engine list holds Google only. setSearchEngines replaces the whole list, and
        // its entries must be SearchEngineType values, or the cast in searchWithEngines fails.
        searchEngines = new ArrayList(1);
        searchEngines.add(SearchEngineList.GOOGLE);
    }

    public void setSearchEngines(List searchEngines) {
        this.searchEngines = searchEngines;
    }

    protected void searchKeyword(String keyword) {
        searchKeywordWithResource(keyword, null);
    }

    protected void searchKeywordWithResource(String keyword, Object resource) {
        searchWithEngines(new SearchEngineQuery.Keyword(keyword), resource);
    }

    protected void searchBackLink(URL url) {
        searchWithEngines(new SearchEngineQuery.BackLink(url), null);
    }

    private void searchWithEngines(SearchEngineQuery query, Object resource) {
        // Each engine is built from the same settings and strategy. The stop flag is checked after
        // each submission, so once it is set, the engines later in the list are skipped.
        SearchEngineList searchEngineList = SearchEngineList.getInstance();
        for (Object searchEngine : searchEngines) {
            SearchEngineType type = (SearchEngineType) searchEngine;
            SearchEngine engine = searchEngineList.get(humanEmulationStrategy, searchEnginesSettings, type);
            considerTask(new SearchEngineQueryTask(connectionSettings, this, engine, query, resource));

            if(Partner.stopFlag) {
                break;
            }
        }
    }

    public void setStopCondition(TaskCondition stopCondition) {
        this.stopCondition = stopCondition;
    }

    /**
     * By default the result URL is returned unchanged. Subclasses override this to map the URL
     * using the resource passed with the query.
     */
    public URL adjustUrl(URL url, Object resource) {
        return url;
    }

    protected boolean shouldContinue() {
        // Delegates to the current stop condition. A null set through setStopCondition makes this
        // throw NullPointerException.
        return stopCondition.shouldContinue();
    }

    public TaskCondition getStopCondition() {
        return stopCondition;
    }
}
