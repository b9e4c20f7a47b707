package deeplink

import de.fenrorel.lounge.links.Source
import de.fenrorel.lounge.links.Type

/**
 * A resolved link: every link kind in de.fenrorel.lounge.links says which kind it is and where it
 * came from, next to its own payload.
 */
interface DeepLink {
    val type: Type
    val source: Source
}
