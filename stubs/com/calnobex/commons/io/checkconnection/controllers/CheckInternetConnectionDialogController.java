// Small replacement of the maker's shared library: tells if a host (setting, localhost) answers.
package com.calnobex.commons.io.checkconnection.controllers;

import java.awt.GraphicsEnvironment;
import java.net.InetSocketAddress;
import java.net.Socket;
import javax.swing.JOptionPane;

public class CheckInternetConnectionDialogController {
	public void show() {
		String host = System.getProperty("check.host", "localhost"), result = host + " answers";
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, Integer.getInteger("check.port", 80)), 5000);
		} catch (Exception e) {
			result = host + ": " + e;
		}
		if (GraphicsEnvironment.isHeadless()) System.err.println(result);
		else JOptionPane.showMessageDialog(null, result);
	}
}
