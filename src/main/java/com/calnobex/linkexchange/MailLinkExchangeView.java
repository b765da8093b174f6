/*
 * Mail tab view: a bar of ten buttons, an Action popup, a message popup, and a folder list beside
 * a From/Subject message table. All of them are exposed through getters for the mail controller to
 * wire up. Buttons and menu items take their labels from one shared names array, so the getter
 * indices, the names order and the items mapping must change together.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.gui.ctable.CustomizableTable;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.ValueTableColumn;
import com.calnobex.commons.gui.locale.LocalizedButton;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailFolder;
import com.calnobex.commons.io.email.data.MailMessage;
import java.awt.BorderLayout;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionListener;

class MailLinkExchangeView extends LocalizedPanel {
	private final LocalizedButton[] buttons = new LocalizedButton[10];
	private final JMenuItem[] menuItems = new JMenuItem[7];
	private final JPopupMenu popupMenu = new JPopupMenu();
	private final CustomizableTable table = new CustomizableTable(new SelectableTableModel());
	private final FolderTree folders = new FolderTree();
	/**
	 * The folder list sits on the left and the message table at the top of the right side; the
	 * lower half of messageSplit starts empty.
	 */
	private final JSplitPane messageSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(table), null),
			folderSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(folders), messageSplit);

	MailLinkExchangeView() {
		// Eleven names serve ten buttons, so the last name, "Open", labels only a menu item.
		String[] names = {"Receive", "Send", "Compose", "View", "Create partner", "Add partner", "Mark partner", "Remove partner", "Action",
				"Settings", "Open"};
		// Index into names for each menu item; for example, menuItems[4] gets names[10] "Open",
		// and menuItems[5] reuses names[5] "Add partner".
		int[] items = {4, 5, 6, 7, 10, 5, 6};
		JPanel buttonBar = new JPanel();
		JPopupMenu actions = new JPopupMenu();
		for (int i = 0; i < buttons.length; i++) buttonBar.add(buttons[i] = new LocalizedButton(names[i]));
		// The first four items go to the Action button's popup, and the last three go to the
		// message table's popup.
		for (int i = 0; i < menuItems.length; i++) (i < 4 ? actions : popupMenu).add(menuItems[i] = new JMenuItem(names[items[i]]));
		// buttons[8] is "Action"; JActionListener shows this menu below it.
		buttons[8].setComponentPopupMenu(actions);
		add(buttonBar, BorderLayout.NORTH);
		add(folderSplit);
		// Both columns are built in one loop, with the final flag fixing each anonymous column's
		// value: From for the first and Subject for the second. Rows must be MailMessage objects,
		// or the cast fails.
		for (int i = 0; i < 2; i++) {
			final boolean from = i == 0;
			table.addColumn(new ValueTableColumn(from ? "From" : "Subject") {
				public Object getValue(Object row) { return from ? ((MailMessage) row).getFrom() : ((MailMessage) row).getSubject(); }
			});
		}
	}

	LocalizedButton getReceiveButton() { return buttons[0]; }
	LocalizedButton getSendButton() { return buttons[1]; }
	LocalizedButton getComposeButton() { return buttons[2]; }
	LocalizedButton getViewMessageButton() { return buttons[3]; }
	LocalizedButton getCreatePartnerButton() { return buttons[4]; }
	LocalizedButton getAddPartnerButton() { return buttons[5]; }
	LocalizedButton getMarkPartnerButton() { return buttons[6]; }
	LocalizedButton getRemovePartnerButton() { return buttons[7]; }
	LocalizedButton getActionButton() { return buttons[8]; }
	LocalizedButton getSettingsButton() { return buttons[9]; }
	JMenuItem getCreatePartnerMenuItem() { return menuItems[0]; }
	JMenuItem getAddPartnerMenuItem() { return menuItems[1]; }
	JMenuItem getMarkPartnerMenuItem() { return menuItems[2]; }
	JMenuItem getRemovePartnerMenuItem() { return menuItems[3]; }
	JMenuItem getOpenMessageMenuItem() { return menuItems[4]; }
	JMenuItem getPopupAddPartnerMenuItem() { return menuItems[5]; }
	JMenuItem getPopupMarkPartnerMenuItem() { return menuItems[6]; }
	JPopupMenu getMessagePopupMenu() { return popupMenu; }
	CustomizableTable getMessageTable() { return table; }
	FolderTree getFolderTree() { return folders; }
	JSplitPane getMessageSplitPane() { return messageSplit; }
	JSplitPane getFolderSplitPane() { return folderSplit; }

	/**
	 * A flat list of the mailbox's folders; its selected value is the current folder.
	 */
	static class FolderTree extends JList {
		void addFolderListener(ListSelectionListener l) { addListSelectionListener(l); }
		MailFolder getSelectedFolder() { return (MailFolder) getSelectedValue(); }
		/**
		 * Replaces the list contents with the mail's folders, which clears any previous selection.
		 */
		void setMail(Mail mail) { setListData(mail.getFolders().toArray()); }
	}
}
