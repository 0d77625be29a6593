/*
 * Declares Edge_media_to_sponsor_user in SModel with no fields or methods.
 */
package com.zenvibex.fartringtones.model.SModel;

public class Edge_media_to_sponsor_user {
}
