/*
 * Defines a Room entity for a table named AnswerTable, keyed by a string id, with a list-valued
 * solution column that is stored through AnswerConverters. equals, hashCode and toString cover all
 * seven fields, so two rows are equal only when every field matches, nulls included.
 */
package com.module.answer.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Entity(tableName = "AnswerTable")
@TypeConverters({AnswerConverters.class})
public final class AnswerTable {
    @PrimaryKey
    private String id;

    @ColumnInfo(name = "answer_title")
    private String answerTitle;

    @ColumnInfo(name = "answer_solution")
    private List<String> answerSolution;

    @ColumnInfo(name = "answer_status")
    private String answer_status;

    @ColumnInfo(name = "answer_type")
    private String answer_type;

    @ColumnInfo(name = "answer_secret")
    private String answer_secret;

    // Boxed Integer, so this column accepts null.
    @ColumnInfo(name = "answer_time")
    private Integer answer_time;

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // AnswerTable whose every field matches, and Intrinsics.areEqual treats two nulls as
        // equal.
        if (this != other) {
            if (other instanceof AnswerTable) {
                AnswerTable that = (AnswerTable)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.answerTitle, that.answerTitle) && Intrinsics.areEqual(this.answerSolution, that.answerSolution) && Intrinsics.areEqual(this.answer_status, that.answer_status) && Intrinsics.areEqual(this.answer_type, that.answer_type) && Intrinsics.areEqual(this.answer_secret, that.answer_secret) && Intrinsics.areEqual(this.answer_time, that.answer_time)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for null and wrapping
        // on int overflow. For example, with only id set to "a" (hash 97), the result is 97
        // multiplied by 31 six times.
        int result = 0;
        result = ((result + (this.id != null ? this.id.hashCode() : 0)) * 31 + (this.answerTitle != null ? this.answerTitle.hashCode() : 0)) * 31 + (this.answerSolution != null ? this.answerSolution.hashCode() : 0);
        result = (result * 31 + (this.answer_status != null ? this.answer_status.hashCode() : 0)) * 31 + (this.answer_type != null ? this.answer_type.hashCode() : 0);
        result = (result * 31 + (this.answer_secret != null ? this.answer_secret.hashCode() : 0)) * 31 + (this.answer_time != null ? this.answer_time.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field under its Java name.
        return "AnswerTable(id=" + this.id + ", answerTitle=" + this.answerTitle + ", answerSolution=" + this.answerSolution + ", answer_status=" + this.answer_status + ", answer_type=" + this.answer_type + ", answer_secret=" + this.answer_secret + ", answer_time=" + this.answer_time + ")";
    }
}
