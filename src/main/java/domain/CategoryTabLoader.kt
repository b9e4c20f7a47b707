package domain

/** Loads category tabs. */
class CategoryTabLoader
