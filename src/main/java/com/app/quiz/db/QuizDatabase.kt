package com.app.quiz.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.quiz.dao.QuizDao

abstract class QuizDatabase : RoomDatabase() {
    abstract fun quizDao(): QuizDao

    companion object {
        /**
         * Volatile makes a database set by one thread visible to other threads that read it
         * without the lock.
         */
        @Volatile
        @JvmField
        var quizDatabase: QuizDatabase? = null

        fun getDatabase(context: Context): QuizDatabase {
            return quizDatabase ?: synchronized(this) {
                // The application context is used, so the singleton holds no Activity. A thread
                // that waited for the lock takes the database the first one built.
                quizDatabase ?: Room.databaseBuilder(
                    context.applicationContext, QuizDatabase::class.java,
                    "levels"
                ).build().also { quizDatabase = it }
            }
        }
    }
}
