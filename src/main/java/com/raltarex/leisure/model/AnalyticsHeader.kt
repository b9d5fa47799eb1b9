package com.raltarex.leisure.model

/**
 * Device and app facts sent as JSON in the DEVICE-INFO header.
 */
class AnalyticsHeader(
    var device_language: String,
    var app_language: String,
    var platform: String,
    var os_version: String,
    var manufacturer: String,
    var model: String,
    var app_version_code: String,
    var app_version: String,
    var install_date: String,
    var push_token: String,
    var api_version: String
)
