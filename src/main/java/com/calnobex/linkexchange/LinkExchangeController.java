/*
 * Central controller that holds the project, the search engine settings, the human emulation
 * strategy, the proxy panel and the partner manager, and answers provider lookups for them. The
 * settings objects are created once and mutated in place by ButtonPanel, so every reader sees the
 * same instances.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.data.SearchEngineHumanEmulationStrategy;
import com.calnobex.commons.io.searchengine.data.SearchEnginesSettings;
import com.calnobex.commons.io.searchengine.data.providers.SearchEngineHumanEmulationStrategyInfoProvider;
import com.calnobex.commons.io.searchengine.data.providers.SearchEnginesSettingsInfoProvider;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.net.Proxy;

public class LinkExchangeController implements Controller, ProjectProvider, PartnerManagerProvider,
		SearchEnginesSettingsInfoProvider, SearchEngineHumanEmulationStrategyInfoProvider {
	private final LinkAssistantProject project;
	private final SearchEnginesSettings searchEnginesSettings = new SearchEnginesSettings();
	private final SearchEngineHumanEmulationStrategy strategy = new SearchEngineHumanEmulationStrategy();
	final ProxySettingsPanel proxySettings = new ProxySettingsPanel();
	final PartnerManager partnerManager;
	/**
	 * Null until LinkExchange.createMailTab assigns it, and getProvider returns that null until
	 * then.
	 */
	MailSettingsProvider mailSettings;

	public LinkExchangeController(LinkAssistantProject project) {
		this.project = project;
		partnerManager = new PartnerManager(this);
	}

	/**
	 * Proxy and mail lookups return the held objects. Any other class returns this controller if
	 * it implements that type, for example SearchEnginesSettingsInfoProvider.class, and null
	 * otherwise.
	 */
	public Object getProvider(Class c) {
		if (c == Proxy.class) return proxySettings.getProxy();
		if (c == MailSettingsProvider.class) return mailSettings;
		return c.isInstance(this) ? this : null;
	}

	public LinkAssistantProject getProject() {
		return project;
	}

	public PartnerManager getPartnerManager() {
		return partnerManager;
	}

	public SearchEnginesSettings getSearchEnginesSettings() {
		return searchEnginesSettings;
	}

	public SearchEngineHumanEmulationStrategy getSearchEngineHumanEmulationStrategy() {
		return strategy;
	}

	/**
	 * Refreshes only the partner manager.
	 */
	public void reload() {
		partnerManager.refresh();
	}
}
