/*
 * Stand-in for the facebook service, which is not rebuilt: a failure of the sign-in dialog, which
 * the local sign-in never has.
 */
package com.facebook.android;

public class DialogError extends Throwable {
}
