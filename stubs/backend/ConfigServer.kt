package backend

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/** Stand-in for the app's backend: serves the ad group config from a JSON file. */
object ConfigServer {
    fun start(file: File, port: Int): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/adver/group/config") {
            val body = file.readBytes()
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        start()
    }
}
