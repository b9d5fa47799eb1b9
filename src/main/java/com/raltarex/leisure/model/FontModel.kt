package com.raltarex.leisure.model

import java.io.File

class FontModel {
    var url = ""
    var size = 0f
    var color = ""
    /**
     * Set locally once the font file at url is downloaded.
     */
    var downloadedFile: File? = null
}
