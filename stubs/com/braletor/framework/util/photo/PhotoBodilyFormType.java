/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.photo;

/** The shape of a photo: tall, square, wide or flat. */
public enum PhotoBodilyFormType {
	height, square, width, flat
}
