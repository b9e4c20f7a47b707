/*
 * Provides the two fixed cart error states as list items. Each pairs a message resource, an image
 * flag and a constant id, and both share one error view type.
 */
package de.fenrorel.lounge.cart.ui.model

import android.os.Parcel

import de.fenrorel.lounge.R
import de.fenrorel.lounge.cart.ui.adapter.CartViewTypePool

import items.ListItem

import parcel.EnumCreator

enum class GenericCartErrorUiModel(
  val textResId: Int,
  val isImageVisible: Boolean,
  override val id: Long
) : ListItem {

  EMPTY_CART(
    textResId = R.string.cart_empty_state,
    isImageVisible = false,
    id = -3L
  ),

  LOADING_ERROR(
    textResId = R.string.cart_loading_error,
    isImageVisible = true,
    id = -4L
  );

  /**
   * Both constants report the same view type, so a single view type renders either state.
   */
  override val type = CartViewTypePool.VIEW_TYPE_ERROR.ordinal

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Only the constant's name goes into the parcel; no other field is written.
    dest.writeString(name)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = EnumCreator(4)
  }
}
