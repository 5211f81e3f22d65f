/*
 * Gives model types such as DefaultGroup one shared method that returns their name.
 */
package com.synotro.models

interface Entity {
    fun getEntityName(): String
}
