/*
 * Form that edits a LinkDirectorySettings object. The constructor builds checkboxes and labelled
 * text fields from the current values, and apply() writes every value back. The settings stay
 * untouched until apply() runs. LinkToolbar calls apply() after OK and then reads the simple box
 * itself to choose the renderer.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.linkexchange.data.LinkDirectorySettings;

import java.awt.GridLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class LinkDirectorySettingsPanel extends LocalizedPanel {
	private final LinkDirectorySettings settings;
	private final JCheckBox extended, icon, proAccount, layoutOption, separatorOption, unconditional, defaultLayout;
	/**
	 * Package-visible because the settings object does not store this option; the caller reads the
	 * box directly.
	 */
	final JCheckBox simple;
	private final JTextField title, description, intro, groupCount, rotationSize;

	LinkDirectorySettingsPanel(LinkDirectorySettings settings) {
		this.settings = settings;
		// Two columns with any number of rows. Each checkbox fills one cell, and each field fills
		// a label cell and a field cell, so the order of creation fixes the layout. The eight
		// checkboxes take four rows, and then each field takes a row.
		setLayout(new GridLayout(0, 2));
		extended = check("Extended layout", settings.isExtended());
		icon = check("Icon", settings.hasIcon());
		proAccount = check("Pro account", settings.isProAccount());
		layoutOption = check("Layout option", settings.hasLayoutOption());
		separatorOption = check("Separator option", settings.hasSeparatorOption());
		unconditional = check("Unconditional", settings.isUnconditional());
		defaultLayout = check("Default layout", settings.isDefaultLayout());
		// Always starts unchecked, because nothing in the settings holds this value.
		simple = check("Simplified", false);
		title = field("Title", settings.getTitle());
		description = field("Description", settings.getDescription());
		intro = field("Intro", settings.getIntro());
		groupCount = field("Groups", String.valueOf(settings.getGroupCount()));
		rotationSize = field("Rotation size", String.valueOf(settings.getRotationSize()));
	}

	private JCheckBox check(String text, boolean selected) {
		JCheckBox box = new JCheckBox(text, selected);
		add(box);
		return box;
	}

	private JTextField field(String label, String text) {
		JTextField field = new JTextField(text);
		add(new JLabel(label));
		add(field);
		return field;
	}

	void apply() {
		// Both numbers are parsed before any setter runs. Text such as "ten" therefore throws
		// NumberFormatException and leaves the settings wholly unchanged.
		int groups = Integer.parseInt(groupCount.getText().trim());
		int rotation = Integer.parseInt(rotationSize.getText().trim());
		settings.setExtended(extended.isSelected());
		settings.setIcon(icon.isSelected());
		settings.setProAccount(proAccount.isSelected());
		settings.setLayoutOption(layoutOption.isSelected());
		settings.setSeparatorOption(separatorOption.isSelected());
		settings.setUnconditional(unconditional.isSelected());
		settings.setDefaultLayout(defaultLayout.isSelected());
		// Text fields are stored untrimmed, unlike the two numeric fields.
		settings.setTitle(title.getText());
		settings.setDescription(description.getText());
		settings.setIntro(intro.getText());
		settings.setGroupCount(groups);
		settings.setRotationSize(rotation);
	}
}
