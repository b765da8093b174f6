/*
 * A search task that, for each resource, builds a query from the keyword prefix and the resource's
 * quoted search text, then runs it on the configured engines. Resources default to every entry of
 * ResourceHtmlList, and setResources can replace them. adjustUrl maps each result URL through its
 * resource.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.linkexchange.ResourceHtml;
import com.calnobex.linkexchange.ResourceHtmlList;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class ResourceKeywordSearchTask extends SearchEngineTask {
    private List resources;
    private String keywordPrefix;

    public ResourceKeywordSearchTask(LinkAssistantProject project, String keywordPrefix, Controller controller) {
        super(project, true, controller);
        this.keywordPrefix = keywordPrefix;
        this.resources = Arrays.asList(ResourceHtmlList.getAll());
    }

    protected void execute() {
        for (Object o : resources) {
            ResourceHtml resource = (ResourceHtml) o;
            String keyword = resource.getSearchText();
            // For example, the prefix gardening and the search text add url give the query
            // gardening "add url".
            searchKeywordWithResource(keywordPrefix + ' ' + '"' + keyword + '"', resource);

            // The loop stops before the next resource once the shared stop flag is set.
            if(Partner.stopFlag) {
                break;
            }
        }
    }

    public void setResources(List resources) {
        this.resources = resources;
    }

    public URL adjustUrl(URL url, Object resource) {
        ResourceHtml resourceHtml = (ResourceHtml)resource;
        return resourceHtml.toResourceUrl(url, null);
    }
}
