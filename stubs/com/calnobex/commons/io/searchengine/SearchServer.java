// Small replacement of the maker's shared library: a stand-in for a search engine that can't be had here.
// As HTTP proxy it serves folder/<host>/<path>; /search?q= lists its pages with all words/"phrases", or linking to link:<url>.
package com.calnobex.commons.io.searchengine;

import com.calnobex.commons.io.PageReader;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchServer {
	public static void main(String[] args) throws IOException {
		start(new File(args[0]), Integer.parseInt(args[1]));
	}

	public static HttpServer start(File folder, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			try {
				byte[] body = answer(folder.toPath(), exchange);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} catch (Exception e) {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	private static byte[] answer(Path folder, HttpExchange exchange) throws Exception {
		String path = exchange.getRequestURI().getPath();
		String query = String.valueOf(exchange.getRequestURI().getRawQuery());
		if (!path.equals("/search") || !query.startsWith("q=")) {
			String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
			return Files.readAllBytes(folder.resolve(host + path + (path.endsWith("/") ? "index.html" : "")));
		}
		String q = URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8), html = "<html><body>\n";
		for (Object file : Files.walk(folder).filter(Files::isRegularFile).toArray()) {
			URL url = new URL("http://" + folder.relativize((Path) file).toString().replace(File.separatorChar, '/'));
			if (matches(q, url, Files.readString((Path) file))) {
				html += "<a href=\"" + url + "\">" + url + "</a>\n";
			}
		}
		return (html + "</body></html>").getBytes(StandardCharsets.UTF_8);
	}

	private static boolean matches(String query, URL url, String page) throws Exception {
		if (query.startsWith("link:")) {
			String target = PageReader.getLinks(url, "<a href=\"" + query.substring(5) + "\">").toString();
			return PageReader.getLinks(url, page).stream().anyMatch(link -> target.equals("[" + link + "]"));
		}
		String text = page.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").toLowerCase();
		for (Matcher term = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(query.toLowerCase()); term.find(); ) {
			if (!text.contains(term.group(term.group(1) != null ? 1 : 2))) {
				return false;
			}
		}
		return !query.isBlank();
	}
}
