package linkhandling

import de.fenrorel.lounge.tracing.watchdog.Watchdog
import links.LinkResolver

/** What a screen needs to handle deep links: the [resolver], and the [watchdog] for links it cannot take. */
class LinkHandler(val resolver: LinkResolver, val watchdog: Watchdog)
