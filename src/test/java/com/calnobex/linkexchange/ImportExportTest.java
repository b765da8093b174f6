/*
 * Tests moving partners between projects. source builds a project with three partners; the first
 * has a name, an email, a status, a nested category and a domain popularity rank of 7. The import
 * test writes that project to a file, then copies two chosen partners into a project that already
 * holds b.test. The export test checks the tab-separated text file the exporter writes.
 */
package com.calnobex.linkexchange;

import static org.junit.Assert.*;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.io.searchengine.data.PopularityMap;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerCopier;
import com.calnobex.linkexchange.data.Status;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ImportExportTest {
	/**
	 * Numeric rank factor that keys the popularity map; it appears as rank=7 in the export.
	 */
	static final SearchEngineFactorType RANK = new SearchEngineFactorType("rank", new TypeValueField.Type("number"));

	private static LinkAssistantProject source() throws Exception {
		LinkAssistantProject project = StartTest.project();
		project.getStatusList().add(new Status("Linked"));
		Category sub = new Category("Sub", new Category("Top", project.getRootCategory()));
		Partner a = StartTest.partner(project, "http://a.test/");
		a.getSite().setName("A");
		a.setEmail("a@a.test");
		a.setStatus((Status) project.getStatusList().get(0));
		a.setCategory(sub);
		PopularityMap map = (PopularityMap) a.get(Partner.PROPERTY_DOMAIN_POPULARITY_MAP);
		SearchEngineFactor factor = new SearchEngineFactor(map);
		SearchEngineFactor.VALUE.setObject(factor, Integer.valueOf(7));
		map.put(RANK, factor);
		StartTest.partner(project, "http://b.test/");
		StartTest.partner(project, "http://c.test/");
		return project;
	}

	@Test
	public void importCopiesFieldsStatusCategoryAndPopularity() throws Exception {
		File file = File.createTempFile("other", ".lxp");
		LinkAssistantProject other = source();
		new Database(file).write(other);
		LinkAssistantProject project = StartTest.project();
		project.getStatusList().add(new Status("Linked"));
		Category sub = new Category("Sub", new Category("Top", project.getRootCategory()));
		StartTest.partner(project, "http://b.test/");
		// Ids of a.test and b.test; b.test already exists in the target, so only a.test is added,
		// giving two partners in total.
		List ids = Arrays.asList(new Object[] {((Partner) other.getPartners().get(0)).getIdentifier(), ((Partner) other.getPartners().get(1)).getIdentifier()});
		LinkExchangeController controller = new LinkExchangeController(project);

		new PartnerCopier(project, new Database(file), ids, controller).run();

		assertEquals(2, project.getPartners().size());
		Partner copy = (Partner) project.getPartners().get(1);
		assertEquals("a.test", copy.getDomainName());
		assertEquals("A", Partner.PROPERTY_KEY_NAME.getObject(copy));
		assertEquals("a@a.test", Partner.PROPERTY_KEY_CURRENT_EMAIL.getObject(copy));
		// The copy must point to the target project's own Status and Category objects, which this
		// test created separately, rather than carry over the source's.
		assertSame(project.getStatusList().get(0), copy.getStatus());
		assertSame(sub, copy.getCategory());
		assertEquals(7, ((PopularityMap) copy.get(Partner.PROPERTY_DOMAIN_POPULARITY_MAP)).get(RANK).getValue());
	}

	@Test
	public void exportWritesEachPartner() throws Exception {
		LinkExchangeController controller = new LinkExchangeController(source());
		File file = File.createTempFile("partners", ".txt");
		new PartnerExporter(controller).export(file);
		List lines = Files.readAllLines(file.toPath());
		// A header line with the project name, then one line for each of the three partners, in
		// list order.
		assertEquals(4, lines.size());
		assertEquals("Site", lines.get(0));
		// Fields that a.test lacks still take a column, so they show as adjacent tabs, and
		// popularity factors are written as name=value.
		assertEquals("a.test\tA\t\ta@a.test\tLinked\tSub\t\trank=7", lines.get(1));
		assertTrue(((String) lines.get(3)).startsWith("c.test\t"));
	}
}
