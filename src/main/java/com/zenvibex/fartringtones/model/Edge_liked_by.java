/*
 * Declares Edge_liked_by with no fields or methods, only the implicit constructor.
 */
package com.zenvibex.fartringtones.model;

public class Edge_liked_by {
}
