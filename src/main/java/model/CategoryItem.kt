package model

/** A category that a category tab page can show, named by its tab tag. */
data class CategoryItem(val tag: String?)
