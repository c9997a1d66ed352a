package com.module.answer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

/**
 * One cached question of the table newAnswerTable. An id of 0 lets the database assign the key.
 * answer_status is "0" while the question is pending and "1" once it is answered.
 */
@Entity(tableName = "newAnswerTable")
@TypeConverters({AnswerConverters.class})
public final class AnswerNewTable {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "answer_title")
    public String answerTitle;

    @ColumnInfo(name = "answer_solution")
    public List<String> answerSolution;

    @ColumnInfo(name = "answer_status")
    public String answer_status;

    @ColumnInfo(name = "answer_type")
    public String answer_type;

    // The server's question id.
    @ColumnInfo(name = "answer_id")
    public String answer_id;

    @ColumnInfo(name = "answer_secret")
    public String answer_secret;

    @ColumnInfo(name = "answer_time")
    public int answer_time;

    public AnswerNewTable(int id, String answer_id, String answerTitle, List<String> answerSolution,
                          String answer_status, String answer_type, String answer_secret, int answer_time) {
        this.id = id;
        this.answer_id = answer_id;
        this.answerTitle = answerTitle;
        this.answerSolution = answerSolution;
        this.answer_status = answer_status;
        this.answer_type = answer_type;
        this.answer_secret = answer_secret;
        this.answer_time = answer_time;
    }
}
