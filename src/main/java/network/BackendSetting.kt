package network

/**
 * The one setting that points the app at another backend: the system property `lounge.backend`
 * (for example `http://127.0.0.1:8089`). When it is set, every backend URL keeps its path and
 * takes that scheme, host and port.
 */
object BackendSetting {

    const val PROPERTY = "lounge.backend"

    fun resolve(url: String): String {
        val backend = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val pathStart = url.indexOf('/', url.indexOf("://") + 3)
        return backend + if (pathStart < 0) "" else url.substring(pathStart)
    }
}
