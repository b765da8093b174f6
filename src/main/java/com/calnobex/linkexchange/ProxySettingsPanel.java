/*
 * Panel for choosing an HTTP proxy: a checkbox plus host and port fields, which default to
 * localhost and 8080. The fields start disabled. The checkbox's toggle listener receives the panel
 * and can reach the three widgets through the static getters.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.GridLayout;
import java.net.InetSocketAddress;
import java.net.Proxy;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ProxySettingsPanel extends LocalizedPanel {
	private final JCheckBox checkBox = new JCheckBox("Use HTTP proxy (host, port)");
	private final JTextField host = new JTextField("localhost");
	private final JTextField port = new JTextField("8080");

	ProxySettingsPanel() {
		JPanel fields = new JPanel(new GridLayout(1, 3));
		fields.add(checkBox);
		fields.add(host);
		fields.add(port);
		add(fields);
		checkBox.addActionListener(new ToggleEnabledActionListener(this));
		host.setEnabled(false);
		port.setEnabled(false);
	}

	static JCheckBox getCheckBox(ProxySettingsPanel panel) {
		return panel.checkBox;
	}

	static JTextField getFirstField(ProxySettingsPanel panel) {
		return panel.host;
	}

	static JTextField getSecondField(ProxySettingsPanel panel) {
		return panel.port;
	}

	Proxy getProxy() {
		// An unchecked box means a direct connection, whatever the fields hold.
		if (!checkBox.isSelected()) return Proxy.NO_PROXY;
		// Host and port are trimmed first. A non-numeric port throws NumberFormatException, and a
		// port outside 0 to 65535 makes InetSocketAddress throw IllegalArgumentException. With the
		// defaults this gives an HTTP proxy at localhost:8080.
		return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host.getText().trim(), Integer.parseInt(port.getText().trim())));
	}
}
