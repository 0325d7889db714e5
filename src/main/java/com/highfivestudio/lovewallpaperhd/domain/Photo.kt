/*
 * Equality covers all three fields, and Serializable lets a photo travel as an intent extra.
 */
package com.highfivestudio.lovewallpaperhd.domain

import java.io.Serializable

data class Photo(val photoId: String, val path: String, val album: String) : Serializable
