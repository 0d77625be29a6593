/*
 * Declares Edge_web_media_to_related_media in SModel with no fields or methods.
 */
package com.zenvibex.fartringtones.model.SModel;

public class Edge_web_media_to_related_media {
}
