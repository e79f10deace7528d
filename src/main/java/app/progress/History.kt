package app.progress

/**
 * Equality and hashCode use all four fields, the three mutable ones included.
 */
data class History(
    val id: Int,
    var date: String,
    var status: String,
    var amount: String
)
