/*
 * Holds the dialog's navigation argument, a nullable catchInfo string, and converts it to and from
 * a Bundle under the key "catchInfo".
 */
package com.garterix.social.downloader.function.dialog.catcher

import android.os.Bundle
import androidx.navigation.NavArgs

data class CatchVideoInfoDialogArgs(val catchInfo: String? = null) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("catchInfo", this.catchInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatchVideoInfoDialogArgs {
            bundle.classLoader = CatchVideoInfoDialogArgs::class.java.classLoader
            val __catchInfo : String?
            if (bundle.containsKey("catchInfo")) {
                __catchInfo = bundle.getString("catchInfo")
            } else {
                __catchInfo = null
            }
            return CatchVideoInfoDialogArgs(__catchInfo)
        }
    }
}
