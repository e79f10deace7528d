/*
 * Holds one history entry: a fixed id with editable date, status and amount.
 */
package app.progress

data class History(
    @JvmField val entryId: Int,
    @JvmField var date: String,
    @JvmField var status: String,
    @JvmField var amount: String
)
