/*
 * Stand-in for the facebook service, which is not rebuilt: an error that the service answers.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
