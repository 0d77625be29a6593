/*
 * Declares Dash_info in SModel with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model.SModel;

public class Dash_info {
}
