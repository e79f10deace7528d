package app.levels

object LevelThresholds {
    /**
     * Seven values in ascending order, from 7 up to 60.
     */
    val thresholds: List<Int> = listOf(7, 15, 25, 30, 40, 45, 60)
}
