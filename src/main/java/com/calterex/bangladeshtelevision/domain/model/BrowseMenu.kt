/*
 * Immutable value holding one browse menu entry's id, name, type and image URL.
 */
package com.calterex.bangladeshtelevision.domain.model

data class BrowseMenu(
    val id: Int,
    val name: String,
    val type: String,
    val imageUrl: String
)
