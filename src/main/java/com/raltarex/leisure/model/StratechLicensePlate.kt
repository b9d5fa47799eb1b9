package com.raltarex.leisure.model

/**
 * id is null for a plate that is not stored yet.
 */
class StratechLicensePlate(var id: String? = null, var license_plate: String = "")
