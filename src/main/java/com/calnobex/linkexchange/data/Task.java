/*
 * Base for partner-finding tasks: subclasses feed candidate URLs to addUrl, which either runs a
 * HomePageCheckTask first or goes straight to a PartnerCreator. Created partners go into the
 * project's list, and hasPartner checks both that list and this task's own partners list. Work
 * runs only while shouldContinue holds and Partner.stopFlag is false.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.linkexchange.WorkerTask;

import java.net.Proxy;
import java.net.URL;

public abstract class Task extends WorkerTask {
	protected final LinkAssistantProject project;
	Proxy connectionSettings;
	Partners partners = new Partners();
	private final boolean filterDomains;

	protected Task(LinkAssistantProject project, Controller controller, boolean filterDomains) {
		this.project = project;
		this.filterDomains = filterDomains;
		Proxy proxy = (Proxy) controller.getProvider(Proxy.class);
		// A missing proxy provider falls back to a direct connection, so spiders are never handed
		// a null proxy.
		connectionSettings = proxy == null ? Proxy.NO_PROXY : proxy;
	}

	protected boolean shouldContinue() {
		return true;
	}

	public void considerTask(WorkerTask worker) {
		if (shouldContinue() && !Partner.stopFlag) {
			worker.run();
		}
	}

	public void addUrl(URL url) throws InterruptedException {
		if (filterDomains) {
			considerTask(new HomePageCheckTask(this, url));
		} else if (shouldContinue() && !Partner.stopFlag) {
			addFoundUrl(this, url);
		}
	}

	static void addFoundUrl(Task task, URL url) {
		new PartnerCreator(task, url, null).run();
	}

	boolean hasPartner(URL url) {
		return containsDomain(url) || partners.containsPartner(url);
	}

	boolean containsDomain(URL url) {
		return project.getPartners().containsPartner(url);
	}

	void onPartnerCreated(Partner partner) {
		addPartner(partner);
	}

	void addPartner(Partner partner) {
		project.getPartners().addPartner(partner);
	}
}
