/*
 * Holds one process-wide int flag that screens read and flip.
 */
package renberen.drview;

public class Glob {
	 
	public static int flag = 1;

}
