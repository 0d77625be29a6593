/*
 * Declares Owner in SModel, separate from model's Owner, with no members.
 */
package com.zenvibex.fartringtones.model.SModel;

public class Owner {
}
