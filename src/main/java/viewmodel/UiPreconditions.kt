package viewmodel

import config.ConfigService

/** What the UI waits for before its first work: the app config. */
class UiPreconditions(private val configService: ConfigService) {

    suspend fun await() {
        configService.load()
    }
}
