/*
 * Declares Owner in model with no fields or methods of its own.
 */
package com.zenvibex.fartringtones.model;

public class Owner {
}
