/*
 * Pairs a Database with a list of items so both travel as one value. It keeps the references it is
 * given, and neither has a setter.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.data.Database;

import java.util.List;

public class DatabaseListHolder {
    private Database database;
    private List items;

    public DatabaseListHolder(Database database, List items) {
        this.database = database;
        this.items = items;
    }

    public Database getDatabase() {
        return database;
    }

    public List getItems() { return items; }
}
