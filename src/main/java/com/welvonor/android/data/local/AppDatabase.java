package com.welvonor.android.data.local;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.welvonor.android.data.model.orm.Auth_Table;
import com.welvonor.android.data.model.orm.Image_Table;
import com.welvonor.android.data.model.orm.ThreadResponse_Table;
import com.welvonor.android.data.model.orm.Thread_Table;
import com.welvonor.android.data.model.orm.User_Table;

/**
 * The app's DBFlow database: the session, stored users and their avatars, and the cached chat
 * threads. Raise VERSION when a table is added; the tables are made from the adapters' creation
 * queries.
 */
public final class AppDatabase extends DatabaseDefinition {

    public static final String NAME = "AppDatabase";

    public static final int VERSION = 1;

    public AppDatabase() {
        addModelAdapter(new Auth_Table(this));
        addModelAdapter(new User_Table(this));
        addModelAdapter(new Image_Table(this));
        addModelAdapter(new ThreadResponse_Table(this));
        addModelAdapter(new Thread_Table(this));
    }

    @Override
    public String getDatabaseName() {
        return NAME;
    }

    @Override
    public int getDatabaseVersion() {
        return VERSION;
    }
}
