/*
 * Declares MyData in IModel with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model.IModel;

public class MyData {
}
