package com.taptap.sdk.gid.data.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Data class representing the Gid object.
 *
 * @property id Unique identifier for the Gid.
 * @property updatedAt Timestamp of when the Gid was last updated, in milliseconds.
 */
@Serializable
data class Gid(
    val id: String,
    @Transient
    val updatedAt: Long = System.currentTimeMillis()
)
