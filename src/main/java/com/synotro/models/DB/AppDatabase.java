package com.synotro.models.DB;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.synotro.models.DAO.FavoriteChannelDAO;
import com.synotro.models.DAO.FavoriteGroupDAO;
import com.synotro.models.persistence.FavoriteChannel;
import com.synotro.models.persistence.FavoriteGroup;

/**
 * The favourites store: favourite channels and favourite groups. One instance is shared; the
 * presenters query it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {FavoriteChannel.class, FavoriteGroup.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the store on the device; a different name opens an empty store, and favourites
    // saved under this one are no longer read.
    private static final String DATABASE_NAME = "ravo_database";
    // Read and written only under the class lock, since getDatabase and destroyInstance are both
    // static synchronized.
    private static AppDatabase INSTANCE;

    public abstract FavoriteChannelDAO favoriteChannelDao();

    public abstract FavoriteGroupDAO favoriteGroupDAO();

    public static synchronized AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context is kept, so the shared instance never holds on to an
            // activity passed in.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    /**
     * Only forgets the shared instance: it is not closed, so a presenter that still holds it keeps
     * working, and the next getDatabase builds a new one.
     */
    public static synchronized void destroyInstance() {
        INSTANCE = null;
    }
}
