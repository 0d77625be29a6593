/*
 * Declares MyData in PModel with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model.PModel;

public class MyData {
}
