/*
 * A partner site record whose stored values are read and written through the static field objects
 * with getObject and setObject on this instance, while category, status and scan result are plain
 * fields. The constructor seeds both popularity maps, so they are non-null from the start.
 * getSite, getLinkPage and getLinkBackPage each return a new Page view bound to the domain, link
 * page or backlink field, and getPartnerPage and getUrl are the same as getSite. The host of the
 * site URL serves as the domain name for lookups and for toString.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.CalculatedField;
import com.calnobex.commons.data.field.CalculatedStringField;
import com.calnobex.commons.data.field.TypifiedField;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;

import java.net.URL;
import java.util.UUID;

public class Partner extends RecordBean {
	/**
	 * Shared by every instance and every task: Task skips further work while it is true, for all
	 * tasks at once.
	 */
	public static boolean stopFlag;
	public static final TypifiedField PROPERTY_KEY_BANNER = new TypifiedField("banner");
	public static final TypifiedField PROPERTY_KEY_CONTACT_NAME = new TypifiedField("contactName");
	public static final TypifiedField PROPERTY_KEY_DESCRIPTION = new TypifiedField("description");
	public static final TypifiedField PROPERTY_KEY_DOMAIN = new TypifiedField("domain");
	public static final TypifiedField PROPERTY_KEY_CURRENT_EMAIL = new TypifiedField("email");
	public static final TypifiedField PROPERTY_KEY_ENABLED = new TypifiedField("enabled");
	public static final TypifiedField PROPERTY_KEY_NAME = new TypifiedField("name");
	public static final TypifiedField PROPERTY_KEY_BACKLINK_DOMAIN = new TypifiedField("backlinkDomain");
	public static final TypifiedField PROPERTY_KEY_LINK_PAGE = new TypifiedField("linkPage");
	public static final PopularityMapField PROPERTY_DOMAIN_POPULARITY_MAP = new PopularityMapField("domainPopularity");
	public static final PopularityMapField PROPERTY_PAGE_POPULARITY_MAP = new PopularityMapField("pagePopularity");
	public static final CalculatedStringField PROPERTY_DOMAIN_NAME = new PartnerDomainField("domainName");
	public static final CalculatedField PROPERTY_STATUS = new PartnerStatusField("status");
	/**
	 * A random UUID made at construction, so every new Partner gets a distinct id, even one with
	 * the same domain; import picks partners by it.
	 */
	private final String identifier = UUID.randomUUID().toString();
	private final Partners owner;
	private Category category;
	private Status status;
	private ScanResult scanResult;

	/**
	 * The owner is stored, but the constructor does not add this partner to it; callers must add
	 * it themselves.
	 */
	public Partner(Partners owner) {
		this.owner = owner;
		PROPERTY_DOMAIN_POPULARITY_MAP.setObject(this, new PopularityMap());
		PROPERTY_PAGE_POPULARITY_MAP.setObject(this, new PopularityMap());
	}

	public Object get(TypifiedField field) {
		return field.getObject(this);
	}

	public Page getSite() {
		return new Page(this, PROPERTY_KEY_DOMAIN);
	}

	public Page getPartnerPage() {
		return getSite();
	}

	public Page getUrl() {
		return getSite();
	}

	public Page getLinkPage() {
		return new Page(this, PROPERTY_KEY_LINK_PAGE);
	}

	public Page getLinkBackPage() {
		return new Page(this, PROPERTY_KEY_BACKLINK_DOMAIN);
	}

	public String getDomainName() {
		URL domain = getSite().getDomain();
		return domain == null ? "" : domain.getHost();
	}

	public void setEmail(String email) {
		PROPERTY_KEY_CURRENT_EMAIL.setObject(this, email);
	}

	public void setContactName(String name) {
		PROPERTY_KEY_CONTACT_NAME.setObject(this, name);
	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public ScanResult getScanResult() {
		return scanResult;
	}

	public void setScanResult(ScanResult scanResult) {
		this.scanResult = scanResult;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String toString() {
		return getDomainName();
	}
}
