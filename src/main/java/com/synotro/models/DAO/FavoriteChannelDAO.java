/*
 * Declares the Room queries and writes for the favorite table, whose rows tie a channel value to a
 * user id kept in the uuid column, together with an index; FavoriteChannelDAO_Impl supplies the
 * SQL-backed implementation.
 */
package com.synotro.models.DAO;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.synotro.models.persistence.FavoriteChannel;

import java.util.List;

@Dao
public interface FavoriteChannelDAO {

    @Query("select * from favorite where channel = :id and uuid = :uuid")
    FavoriteChannel getFavByUuiD(String id, String uuid);

    /**
     * REPLACE overwrites a row that conflicts on a key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFav(FavoriteChannel favChannel);


    @Delete
    void removeFavorite(FavoriteChannel favChannel);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFav(FavoriteChannel ch);


    @Query("delete from favorite")
    void removeAllFavorites();


    @Query("select * from favorite")
    List<FavoriteChannel> getAllFavorites();

    @Query("select * from favorite where uuid = :uuid")
    List<FavoriteChannel> getAllFavByUser(String uuid);


    /**
     * Returns only the channel values of one user's favorites, not whole rows.
     */
    @Query("select channel from favorite where uuid = :uuid")
    List<String> getFavChannelUUID(String uuid);


    @Query("select * from favorite where channel = :id")
    FavoriteChannel getFavChannelByID(String id);


}
