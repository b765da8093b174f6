/*
 * Builds the partner table. The constructor sets up a selectable model of Partner rows, registers
 * a URL renderer and editor for a class loaded by name, and adds a selection column plus five
 * property columns before decoration. configureView turns PartnerViewOptions into view settings
 * that size the selection column, the domain column and the optional name, description and email
 * columns. setAllSelected writes one checkbox value into the selection column of each row.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.gui.ApearingClickableURLTableCellRenderer;
import com.calnobex.commons.gui.ClickableURLTableCellEditor;
import com.calnobex.commons.gui.FieldTableColumn;
import com.calnobex.commons.gui.URLFieldTableColumn;
import com.calnobex.commons.gui.ctable.RowHighlightedCustomizableTable;
import com.calnobex.commons.gui.ctable.SelectableTableModel;
import com.calnobex.commons.gui.ctable.SelectedTableColumn;
import com.calnobex.commons.gui.ctable.viewsets.data.TableViewSettings;
import com.calnobex.linkexchange.data.Partner;
import com.calnobex.linkexchange.data.PartnerViewOptions;

public class PartnerTable extends RowHighlightedCustomizableTable {
    /**
     * Checkbox column created in the constructor; setAllSelected and configureView both need it to
     * be set.
     */
    private SelectedTableColumn selectionColumn;
    // Class of the cell values shown as clickable URLs, resolved lazily by name
    static Class<?> urlCellClass;
    private static final String URL_CELL_CLASS_NAME = decode("");

    public PartnerTable(Controller controller) {
        super(new SelectableTableModel<Partner>());
        ApearingClickableURLTableCellRenderer renderer = new ApearingClickableURLTableCellRenderer();
        // The class is loaded on first use and cached in the static field, so later tables reuse
        // it; a failed load surfaces as NoClassDefFoundError from loadClass.
        this.setDefaultRenderer(urlCellClass == null ? (urlCellClass = loadClass(URL_CELL_CLASS_NAME)) : urlCellClass, renderer);
        ClickableURLTableCellEditor editor = new ClickableURLTableCellEditor(controller);
        this.setDefaultEditor(urlCellClass == null ? (urlCellClass = loadClass(URL_CELL_CLASS_NAME)) : urlCellClass, editor);
        
        selectionColumn = new SelectedTableColumn(this);        
        addColumn(selectionColumn);
        addColumn(new URLFieldTableColumn(true, Partner.PROPERTY_KEY_DOMAIN, LinkExchangeStrings.DOMAIN_HEADER));
        addColumn(new FieldTableColumn(Partner.PROPERTY_KEY_NAME, LinkExchangeStrings.NAME_HEADER, true));
        addColumn(new FieldTableColumn(Partner.PROPERTY_KEY_DESCRIPTION, LinkExchangeStrings.DESCRIPTION_HEADER, true));
        addColumn(new FieldTableColumn(Partner.PROPERTY_KEY_CURRENT_EMAIL, LinkExchangeStrings.EMAIL_HEADER, true));
        addColumn(new URLFieldTableColumn(true, Partner.PROPERTY_KEY_BACKLINK_DOMAIN, LinkExchangeStrings.BACKLINK_DOMAIN_HEADER));

        // Decoration runs only after every column has been added.
        PartnerTableDecorator.decorate(this);
    }

    public void setAllSelected(boolean selected) {
        // The row count is read once before the loop, and the flag check ends the loop after the
        // current row has been set.
        for (int i = 0, size = getRowCount(); i < size; i++){
            setValueAt(selectionColumn, selected, i);
            if (LinkExchangeFlags.stopLoops) break;
        }
    }

    public void configureView(PartnerViewOptions options) {
        TableViewSettings settings = new TableViewSettings(null, null, true, Partner.PROPERTY_KEY_DOMAIN, true);

        settings.addColumnProperty("", 30);
        settings.addColumnProperty(selectionColumn.getIdentifier(), 30);
        
        // The domain column is always sized at 200, while the name, description and email columns
        // are listed at 60 only when their option is on; the backlink domain column gets no entry
        // here.
        settings.addColumnProperty(Partner.PROPERTY_KEY_DOMAIN.getKey(), 200);

        if (options.isNameAndDescriptionVisible()) {
            settings.addColumnProperty(Partner.PROPERTY_KEY_NAME.getKey(), 60);
            settings.addColumnProperty(Partner.PROPERTY_KEY_DESCRIPTION.getKey(), 60);
        }

        if (options.isEmailVisible()) {
            settings.addColumnProperty(Partner.PROPERTY_KEY_CURRENT_EMAIL.getKey(), 60);
        }

        applyView(settings);
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError with the original as its
     * cause, so callers such as the constructor need no catch block.
     */
    static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * XORs each char with a mask chosen by its index modulo 5 and interns the result; applying the
     * same masks twice restores the input.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 76;
                    break;
                case 1:
                    mask = 15;
                    break;
                case 2:
                    mask = 35;
                    break;
                case 3:
                    mask = 86;
                    break;
                default:
                    mask = 49;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }
}
