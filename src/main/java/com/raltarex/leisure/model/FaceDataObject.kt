/*
 * Carries only a guest_id string, which is empty by default.
 */
package com.raltarex.leisure.model

class FaceDataObject {
    var guest_id = ""
}
