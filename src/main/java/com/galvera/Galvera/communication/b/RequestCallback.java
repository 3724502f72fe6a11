package com.galvera.Galvera.communication.b;

/** Callback of one request: progress, failure, or the content that came back. */
public interface RequestCallback {
	/**
	 * JsonRequest calls exactly one of onFailure or onSuccess, and never this.
	 */
	void onProgress(long written);

	void onFailure(Exception e);

	void onSuccess(Object content);
}
