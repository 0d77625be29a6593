/*
 * Declares Edge_media_to_caption in model with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model;

public class Edge_media_to_caption {
}
