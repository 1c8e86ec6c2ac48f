/*
 * Describes a video rendition by width, height and bitrate, and labels its quality. getName maps a
 * pixel height to a label, while updateNames overwrites the mutable name of each item in a list of
 * one or two.
 */
package com.calterex.bangladeshtelevision.domain.model

data class Resolution(
    val id: Int,
    var name: String,
    val width: Int,
    val height: Int,
    val bitrate: Int
) {
    companion object {
        private const val P_4320 = 4320     //8k
        private const val P_2160 = 2160     //4k
        private const val P_1440 = 1440     //QHD
        private const val P_1080 = 1080     //1920 X 1080
        private const val P_720 = 720       //1280 X 720
        private const val P_480 = 480       //854 X 480
        private const val P_360 = 360       //640 X 360

        private const val FUHD = "FUHD"     // 8k
        private const val UHD = "UHD"       // 4k
        private const val QHD = "QHD"       // quad HD (2560 x 1440 pixels)
        private const val FHD = "FHD"       // full HD (1920 × 1080 pixels)
        private const val HD = "HD"         // high definition (1280 × 720 pixels)
        private const val SD = "SD"          // standard definition
        private const val MD = "MD"          // medium definition

        // Maps a pixel height to a quality label; above 4320 one "+" is added per index past 8
        fun getName(index: Int, resolution: Int): String {
            // Any height at or below 360, including zero or negatives, gives SD. For example, 1000
            // falls in 721..1080 and gives FHD.
            return when {
                resolution <= 360 -> SD
                resolution in 361..480 -> MD
                resolution in 481..720 -> HD
                resolution in 721..1080 -> FHD
                resolution in 1081..1440 -> QHD
                resolution in 1441..2160 -> UHD
                resolution in 2161..4320 -> FUHD
                else -> {
                    // For example, index 10 with height 5000 loops for i = 8 and 9, giving
                    // "FUHD++". An index of 8 or less leaves plain "FUHD".
                    var name = FUHD
                    for (i in 8 until index) {
                        name += "+"
                    }
                    name
                }
            }
        }

        /**
         * Mutates and returns the same list. Lists of three or more come back with their names
         * unchanged.
         */
        fun updateNames(resolutions: List<Resolution>): List<Resolution> {
            if (resolutions.isEmpty()) return resolutions
            if (resolutions.size == 1) {
                // A lone entry is labeled HD whatever its height.
                resolutions.first().name = HD
            }
            if (resolutions.size == 2) {
                // With equal heights the else branch runs, so the first entry becomes SD and the
                // last HD.
                if (resolutions.first().height > resolutions.last().height) {
                    resolutions.first().name = HD
                    resolutions.last().name = SD
                } else {
                    resolutions.first().name = SD
                    resolutions.last().name = HD
                }
            }
            return resolutions
        }
    }
}
