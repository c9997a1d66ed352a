/*
 * Room data-access interface for newAnswerTable rows: single insert, batch update, single delete,
 * and a read of the rows with answer_status 0, oldest answer_time first.
 */
package com.module.answer.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AnswerDao {

    /**
     * Rows are matched by primary key.
     */
    @Update
    void updateAnswers(AnswerNewTable... answers);

    // 新增
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnswer(AnswerNewTable answer);

    // 查询
    @Query("select * from newAnswerTable where answer_status=0 ORDER BY answer_time asc")
    List<AnswerNewTable> getPendingAnswers();

    // 删除
    @Delete
    void deleteAnswer(AnswerNewTable answer);
}
