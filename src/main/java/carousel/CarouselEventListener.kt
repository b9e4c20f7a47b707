package carousel

/** Marks a receiver of the events of carousel items. */
interface CarouselEventListener
