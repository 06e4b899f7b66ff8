// Stand-in for the store's billing service, which can't be had here. Every purchase it is asked
// for answers unpaid; only a test's own call to answerPaidForTest changes that.
package billing

object Billing {

    /** Product ids of the purchases asked for, oldest first. */
    val requests = mutableListOf<String>()

    private var paid = false

    fun answerPaidForTest(paid: Boolean) {
        this.paid = paid
    }

    fun launchPurchase(productId: String, onResult: (paid: Boolean) -> Unit) {
        requests += productId
        onResult(paid)
    }
}
