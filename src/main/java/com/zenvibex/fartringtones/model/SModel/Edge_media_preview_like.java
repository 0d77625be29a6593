/*
 * Declares Edge_media_preview_like in SModel with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model.SModel;

public class Edge_media_preview_like {
}
