/*
 * Counts solved items in a level against a total that defaults to 30.
 */
package app.progress

data class Level(
        val levelId: Int,
        var solved: Int = 0,
        val total: Int = 30
)
