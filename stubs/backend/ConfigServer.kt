package backend

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** Stand-in for the app's backend: serves the ad group config (stubs/adver_group_config.json). */
object ConfigServer {
    fun start(json: String, port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/adver/group/config") {
            val body = json.toByteArray()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        start()
    }
}
