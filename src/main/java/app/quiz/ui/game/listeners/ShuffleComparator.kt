/*
 * Returns -1 or 1 at random, ignoring both strings.
 */
package app.quiz.ui.game.listeners

/**
 * 洗牌比较器
 */
object ShuffleComparator : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        return if (Math.random() > 0.5) -1 else 1
    }
}
