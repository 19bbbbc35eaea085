package com.ralvotro.news;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.easaa.util.UrlAddr;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * The tests' loopback server: config.json is the given text with ROOT/ standing for this
 * server's address, other paths are stubs/server's files. UrlAddr points at it.
 */
public class TestServer {
	private static HttpServer server;

	public static void start(String config) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		UrlAddr.ROOT = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		byte[] configBody = config.replace("ROOT/", UrlAddr.ROOT).getBytes(StandardCharsets.UTF_8);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath().substring(1);
			byte[] body = path.equals("config.json") ? configBody : Files.readAllBytes(Paths.get("stubs/server", path));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	public static void stop() {
		server.stop(0);
	}

	/** Runs the main looper, as the phone does, until done holds or 10 s have passed. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
