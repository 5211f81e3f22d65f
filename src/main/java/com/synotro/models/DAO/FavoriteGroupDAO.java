/*
 * Declares the Room queries and writes for the favgroup table, whose rows tie a group_id to a user
 * and a filter value; lookups and the scoped delete narrow rows by user, filter or group_id.
 */
package com.synotro.models.DAO;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.synotro.models.persistence.FavoriteGroup;

import java.util.List;

@Dao
public interface FavoriteGroupDAO {

    @Query("select * from favgroup where group_id = :id and user = :uuid")
    FavoriteGroup getFavByUuiD(String id, String uuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFavGroup(FavoriteGroup favGroup);


    @Delete
    void removeFavGroup(FavoriteGroup favGroup);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFavGroup(FavoriteGroup gp);


    @Query("delete from favgroup")
    void removeAllFavGroups();

    /**
     * Deletes only the given user's rows for one filter, unlike removeAllFavGroups, which clears
     * the rows of every user.
     */
    @Query("delete from favgroup where filter = :filter and user =:uuid")
    void removeFavGroupByFilter(String filter, String uuid);


    @Query("select * from favgroup")
    List<FavoriteGroup> getAllFavorites();


    @Query("select * from favgroup where user =:user")
    List<FavoriteGroup> getAllFavGroupByUser(String user);


    /**
     * Returns just the group ids for one filter and user, not whole rows.
     */
    @Query("select group_id from favgroup where filter = :filter and user = :uuid")
    List<String> getFavUUID(String filter, String uuid);


    /**
     * Matches on group_id alone across all users and returns a single row.
     */
    @Query("select * from favgroup where group_id = :id")
    FavoriteGroup getFavGroupByID(String id);


    @Query("select * from favgroup where filter = :filter and user = :uuid")
    List<FavoriteGroup> getFavByFilter(String filter, String uuid);

}
