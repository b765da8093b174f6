/*
 * Serializable root of one link-exchange project. It holds the name, site address and owner
 * e-mail, plus the partners, category tree, status list, mail, directory settings, link list and a
 * set of ignored host names. filterLinks splits candidate URLs by partnership, and the ignore
 * methods work on host names only.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.field.CalculatedStringField;
import com.calnobex.commons.io.email.data.Mail;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LinkAssistantProject implements Serializable {
	public static int counter;
	public static final CalculatedStringField PROPERTY_PROJECT = new ProjectField("project");
	private final String projectName;
	private final URL domain;
	private final String ownerEmail;
	private final Partners partners = new Partners();
	private final Category rootCategory = new Category("", null);
	private final StatusList statusList = new StatusList();
	private final Mail mail = new Mail();
	private final LinkDirectorySettings linkDirectorySettings = new LinkDirectorySettings();
	private final LinkInfoList links = new LinkInfoList();
	private final Set ignored = new HashSet();

	public LinkAssistantProject(String projectName, URL domain, String ownerEmail) {
		this.projectName = projectName;
		this.domain = domain;
		this.ownerEmail = ownerEmail;
		// The constructor adds the project itself as the first link, so domain must be non-null or
		// construction throws.
		links.add(new LinkInfo(projectName, domain.toString()));
	}

	public String getProjectName() {
		return projectName;
	}

	public URL getDomain() {
		return domain;
	}

	public String getOwnerEmail() {
		return ownerEmail;
	}

	public Partners getPartners() {
		return partners;
	}

	public Category getRootCategory() {
		return rootCategory;
	}

	public StatusList getStatusList() {
		return statusList;
	}

	public Mail getMail() {
		return mail;
	}

	public LinkDirectorySettings getLinkDirectorySettings() {
		return linkDirectorySettings;
	}

	public LinkInfoList getLinks() {
		return links;
	}

	/**
	 * Returns a new list in input order. The input must contain only URLs.
	 */
	public Collection filterLinks(Collection urls, boolean marked) {
		Collection result = new ArrayList();
		for (Iterator iter = urls.iterator(); iter.hasNext();) {
			URL url = (URL) iter.next();
			boolean partner = partners.containsPartner(url);
			// With marked true, only partner URLs are kept. With marked false, a URL is kept only
			// if it is neither a partner nor on the project's own host (compared ignoring case).
			// For example, with own host s.com, partner a.com and input a.com, b.com, s.com, the
			// result is [a.com] when marked is true and [b.com] when it is false.
			if (marked ? partner : !partner && !url.getHost().equalsIgnoreCase(domain.getHost())) result.add(url);
		}
		return result;
	}

	public boolean isIgnored(URL url) {
		return ignored.contains(url.getHost());
	}

	public void ignore(URL url) {
		ignored.add(url.getHost());
	}

	public void removeIgnored(URL url) {
		ignored.remove(url.getHost());
	}
}
