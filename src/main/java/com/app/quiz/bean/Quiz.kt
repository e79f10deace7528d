/*
 * Holds one quiz entry: its id, answer, two text forms and a mutable solved flag.
 */
package com.app.quiz.bean

data class Quiz(
    val id: Int,
    val answer: String,
    val preview: String,
    val complete: String,
    var solved: Boolean = false
) {

    override fun toString(): String {
        return "Quiz(id=$id, answer=$answer, preview=$preview, complete=$complete, solved=$solved)"
    }
}
