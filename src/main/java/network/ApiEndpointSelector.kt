package network

import config.ConfigService
import de.fenrorel.lounge.config.phoenix.PhoenixBaseUrls

/** The backend base URLs of the app config, pointed at the backend that BackendSetting names. */
class ApiEndpointSelector(private val configService: ConfigService) {

    fun endpoints(): PhoenixBaseUrls {
        val urls = configService.appConfig.phoenixUrls
        return urls.copy(
            catalog = BackendSetting.resolve(urls.catalog),
            customer = BackendSetting.resolve(urls.customer),
            stockcart = BackendSetting.resolve(urls.stockcart),
            myLounge = BackendSetting.resolve(urls.myLounge),
            plusMembership = BackendSetting.resolve(urls.plusMembership),
            mobileApi = BackendSetting.resolve(urls.mobileApi),
        )
    }
}
