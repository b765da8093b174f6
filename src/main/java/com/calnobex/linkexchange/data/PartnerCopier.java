/*
 * Copies partners from a project loaded from another database into this task's target project when
 * execute runs. Each source partner, optionally limited to the given identifiers and skipped when
 * its domain is already present, becomes a new partner with the listed fields and both popularity
 * maps copied. Its status and category are then matched by name and path in the target project.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.Field;
import com.calnobex.commons.data.field.TypifiedField;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.linkexchange.ProjectLoader;

import java.util.Iterator;
import java.util.List;

public class PartnerCopier extends ProjectTask {
	//copiable fields 
	private TypifiedField[] partnerFields = {Partner.PROPERTY_KEY_BANNER, 
											 Partner.PROPERTY_KEY_CONTACT_NAME, 
											 Partner.PROPERTY_KEY_DESCRIPTION, 
											 Partner.PROPERTY_KEY_DOMAIN, 
											 Partner.PROPERTY_KEY_CURRENT_EMAIL, 
											 Partner.PROPERTY_KEY_ENABLED, 
											 Partner.PROPERTY_KEY_NAME};
	
	/**
	 * Only these two properties are carried into each new search engine factor.
	 */
	private TypifiedField[] factorFields = {SearchEngineFactor.PROPERTY_CHECK_DATE,
			                                SearchEngineFactor.VALUE};
	
	private LinkAssistantProject project;
	private Database database;
	
	/**
	 * Null means every partner of the source project is copied.
	 */
	private List partnerIdentifiers;
	
	/**
	 * @param project target project
	 * @param database copy from database
	 */
	public PartnerCopier(LinkAssistantProject project, Database database, Controller controller) {
		this(project, database, null, controller);
	}
	
	/**
	 * @param project target project
	 * @param database copy from database
	 * @param partnerIdentifiers selected partner ids
	 */
	public PartnerCopier(LinkAssistantProject project, Database database, List partnerIdentifiers, Controller controller) {
		super(project, controller, false);
		this.project = project;
		this.database = database;
		this.partnerIdentifiers = partnerIdentifiers;
	}

	protected void execute() {
		// Source partners are only read here; the loaded project is used just for iteration.
		LinkAssistantProject otherProject = ProjectLoader.loadProject(database);
		
		// Lookups go against the target project, so source status and category references are
		// mapped by name and path instead of being reused.
		StatusList statuses = project.getStatusList();
		Category categories = project.getRootCategory();
		
		for (Iterator iter = otherProject.getPartners().iterator(); iter.hasNext();) {
			Partner otherPartner = (Partner)iter.next();
			if(partnerIdentifiers != null && !partnerIdentifiers.contains(otherPartner.getIdentifier())) continue;
			// partners whose domain is already present are skipped
			if(containsDomain(otherPartner.getUrl().getDomain())) continue;
			
			// The new partner is created for the target list and added to it before any of its
			// fields are filled.
			Partner partner = new Partner(partners);
			partners.add(partner);
			copyFields(partnerFields, partner, otherPartner);
			copyPopularityMap(otherPartner, Partner.PROPERTY_DOMAIN_POPULARITY_MAP, partner);
			copyPopularityMap(otherPartner, Partner.PROPERTY_PAGE_POPULARITY_MAP, partner);
			Status otherStatus = otherPartner.getStatus();
			if(otherStatus != null) {
				partner.setStatus(statuses.findByName(otherStatus.getName()));
			}
			
			Category otherCategory = otherPartner.getCategory();
			if(otherCategory != null) {
				// Drops the first character of the category path and splits the rest on
				// backslashes, e.g. "\Web\Tools" becomes ["Web", "Tools"].
				String[] path = StringUtil.split(otherCategory.getPath().substring(1), String.valueOf('\\'));
				Category category = categories.findByPath(path);
				// When no target category has that path, no category is set on the copy.
				if(category != null) {
					partner.setCategory(category);
				}
			}
			addPartner(partner);			
		}
		
	}

	/**
	 * For each factor type in the source map, puts a new factor owned by the target map, replacing
	 * any entry already stored for that type, then copies its check date and value.
	 */
	private void copyPopularityMap(Partner otherPartner, PopularityMapField popularityMapField, Partner partner) {
		PopularityMap otherPopularity = (PopularityMap)otherPartner.get(popularityMapField);
		PopularityMap popularity = (PopularityMap)partner.get(popularityMapField);
		
		for (SearchEngineFactorType type : otherPopularity.keySet()) {
			SearchEngineFactor otherFactor = otherPopularity.get(type);
			
			SearchEngineFactor factor = new SearchEngineFactor(popularity);
			popularity.put(type, factor);
			copyFields(factorFields, factor, otherFactor);
		}
		
	}

	/**
	 * Copies each listed field's object from source to dest, in array order, without converting
	 * the value.
	 */
	private void copyFields(TypifiedField[] fields, RecordBean dest, RecordBean source) {
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i].getThisField();
			field.setObject(dest, field.getObject(source));
		}		
	}
}
