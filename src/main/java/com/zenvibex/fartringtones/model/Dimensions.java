/*
 * Declares Dimensions with no fields or methods, only the implicit constructor.
 */
package com.zenvibex.fartringtones.model;

public class Dimensions {
}
