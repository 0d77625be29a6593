/*
 * Declares Edge_hashtag_to_top_posts with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model;

public class Edge_hashtag_to_top_posts {
}
