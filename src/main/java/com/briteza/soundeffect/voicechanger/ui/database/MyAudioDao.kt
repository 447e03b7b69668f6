/*
 * Declares the Room calls on the MyAudioDatabase table: read every AudioModel row, insert or
 * update with REPLACE on key conflict, and delete by id.
 */
package com.briteza.soundeffect.voicechanger.ui.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.briteza.soundeffect.voicechanger.data.model.AudioModel

@Dao
interface MyAudioDao {
    @Query("Select * from MyAudioDatabase")
    fun getListMyAudio(): MutableList<AudioModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAudio(audioModel : AudioModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAudio(audioModel : AudioModel)

    /**
     * An id that matches no row deletes nothing and raises no error.
     */
    @Query("delete from MyAudioDatabase where id=:id")
    fun deleteAudio(id :Int)
}
