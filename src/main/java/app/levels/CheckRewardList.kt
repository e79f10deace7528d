/*
 * Fixed check-in reward table, read by index as day minus one.
 */
package app.levels

object CheckRewardList {
    /**
     * The coins of check-in days 1 to 7, from 7 up to 60.
     */
    val checkRewards: List<Int> = listOf(7, 15, 25, 30, 40, 45, 60)
}
