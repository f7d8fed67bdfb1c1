package com.melvalia.ringtones.wingtech.ui.fragments.settings

/**
 * Identity mapping: the result code passes through unchanged, for example 2 maps to 2.
 */
object DownloadRingtoneResultMapper: (Int) ->Int{
    override fun invoke(resultType: Int): Int {
        return resultType
    }

}
