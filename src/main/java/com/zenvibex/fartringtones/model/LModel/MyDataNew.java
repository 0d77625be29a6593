/*
 * Declares MyDataNew in LModel with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model.LModel;

public class MyDataNew {
}
