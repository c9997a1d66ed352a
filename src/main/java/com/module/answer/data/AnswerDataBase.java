/*
 * Room database that holds the single AnswerNewTable entity in geniusIdiomAnswer.db, at schema
 * version 1 with no schema export. Callers get it through Companion.getInstance, which builds one
 * instance lazily and caches it; the DAO comes from getAnswerDao.
 */
package com.module.answer.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {AnswerNewTable.class}, version = 1, exportSchema = false)
public abstract class AnswerDataBase extends RoomDatabase {

    private static volatile AnswerDataBase instance;
    private static final String DB_NAME = "geniusIdiomAnswer.db";
    public static final Companion Companion = new Companion();

    public abstract AnswerDao getAnswerDao();

    public static final class Companion {

        public Companion() {
        }

        /**
         * synchronized plus the volatile field means the null check and the creation run once for
         * callers of this Companion. Later calls ignore their context argument.
         */
        public final synchronized AnswerDataBase getInstance(Context context) {
            if (instance == null) {
                AnswerDataBase answerDataBase = createDatabase(context);
                instance = answerDataBase;
            }
            return instance;
        }


        /**
         * Builds a new database on every call, bypassing the cache. allowMainThreadQueries lets
         * DAO calls run on the main thread without Room rejecting them.
         */
        public final AnswerDataBase createDatabase(Context context) {
            RoomDatabase build = Room.databaseBuilder(context, AnswerDataBase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
            return (AnswerDataBase) build;
        }


    }

}
