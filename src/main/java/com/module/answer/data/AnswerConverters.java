/*
 * Room type converters that store a List<String> field as one JSON text column and read it back.
 * Each call builds a new Gson instance.
 */
package com.module.answer.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class AnswerConverters {

    @TypeConverter
    public final String listToString(List<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * The anonymous TypeToken keeps the element type after erasure so Gson can build the list.
     * Null input text gives back null.
     */
    @TypeConverter
    public final List<String> stringToList(String str) {
        Type listType = new TypeToken<List<? extends String>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }
}
