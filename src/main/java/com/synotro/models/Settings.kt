/*
 * Describes one settings row with a title, an optional subtitle and an Int icon value.
 */
package com.synotro.models

data class Settings(var settingsName:String,var subSettings:String ?,var iconPath:Int)
