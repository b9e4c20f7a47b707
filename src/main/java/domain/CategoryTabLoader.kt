package domain

/** Category tab loader, injected into the category tab view model (which calls nothing on it). */
class CategoryTabLoader
