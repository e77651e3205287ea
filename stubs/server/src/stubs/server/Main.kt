// Stands in for the shop's mobile API backend: starts the stand-in server from the command line.
package stubs.server

/** Starts the server on the port given as first argument (default 8089, 0 = any free port). */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Backend stand-in listening on http://127.0.0.1:${server.port}/")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
}
