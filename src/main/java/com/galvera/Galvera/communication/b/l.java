package com.galvera.Galvera.communication.b;

/** Callback of one request: progress, failure, or the content that came back. */
public interface l {
	void a(long written);

	void a(Exception e);

	void a(Object content);
}
