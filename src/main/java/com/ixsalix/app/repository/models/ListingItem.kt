/*
 * Holds one listing as a mutable record: title and product text, block and delete flags, spotlight
 * start and end dates kept as strings, and lists of carousel, FAQ, feedback, pointer and audience
 * items.
 */
package com.ixsalix.app.repository.models

data class ListingItem(
    var _id: String,
    var campaign_thumb_img: String,
    var carousel: List<CarouselItem>,
    var created_on: String,
    var cta_button_link: String,
    var cta_button_name: String,
    var faq: List<FaqItem>,
    var feedback: List<FeedbackItem>,
    var isBlocked: Boolean,
    var isDeleted: Boolean,
    var pointer_title: String,
    var pointers: List<PointerItem>,
    var product_name: String,
    var spotlight_end_date: String,
    var spotlight_start_date: String,
    var status: String,
    var target_audience: List<TargetAudience>,
    var title: String
)
