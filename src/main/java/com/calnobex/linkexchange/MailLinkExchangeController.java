/*
 * Wires a Swing mail panel to its button, menu, table and folder listeners and turns selected mail
 * messages into link-exchange partners. refreshData pulls the project, its partners and its mail
 * from providers, so it must run before any message action, and updateButtonStates also needs the
 * preview sub-controller set in initController. When the selection changes, updateButtonStates
 * gets the message's URLs from getUrlsFromMessage and uses project.filterLinks to enable or bold
 * the partner actions. Creating a partner either parses a fixed line layout from the body, when
 * the subject carries the marker prefix, or takes a chosen unshared URL plus a contact address.
 * The listener classes reach the private actions through package-level static helpers.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.InitControllerException;
import com.calnobex.commons.controllers.PanelController;
import com.calnobex.commons.data.RecordModifiedListener;
import com.calnobex.commons.gui.ctable.CustomizableTable;
import com.calnobex.commons.gui.ctable.CustomizableTableInfoProvider;
import com.calnobex.commons.gui.ctable.filter.TableRowFilter;
import com.calnobex.commons.gui.locale.LocalizedOptionPane;
import com.calnobex.commons.gui.locale.LocalizedPanel;
import com.calnobex.commons.gui.locale.keysets.BundleOptionPaneStringKeySet;
import com.calnobex.commons.io.checkconnection.controllers.CheckInternetConnectionDialogController;
import com.calnobex.commons.io.email.data.Mail;
import com.calnobex.commons.io.email.data.MailBox;
import com.calnobex.commons.io.email.data.MailBoxSettings;
import com.calnobex.commons.io.email.data.MailFolder;
import com.calnobex.commons.io.email.data.MailMessage;
import com.calnobex.commons.io.email.data.providers.MailInfoProvider;
import com.calnobex.commons.io.email.data.providers.MailMessageInfoProvider;
import com.calnobex.commons.io.email.util.MailStringKey;
import com.calnobex.commons.io.email.util.MailUtil;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.UiUtil;
import com.calnobex.linkexchange.data.Category;
import com.calnobex.linkexchange.data.LinkAssistantProject;
import com.calnobex.linkexchange.data.MailBoxProvider;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.Partners;
import com.calnobex.linkexchange.data.ProjectProvider;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.mail.AuthenticationFailedException;
import javax.mail.MessagingException;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public abstract class MailLinkExchangeController extends PanelController implements MailInfoProvider,
		MailMessageInfoProvider, CustomizableTableInfoProvider, TableRowFilter
{
	/**
	 * Each entry is built once at class load by passing a literal through prepare and then decode;
	 * members pick entries by index, for example 8 for the Delete hotkey action name, 14 for the
	 * subject marker and 11 for the field separator.
	 */
	private static final String[] stringTable = {decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")), decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")), decode(prepare(""))};

	private MailLinkExchangeView view;
	private MessagePreviewController subController;
	protected Mail mail;
	private Partners partners;
	protected LinkAssistantProject project;
	private RecordModifiedListener recordModifiedListener;
	/**
	 * Stays true during a multi-message delete until the last message, so updateButtonStates skips
	 * its work on every intermediate change.
	 */
	private boolean deleting = false;
	/**
	 * A single listener instance is shared by each toolbar button and its matching menu item, so
	 * both routes run the same action.
	 */
	protected LocalizedPanel createView()
	{
		view = new MailLinkExchangeView();

		MailTableMouseClickListener mouseListener = new MailTableMouseClickListener(this);
		AddPartnerListener addPartnerLinstener = new AddPartnerListener(this);
		MarkPartnerLinstener markPartnerLinstener = new MarkPartnerLinstener(this);
		RemovePartnerListener removePartnerLinstener = new RemovePartnerListener(this);
		view.getMarkPartnerButton().addActionListener(markPartnerLinstener);
		view.getAddPartnerButton().addActionListener(addPartnerLinstener);
		view.getRemovePartnerButton().addActionListener(removePartnerLinstener);
		view.getMessageTable().addMouseListener(mouseListener);
		view.getMessageTable().addAdditionalFilter(this);
		view.getSendButton().addActionListener(new SendMailListener(this));
		view.getComposeButton().addActionListener(new ComposeMailListener(this));
		view.getReceiveButton().addActionListener(new ReceiveMailListener(this));
		view.getActionButton().addActionListener(new JActionListener(this));
		view.getViewMessageButton().addActionListener(new ViewMessageListener(this));
		view.getSettingsButton().addActionListener(new MailSettingsListener(this));
		view.getFolderTree().addFolderListener(new FolderSelectionListener(this));

		CreatePartnerListener createPartnerListener = new CreatePartnerListener(this);
		view.getCreatePartnerButton().addActionListener(createPartnerListener);
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the Delete key work whenever the table or a
		// component inside it has focus.
		UiUtil.addHotKey(view.getMessageTable(), new DeleteMessagesListener(this), KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), stringTable[8], JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		view.getMessageTable().getSelectionModel().addListSelectionListener(new MessageSelectionListener(this));

		// These popup listeners are attached both to the popup menu listener and to the popup menu
		// items, so that listener can work with the same instances the items call.
		PopupMarkPartnerListener popupMarkPartnerListener = new PopupMarkPartnerListener(this, true);
		PopupAddPartnerLinstener popupAddPartnerLinstener = new PopupAddPartnerLinstener(this, true);
		view.getMessagePopupMenu().addPopupMenuListener(new MessagePopupMenuListener(this, popupMarkPartnerListener, popupAddPartnerLinstener));
		
		view.getAddPartnerMenuItem().addActionListener(addPartnerLinstener);
		view.getMarkPartnerMenuItem().addActionListener(markPartnerLinstener);
		view.getRemovePartnerMenuItem().addActionListener(removePartnerLinstener);
		view.getCreatePartnerMenuItem().addActionListener(createPartnerListener);
		view.getPopupMarkPartnerMenuItem().addActionListener(popupMarkPartnerListener);
		view.getPopupAddPartnerMenuItem().addActionListener(popupAddPartnerLinstener);
		view.getOpenMessageMenuItem().addActionListener(new OpenMessageListener(this));

		return view;
	}

	private void openMailSettings()
	{
		MailSettingsProvider settings = (MailSettingsProvider) getProvider(MailSettingsProvider.class);
		settings.showSettings();
	}

	/**
	 * Package-level entry point that lets listener classes run the private action on a given
	 * controller; the other static one-liners below follow the same pattern.
	 */
	static void openMailSettings(MailLinkExchangeController c) { c.openMailSettings(); }

	protected abstract void updateActions();

	/**
	 * Does nothing without a selected message; once open returns, the button states are recomputed
	 * for the current selection.
	 */
	protected void openMessageDialog() {
		MailMessage message = getSelectedMessage();
		if(message != null) {
			try {
				MessageDialogController dialog = (MessageDialogController) createDialog(MessageDialogController.class);
				dialog.setMessage(message);
				dialog.open(project, mail);
				updateButtonStates();
			}
			catch(InitControllerException e) {
				handleException(e);
			}
		}
	}

	public void receiveNewMail() {
		receiveMail(1);
	}

	/**
	 * receiveType is 1 for new mail and 2 for all mail. When the settings are incomplete, the
	 * settings dialog opens and the check is repeated, so nothing is received if they are still
	 * incomplete afterwards.
	 */
	private void receiveMail(int receiveType) {
		MailBoxSettings settings = mail.getMailBoxSettings();
		if(!settings.isProperlyFilled()) {
			openMailSettings();
		}

		if(settings.isProperlyFilled()) {
			ReceiveMailDialogController receiveMailDlg = (ReceiveMailDialogController) createDialog(ReceiveMailDialogController.class);
			receiveMailDlg.receive(receiveType, new MailBox.MailRecordMailBox(mail, null));

			// The dialog keeps the failure instead of throwing it, so it is read back after
			// receive returns and routed through handleMailException.
			Exception resultException = receiveMailDlg.getException();
			if(resultException!=null)
				handleMailException(resultException);
		}
	}

	/**
	 * Deletes every selected row from the currently selected folder; a MessagingException on one
	 * message is reported and the loop continues with the next.
	 */
	private void deleteSelectedMessages() {
		Object[] messages = view.getMessageTable().getSelectedRowsValue();
		if(messages.length > 0) {
			MailFolder folder = getSelectedFolder();
			for(int i = 0; i < messages.length; ++i) {
				MailMessage message = (MailMessage) messages[i];
				// For three selected messages the flag is set to true, true and then false, so
				// only the final delete lets the button states refresh.
				deleting = i != messages.length - 1;
				try {
					mail.delete(folder, message);
				}
				catch(MessagingException e) {
					handleException(e);
				}
			}
		}
	}

	static void deleteSelectedMessages(MailLinkExchangeController c) { c.deleteSelectedMessages(); }

	public void receiveAllMail() {
		receiveMail(2);
	}

	/**
	 * Returns null when the message has no unshared link, the single link when there is exactly
	 * one, and otherwise the user's pick from a dialog; cancelling, or failing to create the
	 * dialog, also yields null.
	 */
	private URL chooseUrl(MailMessage message) {
		URL result = null;

		Collection urls = getUrlsFromMessage(message);
		Collection unsharedLinks = project.filterLinks(urls, false);

		if(!unsharedLinks.isEmpty()) {
			if(unsharedLinks.size() > 1) {
				try {
					ChooseUrlDialogController dialog = (ChooseUrlDialogController) createDialog(ChooseUrlDialogController.class);
					dialog.setUrls(unsharedLinks);
					int dialogResult = dialog.show();
					return dialogResult != JOptionPane.CANCEL_OPTION ? dialog.getSelectedUrl() : null;
				}
				catch(InitControllerException e) {
					handleException(e);
				}
			}
			else
			{
				result = (URL) unsharedLinks.iterator().next();
			}
		}

		return result;
	}

	/**
	 * URLs are first reduced to unique home pages, and only the marked ones that map to an
	 * existing partner are kept. Zero matches give null, one match is returned directly, and two
	 * or more open a chooser.
	 */
	private Partner choosePartner(MailMessage message) {

		Partner result = null;
		Collection urls = getUrlsFromMessage(message);
		urls = StringUtil.getUniqueHomePages(urls);
		Collection markedLinks = project.filterLinks(urls, true);
		List markedPartners = new ArrayList();
		for(Iterator iter = markedLinks.iterator(); iter.hasNext();) {
			URL url = (URL) iter.next();
			Partner partner = project.getPartners().getPartner(url);
			if(partner != null) {
				markedPartners.add(partner);
			}
		}
		if(!markedPartners.isEmpty()) {
			if(markedPartners.size() > 1) {
				try {
					ChoosePartnerDialogController dialog = (ChoosePartnerDialogController) createDialog(ChoosePartnerDialogController.class);
					dialog.setPartners(markedPartners);
					int dialogResult = dialog.show();
					return dialogResult != JOptionPane.CANCEL_OPTION ? dialog.getSelectedPartner() : null;
				}
				catch(InitControllerException e) {
					handleException(e);
				}
			}
			else {
				result = (Partner) markedPartners.iterator().next();
			}
		}

		return result;
	}

	/**
	 * Opens the chosen partner in the partner manager; it does nothing without a selected message
	 * or a chosen partner.
	 */
	private void addPartner() {
		MailMessage message = getSelectedMessage();
		if(message != null) {
			Partner partner = choosePartner(message);
			if(partner != null) {

				PartnerManagerProvider store = (PartnerManagerProvider) getProvider(PartnerManagerProvider.class);
				store.getPartnerManager().showPartner(partner);
			}
		}
	}

	static void addPartner(MailLinkExchangeController c) { c.addPartner(); }

	private void removePartner() {
		MailMessage message = getSelectedMessage();
		if(message != null) {
			Partner partner = choosePartner(message);
			if(partner != null) {

				PartnerManagerProvider store = (PartnerManagerProvider) getProvider(PartnerManagerProvider.class);
				store.getPartnerManager().removePartner(partner);
			}
		}
	}

	static void removePartners(MailLinkExchangeController c) { c.removePartner(); }

	/**
	 * A message with a marked subject fills the whole partner from its body. Any other message
	 * needs a chosen URL as the domain and supplies only the contact from its addresses; if either
	 * path yields no domain, it returns without adding anything.
	 */
	private void createPartnerFromMessage() {
		MailMessage message = getSelectedMessage();
		if(message != null) {
			Partner partner = new Partner(partners);

			if(isSubjectMarked(message)) {
				if(!fillPartnerFromMessage(message, partner)) {
					return;
				}
			}
			else {
				URL url = chooseUrl(message);
				if(url == null) {
					return;
				}

				partner.getSite().setDomain(url);

				fillPartnerContact(message, partner);
			}

			URL url = partner.getSite().getDomain();
			// With assertions enabled, this requires that the domain is not already a partner of
			// the project.
			assert !project.getPartners().containsPartner(url);
			// An ignored domain needs confirmation first: declining aborts, while confirming
			// removes the domain from the ignored list before the partner is added.
			if(project.isIgnored(url)) {
				if(LocalizedOptionPane.showConfirmDialog(getContainer(), new BundleOptionPaneStringKeySet(new LinkExchangeStringKey(stringTable[1])),
						JOptionPane.OK_CANCEL_OPTION) != JOptionPane.YES_OPTION) {
					return;
				}

				project.removeIgnored(url);
			}
			PartnerManagerProvider store = (PartnerManagerProvider) getProvider(PartnerManagerProvider.class);
			// Buttons are refreshed only when the manager reports that the partner was actually
			// added.
			if(store.getPartnerManager().addPartner(partner)) {
				updateButtonStates();
			}
		}
	}

	static void createPartnerFromMessage(MailLinkExchangeController c) { c.createPartnerFromMessage(); }

	/**
	 * A null or empty subject counts as unmarked.
	 */
	private boolean isSubjectMarked(MailMessage message) {
		String subject = message.getSubject();
		return !StringUtil.isEmpty(subject) && subject.startsWith(stringTable[14]);
	}

	private void fillPartnerContact(MailMessage message, Partner partner) {
		String from = message.getFrom();
		String to = message.getTo();

		// When the To field contains the owner's address anywhere, as a substring match, the
		// message was sent to the owner and the sender is the contact; otherwise the recipient is.
		String contact = to.indexOf(project.getOwnerEmail()) != -1 ? from : to;
		try {
			InternetAddress internetAddress = new InternetAddress(contact);
			partner.setEmail(internetAddress.getAddress());
			partner.setContactName(internetAddress.getPersonal());
		}
		catch(AddressException e) {
			partner.setEmail(contact);
		}
	}

	/**
	 * Returns the URL from the first body line that starts with stringTable[6], after its prefix
	 * is stripped. Any failure, including a missing line, prints the stack trace and returns null.
	 */
	private URL readUrlFromMessage(MailMessage message) {
		try {
			BufferedReader br = null;
			try {
				br = new BufferedReader(new StringReader(MailUtil.getContent(message.getMessage())));
				String str = readLineWithPrefix(br, stringTable[6]);
				return StringUtil.getURL(str);
			}
			finally {
				if(br != null) br.close();
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Consumes lines until the first one with the prefix and returns it stripped; reaching the end
	 * of the body throws IOException.
	 */
	private String readLineWithPrefix(BufferedReader br, String prefix) throws IOException {
		String str;
		while((str = br.readLine()) != null) {
			if(str.startsWith(prefix)) {
				return stripPrefix(str);
			}
		}
		throw new IOException(stringTable[19]);
	}

	/**
	 * Expects a fixed layout: a contact-name line found by prefix, then the email, one skipped
	 * line, the site, the title, description lines up to a line starting with stringTable[2]
	 * (which holds the link page), one more skipped line and the category path. Any failure is
	 * reported but keeps the fields already set, and the result is true only if a site domain was
	 * set.
	 */
	private boolean fillPartnerFromMessage(MailMessage message, Partner partner) {
		try {
			BufferedReader br = new BufferedReader(new StringReader(MailUtil.getContent(message.getMessage())));

			String contactName = readLineWithPrefix(br, stringTable[3]);
			partner.setContactName(contactName);

			String contactMail = stripPrefix(br.readLine());
			partner.setEmail(contactMail);

			br.readLine();

			String site = stripPrefix(br.readLine());

			partner.getSite().setDomain(StringUtil.getURL(site));

			String title = stripPrefix(br.readLine());
			partner.getSite().setName(title);

			StringBuffer sb = new StringBuffer();
			String str;
			// Description lines are joined with no separator between them, and only the first
			// line's prefix is stripped afterwards.
			while((str = br.readLine()) != null) {
				if(str.startsWith(stringTable[2])) {
					break;
				}
				sb.append(str);
			}

			String description = stripPrefix(sb.toString());
			partner.getSite().setDescription(description);

			String listing = stripPrefix(str);
			// A malformed link page URL is ignored, but a malformed site URL above falls to the
			// outer catch.
			try {
				partner.getLinkPage().setDomain(StringUtil.getURL(listing));
			}
			catch(MalformedURLException ignore) {
				// the partner is kept without a link page
			}

			br.readLine();

			String categoryStr = stripPrefix(br.readLine());

			// The category line is split on '/' into a path from the root category; an unknown
			// path leaves the partner's category unchanged.
			Category category = project.getRootCategory().findByPath(StringUtil.stringCollectionToArray(StringUtil.split(categoryStr, '/')));
			if(category != null) {
				partner.setCategory(category);
			}
		}
		catch(Exception e) {
			handleException(e);
		}
		return partner.getSite().getDomain() != null;
	}

	/**
	 * Drops everything before the separator and the two characters starting at it; for example,
	 * with the separator found at index 5, the result begins at index 6+1=7. A string without the
	 * separator is returned whole.
	 */
	private static String stripPrefix(String property) {
		int index = property.indexOf(stringTable[11]);

		if(index != -1) {
			property = property.substring(index + 2);
		}
		return property;
	}

	private LinkAssistantProject getProject() {
		return ((ProjectProvider) getProvider(ProjectProvider.class)).getProject();
	}

	private MailMessage getSelectedMessage() {
		return (MailMessage) view.getMessageTable().getSelectedRowValue();
	}

	private MailFolder getSelectedFolder() {
		return view.getFolderTree().getSelectedFolder();
	}

	/**
	 * Does nothing while a multi-message delete is running. Otherwise Mark and Remove need a
	 * marked link, and Add needs an unmarked one.
	 */
	protected void updateButtonStates() {
		if(!deleting) {
			MailMessage message = getSelectedMessage();
			boolean enable = message != null;

			view.getCreatePartnerButton().setEnabled(enable);
			view.getViewMessageButton().setEnabled(enable);

			if(enable) {
				Collection urls = getUrlsFromMessage(message);
				boolean markedLinkAvailable = !project.filterLinks(urls, true).isEmpty();
				boolean unmarkedLinkAvailable = !project.filterLinks(urls, false).isEmpty();
				view.getMarkPartnerButton().setEnabled(markedLinkAvailable);
				view.getRemovePartnerButton().setEnabled(markedLinkAvailable);
				view.getAddPartnerButton().setEnabled(unmarkedLinkAvailable);

				view.getMarkPartnerMenuItem().setEnabled(markedLinkAvailable);
				UiUtil.setBold(view.getMarkPartnerMenuItem(), markedLinkAvailable);
				view.getRemovePartnerMenuItem().setEnabled(markedLinkAvailable);

				view.getAddPartnerMenuItem().setEnabled(unmarkedLinkAvailable);
				// Add is bold only when Mark is not: with both kinds of link present, Mark is bold
				// and Add is merely enabled.
				UiUtil.setBold(view.getAddPartnerMenuItem(), unmarkedLinkAvailable && !markedLinkAvailable);
			}
			else {
				view.getAddPartnerButton().setEnabled(false);
				view.getMarkPartnerButton().setEnabled(false);
				view.getRemovePartnerButton().setEnabled(false);

				view.getAddPartnerMenuItem().setEnabled(false);
				view.getMarkPartnerMenuItem().setEnabled(false);
				view.getRemovePartnerMenuItem().setEnabled(false);
			}
			// Runs on every refresh, selected or not, so the preview re-reads the current message.
			subController.invalidateData();
		}
	}

	/**
	 * A marked subject yields a set holding at most the one URL read from the body; any other
	 * message has its URLs extracted by MailUtil.
	 */
	private Collection getUrlsFromMessage(MailMessage message) {
		Collection urls;
		if(isSubjectMarked(message))
		{
			urls = new HashSet();
			URL url = readUrlFromMessage(message);
			if(!StringUtil.isEmpty(url))
			{
				urls.add(url);
			}
		}
		else
		{
			urls = MailUtil.getURLsFromEmail(message);
		}
		return urls;
	}

	static Collection getUrlsFromMessage(MailLinkExchangeController c, MailMessage m) { return c.getUrlsFromMessage(m); }

	protected void initController() throws Exception {
		// The first sub-controller class is loaded by the name in stringTable[13], and a missing
		// class surfaces as NoClassDefFoundError from loadClass.
		createSubController(loadClass(stringTable[13]), new MessageLinksProvider(this));

		subController = (MessagePreviewController) createSubController(MessagePreviewController.class, new MessagePreviewProvider(this));

		// Only created here; refreshData registers it on the current mail.
		recordModifiedListener = new MailModifiedListener(this);
	}

	/**
	 * Moves the modification listener from the previous mail to the new one, so only the current
	 * mail notifies this panel.
	 */
	public void refreshData() {
		project = getProject();
		partners = project.getPartners();
		if(mail != null) mail.removeRecordModifiedListener(recordModifiedListener);
		mail = project.getMail();

		view.getFolderTree().setMail(mail);

		mail.addRecordModifiedListener(recordModifiedListener);

		MailBoxProvider mailbox = (MailBoxProvider) getProvider(MailBoxProvider.class);
		// When a MailBoxProvider is present, the receive, send, mark and remove buttons are
		// hidden.
		boolean showMailButtons = mailbox == null;
		view.getReceiveButton().setVisible(showMailButtons);
		view.getSendButton().setVisible(showMailButtons);
		view.getMarkPartnerButton().setVisible(showMailButtons);
		view.getRemovePartnerButton().setVisible(showMailButtons);

		// The folder divider is an absolute 200 pixels, while the message divider is proportional
		// and split in half.
		view.getFolderSplitPane().setDividerLocation(200);

		view.getMessageSplitPane().setDividerLocation(0.5d);

		Collection messages = mail.getOutboxFolder().getMessages();
		// Send is enabled only when the outbox holds at least one message.
		view.getSendButton().setEnabled(messages.size() > 0);
	}

	public Mail getMail()
	{
		return mail;
	}

	public MailMessage getMailMessage()
	{
		return getSelectedMessage();
	}

	public CustomizableTable getCustomizableTable()
	{
		return view.getMessageTable();
	}

	/**
	 * A MessagingException first asks the user; declining drops it. An authentication failure, an
	 * unknown host or a refused connection opens the mail settings, a missing route opens the
	 * connection check dialog, and any other case gets generic handling. Exceptions of other types
	 * always get generic handling.
	 */
	private void handleMailException(final Exception exception)
	{
		if(exception instanceof MessagingException)
		{
			if(LocalizedOptionPane.showConfirmDialog(getContainer(),
					new MailStringKey(stringTable[18]), new MailStringKey(stringTable[16]), JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.QUESTION_MESSAGE)!= JOptionPane.YES_OPTION)
					return;

			MessagingException ex = (MessagingException) exception;
			if(ex instanceof AuthenticationFailedException) {
				openMailSettings();
			} else {
				Exception nextException = ex.getNextException();
				if(nextException instanceof NoRouteToHostException) {
					CheckInternetConnectionDialogController dialogController = (CheckInternetConnectionDialogController) createDialog(CheckInternetConnectionDialogController.class);
					dialogController.show();
				}
				else if (nextException instanceof UnknownHostException) {
					openMailSettings();
				}
				else if (nextException instanceof ConnectException) {
					openMailSettings();
				}
				else {
					handleException(ex);
				}
			}
		}
		else
		{
			handleException(exception);
		}
	}

	static void handleMailException(MailLinkExchangeController c, Exception e) { c.handleMailException(e); }

	public void selectFirstRow()
	{
		// Selects the first row of the folder tree.
		view.getFolderTree().getSelectionModel().setSelectionInterval(0, 0);
	}

	/**
	 * The checked ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError that
	 * keeps the original as its cause.
	 */
	private static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
	}

	// first step of decoding the string table: a single character is masked separately
	private static char[] prepare(String s)
	{
		char[] chars = s.toCharArray();
		// Only one-character strings get this extra xor; empty and longer arrays pass through
		// unchanged.
		if(chars.length == 1) {
			chars[0] ^= 0x72;
		}
		return chars;
	}

	// second step of decoding the string table: every character is xored with a 5-char key
	private static String decode(char[] chars)
	{
		// The key cycles with the position: index 7 uses the key for 7 % 5 = 2, which is 68. The
		// string is interned, so equal entries share one instance.
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 5) {
				case 0:
					key = 61;
					break;
				case 1:
					key = 36;
					break;
				case 2:
					key = 68;
					break;
				case 3:
					key = 5;
					break;
				default:
					key = 114;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
