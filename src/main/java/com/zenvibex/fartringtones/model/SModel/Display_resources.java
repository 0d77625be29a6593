/*
 * Declares Display_resources in SModel with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model.SModel;

public class Display_resources {
}
