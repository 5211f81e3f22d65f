/*
 * Pairs a Gson-decoded list of DefaultGroup records with the response's error_code string.
 */
package com.synotro.models

import com.google.gson.annotations.SerializedName

class DefaultGroupsResponse(
        @SerializedName("data")
        var data: List<DefaultGroup>,
        @SerializedName("error_code")
        var code: String
) {
}
