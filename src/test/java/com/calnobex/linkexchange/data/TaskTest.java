/*
 * Runs each partner-finding task against small HTML sites written to a temporary folder and served
 * by a local search server, with every request routed through an HTTP proxy at that server. Each
 * test starts with a new project for my.test. run returns the sorted host names of the project's
 * partners after the task ends.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.searchengine.SearchServer;
import com.calnobex.linkexchange.LinkExchangeController;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class TaskTest {
	private static Path sites;
	private static HttpServer server;
	private LinkAssistantProject project;
	private Controller controller;

	private static void page(String path, String html) throws IOException {
		Path file = sites.resolve(path);
		Files.createDirectories(file.getParent());
		Files.writeString(file, "<html><body>" + html + "</body></html>");
	}

	@BeforeClass
	public static void serve() throws IOException {
		sites = Files.createTempDirectory("sites");
		page("my.test/index.html", "My site");
		page("a.test/index.html", "<a href=\"links.html\">Links</a>");
		page("a.test/links.html", "Widgets. Link exchange: <a href=\"http://my.test/\">My</a>");
		page("b.test/index.html", "Nothing here");
		page("b.test/links.html", "Widgets. Link exchange: <a href=\"http://my.test/\">My</a>");
		page("s.test/index.html", "<a href=\"/p2.html\">2</a> <a href=\"http://a.test/\">A</a>");
		page("s.test/p2.html", "<a href=\"/\">1</a> <a href=\"http://c.test/page.html\">C</a>");
		// Thirty-one matching sites, one more than the thirty partners that
		// searchEndsAtThirtyPartners expects.
		for (int i = 0; i < 31; i++) {
			page("n" + i + ".test/index.html", "Gadgets");
		}
		server = SearchServer.start(sites.toFile(), 0);
		// Points the search engine at this server's actual port through a system property.
		System.setProperty("linkexchange.searchengine", "http://localhost:" + server.getAddress().getPort() + "/");
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Before
	public void setUp() throws IOException {
		project = new LinkAssistantProject("My", new URL("http://my.test"), "me@my.test");
		Controller app = new LinkExchangeController(project);
		Proxy proxy = new Proxy(Proxy.Type.HTTP, server.getAddress()); // the stand-in serves each test site by its host name
		// A lambda Controller: a request for Proxy gets the test proxy, and everything else goes
		// to the app controller.
		controller = c -> c == Proxy.class ? proxy : app.getProvider(c);
	}

	private List run(Task task) {
		task.run();
		List hosts = new ArrayList();
		for (Object partner : project.getPartners()) {
			hosts.add(((Partner) partner).getDomainName());
		}
		// Sorted so the assertions don't depend on the order of discovery.
		Collections.sort(hosts);
		return hosts;
	}

	@Test
	public void keywordSearchTakesEveryPageWithTheKeyword() {
		// Only the links.html pages of a.test and b.test contain the word widgets.
		assertEquals(Arrays.asList("a.test", "b.test"), run(new KeywordSearchTask(project, "widgets", controller)));
	}

	@Test
	public void searchEndsAtThirtyPartners() {
		assertEquals(30, run(new KeywordSearchTask(project, "gadgets", controller)).size());
	}

	@Test
	public void backLinkSearchTakesEveryLinkingSite() throws IOException {
		// Both links.html pages link to my.test.
		assertEquals(Arrays.asList("a.test", "b.test"), run(new BackLinkSearchTask(project, new URL("http://my.test/"), false, controller)));
	}

	@Test
	public void domainSearchDropsSitesWhoseHomePageDoesNotLinkToThePage() {
		// b.test's home page does not link to its links page, so only a.test remains.
		assertEquals(Arrays.asList("a.test"), run(new DomainSearchTask(project, controller)));
	}

	@Test
	public void resourceSearchTakesSitesWithAResourcePage() {
		assertEquals(Arrays.asList("a.test"), run(new ResourceKeywordSearchTask(project, "widgets", controller)));
	}

	@Test
	public void spiderTakesTheSitesTheCrawledSiteLinksTo() throws IOException {
		// The crawl follows s.test's own pages and collects the outside hosts: a.test from the
		// home page and c.test from p2.
		assertEquals(Arrays.asList("a.test", "c.test"), run(new SpiderTask(project, new URL("http://s.test/"), controller)));
	}

	@Test
	public void pageReadTakesTheOtherSitesThePageLinksTo() throws IOException {
		// Reading only p2 yields c.test; its link to the root of s.test is on the same host and
		// gives no partner.
		assertEquals(Arrays.asList("c.test"), run(new PageReadTask(project, Arrays.asList(new URL("http://s.test/p2.html")), controller)));
	}

	@Test
	public void urlListAddsEachSiteOnce() throws IOException {
		// The first run adds a.test, so the second run adds only c.test, and only once despite two
		// c.test URLs.
		run(new UrlListTask(project, Arrays.asList(new URL("http://a.test/")), false, controller));
		List urls = Arrays.asList(new URL("http://a.test/x.html"), new URL("http://c.test/"), new URL("http://c.test/y.html"));
		assertEquals(Arrays.asList("a.test", "c.test"), run(new UrlListTask(project, urls, false, controller)));
	}
}
