package com.peltaza.base.custom.https.response

/**
 * A package on offer in a Promotion: its id, name and price (yuan, as text). Every field may be
 * null.
 */
class Package(
    var id: Int? = null,
    var title: String? = null,
    var price: String? = null
)
