/*
 * Empty interface; QuizRepository and QuizViewModel cast it to QuizDaoImpl.
 */
package app.quiz.dao

interface QuizDao
