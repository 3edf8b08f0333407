/*
 * Stand-in for the ad service's request; the app names only its error code type.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
