package com.galvera.Galvera.communication.b;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** One request to an endpoint, sent off the caller's thread; the body, parsed as a JSONObject, goes to the callback. */
public final class JsonRequest {
	public static Thread send(final String endpoint, final RequestCallback callback) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				Object content;
				try (InputStream in = new URL(endpoint).openStream()) {
					// A body that is not a single JSON object fails here and goes to onFailure.
					content = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				} catch (Exception e) {
					callback.onFailure(e);
					return;
				}
				// Called outside the try, so an exception thrown by onSuccess is not reported as a
				// failure.
				callback.onSuccess(content);
			}
		});
		t.start();
		return t;
	}
}
