/*
 * Declares Page_info with no fields or methods, only the implicit constructor.
 */
package com.zenvibex.fartringtones.model;

public class Page_info {
}
